/*
 * Maps an index to a pair of strings for StringConfigSource. getHintText gives a screen's
 * analytics name and getLabelText gives a class name, both chosen by the same index. For example,
 * index 6 yields "Sign up – Birthday – Step 4" and "ConfirmUserBirthdayFragment".
 */
package app.analytics2

import app.config.StringConfigSource

class ScreenInfo(val index: Int) : StringConfigSource {

    /**
     * Any index outside 0 to 12, negatives included, falls through to the Standalone ID passport
     * name.
     */
    override fun getHintText(): String = when (index) {
        0 -> "Sign up – Address confirmation – Step 6"
        1 -> "Create plan - Barcode"
        2 -> "Create plan - Plan type (monthly)"
        3 -> "Onboarding 2"
        4 -> "Create plan - plan summary"
        5 -> "Sign up – Address – Step 5a"
        6 -> "Sign up – Birthday – Step 4"
        7 -> "Sign up – ID check – Medicare – Step 8d"
        8 -> "Sign up – Gender – Step 3"
        9 -> "Sign up – verified – Step 10a"
        10 -> "Email verification – verified email"
        11 -> "Standalone ID - unable to verify – Step 4b"
        12 -> "Standalone ID – Medicare – Step 2d"
        else -> "Standalone ID - Passport – Step 2c"
    }

    /**
     * Indices 7 and 12 both return "MedicareFragment", so only the hint tells those two screens
     * apart.
     */
    override fun getLabelText(): String = when (index) {
        0 -> "ConfirmUserAddressCheckFragment"
        1 -> "ScanBarcodeActivity"
        // Index 2 has an empty label, so only its hint identifies that screen.
        2 -> ""
        3 -> "ExplainerFragment"
        4 -> "PlanSummaryActivity"
        5 -> "ConfirmUserAddressFragment"
        6 -> "ConfirmUserBirthdayFragment"
        7 -> "MedicareFragment"
        8 -> "ConfirmUserGenderFragment"
        9 -> "SignUpUserSuccessActivity"
        10 -> "BaseConfirmEmailSuccessFragment"
        11 -> "SelectIDFragment"
        12 -> "MedicareFragment"
        else -> "PassportFragment"
    }
}
