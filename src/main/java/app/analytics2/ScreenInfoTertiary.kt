/*
 * Third index-to-string table for StringConfigSource. getHintText and getLabelText give a screen
 * name and a class name for the same index, and any index above 8 or below 0 falls to else in
 * both.
 */
package app.analytics2

import app.config.StringConfigSource

class ScreenInfoTertiary(val index: Int) :
    StringConfigSource {

    override fun getHintText(): String = when (index) {
        0 -> "Create plan - Plan type (fortnightly)"
        1 -> "Create plan - Plan type (weekly)"
        2 -> "Onboarding 1"
        3 -> "Create plan - First payment date"
        4 -> "Sign up – confirm identify – Step 9"
        5 -> "Sign up – ID check – Drivers licence – Step 8a"
        6 -> "Sign up – Password – Step 2"
        7 -> "Sign up – unable to verify – Step 10b"
        8 -> "Standalone ID - confirm identify – Step 3"
        else -> "Standalone ID - Drivers licence - Step 2a"
    }

    /**
     * Indices 0, 1 and 3 return an empty label. Index 5 has no branch and reaches else, as does
     * any index outside 0 to 8.
     */
    override fun getLabelText(): String = when (index) {
        0 -> ""
        1 -> ""
        2 -> "EnterEmailCodeFragment"
        3 -> ""
        4 -> "ConfirmUserIdentityCheckFragment"
        6 -> "PasswordFragment"
        7 -> "FailedUserIdentityCheckActivity"
        8 -> "ConfirmUserIdentityCheckFragment"
        else -> "ConfirmUserDriversLicenceStateFragment"
    }
}
