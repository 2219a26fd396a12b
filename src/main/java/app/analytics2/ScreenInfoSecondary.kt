/*
 * Second index-to-string table for StringConfigSource. getHintText gives a screen's analytics name
 * and getLabelText a class name for the same index. For example, index 3 gives "Email verification
 * – code entry" and "EnterEmailCodeFragment".
 */
package app.analytics2

import app.config.StringConfigSource

class ScreenInfoSecondary(val index: Int) :
    StringConfigSource {

    /**
     * Any index outside 0 to 11 returns the Standalone ID drivers licence step 2b name.
     */
    override fun getHintText(): String = when (index) {
        0 -> "Create plan - confirmation"
        1 -> "Create plan - QR code"
        2 -> "Account locked"
        3 -> "Email verification – code entry"
        4 -> "Onboarding 3"
        5 -> "Sign up – Address (manual) – Step 5b"
        6 -> "Sign up – ID check – Step 7"
        7 -> "Sign up – ID check – Drivers licence – Step 8b"
        8 -> "Sign up – ID check – Passport – Step 8c"
        9 -> "Sign up – Setup account – Step 1"
        10 -> "Standalone ID - verified – Step 4a"
        11 -> "Standalone ID - Choose ID - Step 1"
        else -> "Standalone ID - Drivers licence - Step 2b"
    }

    /**
     * Index 7 has no branch here, so it reaches else and gets "ConfirmUserDriversLicenceFragment"
     * next to its Step 8b hint. Indices 6 and 11 share "SelectIDFragment".
     */
    override fun getLabelText(): String = when (index) {
        0 -> "SuccessPlanCreationActivity"
        1 -> "ScanQrCodeActivity"
        2 -> "AccountLockedFragment"
        3 -> "EnterEmailCodeFragment"
        4 -> "ExplainerFragment"
        5 -> "ConfirmUserAddressEditFragment"
        6 -> "SelectIDFragment"
        8 -> "PassportFragment"
        9 -> "EmailFragment"
        10 -> "VerificationSuccessfulActivity"
        11 -> "SelectIDFragment"
        else -> "ConfirmUserDriversLicenceFragment"
    }
}
