/*
 * Checks isPhoneNumber on a presenter built by hand, with UtilModule assigned directly instead of
 * injected.
 */
package id.bravovo.kiringme.feature.quickAction

import id.bravovo.kiringme.helper.UtilModule

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuickActionPresenterTest {

    private val presenter = QuickActionPresenter().apply { util = UtilModule() }

    @Test
    fun isPhoneNumberTakesTenToThirteenDigits() {
        // 9 and 14 digits fail; 10 and 13 pass.
        assertFalse(presenter.isPhoneNumber("081234567"))
        assertTrue(presenter.isPhoneNumber("0812345678"))
        assertTrue(presenter.isPhoneNumber("0812345678901"))
        assertFalse(presenter.isPhoneNumber("08123456789012"))
    }

    @Test
    fun isPhoneNumberTakesOnlyAFirstDigitOfZeroOrSix() {
        // Formatting characters are ignored and the first digit is 6. 812345678901 fails because
        // it starts with 8.
        assertTrue(presenter.isPhoneNumber("+62 812 3456 7890"))
        assertFalse(presenter.isPhoneNumber("812345678901"))
    }
}
