package app.payment2

import app.account3.AccountDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainLookupTest {

    @Test
    fun backendCodesMapToEnumsAndUnknownCodesFallBack() {
        assertEquals(AustralianState.NSW, AustralianState.fromApiName("nsw"))
        assertNull(AustralianState.fromApiName("XYZ"))
        assertEquals(AccountStatus.LOCKED, AccountStatus.fromStatus(3002))
        assertTrue(AccountStatus.fromStatus(3002).isLocked)
        assertTrue(AccountStatus.fromStatus(3009).isHardship)
        assertEquals(AccountStatus.UNKNOWN, AccountStatus.fromStatus(null))
        assertEquals(CardType.MASTERCARD, CardType.fromApiValue(327001))
        assertEquals(CardType.UNKNOWN, CardType.fromApiValue(null))
        assertEquals(ApiErrorCode.BIOMETRIC_RE_AUTH_REQUIRED, ApiErrorCode.fromCode(12503))
        assertNull(ApiErrorCode.fromCode(1))
        assertEquals(Gender.FEMALE, Gender.fromId(33003))
        assertEquals(Gender.UNSPECIFIED, Gender.fromId(7))
        assertEquals(VerificationResult.PARTIAL, VerificationResult.fromId(36002))
        assertEquals(IdentityDocumentType.NONE, IdentityDocumentType.fromResponseValue(5))
    }

    @Test
    fun cardNumbersMatchTheirProcessorPattern() {
        assertTrue("4111111111111111".matches(Regex(CardType.VISA.patternVal)))
        assertTrue("2221000000000009".matches(Regex(CardType.MASTERCARD.patternVal)))
        assertFalse("6011000000000004".matches(Regex(CardType.MASTERCARD.patternVal)))
    }

    @Test
    fun fullNameCapitalizesEachPartAndSkipsMissingMiddleName() {
        assertEquals("Mary Ann Smith", AccountDetails.Name("MARY", "ann", "sMITH").fullName())
        assertEquals("John Doe", AccountDetails.Name("john", null, "doe").fullName())
    }
}
