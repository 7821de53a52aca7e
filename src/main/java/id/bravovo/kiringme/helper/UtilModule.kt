/*
 * Dagger module with two phone-number string helpers. The service calls numberOnly first and then
 * passes the result to generateValidPhoneNumber.
 */
package id.bravovo.kiringme.helper

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class UtilModule @Inject constructor() {

    // Strips a leading "0" or "62" prefix; anything else yields an empty string
    @Provides
    @Singleton
    fun generateValidPhoneNumber(strNumber: String): String {
        // Only the first character chooses the branch; empty input gives an empty prefix and so
        // returns "".
        val prefix: String = when {
            strNumber.isNotEmpty() -> strNumber[0].toString()
            else -> ""
        }

        // Example: "08123" becomes "8123" and "628123" becomes "8123".
        return when (prefix) {
            "0" -> strNumber.substring(1)
            "6" -> if (strNumber.startsWith("62")) strNumber.substring(2) else ""
            else -> ""
        }
    }

    @Provides
    @Singleton
    fun numberOnly(string: String) = string.replace("[^\\d.]".toRegex(), "")
}
