/*
 * Checks UtilModule's number helpers on the plain JVM.
 */
package id.bravovo.kiringme.helper

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilModuleTest {

    private val util = UtilModule()

    @Test
    fun generateValidPhoneNumberStripsALeadingZeroOrCountryCode() {
        // A leading 0 or 62 is stripped. A lone 6, a number starting with 8 and an empty string
        // all give an empty result.
        assertEquals("81234567890", util.generateValidPhoneNumber("081234567890"))
        assertEquals("81234567890", util.generateValidPhoneNumber("6281234567890"))
        assertEquals("", util.generateValidPhoneNumber("6"))
        assertEquals("", util.generateValidPhoneNumber("81234567890"))
        assertEquals("", util.generateValidPhoneNumber(""))
    }

    @Test
    fun numberOnlyKeepsDigits() {
        // The plus, spaces, parentheses and dashes go; the 62 stays.
        assertEquals("6281234567890", util.numberOnly("+62 (812) 3456-7890"))
    }
}
