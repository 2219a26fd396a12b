/*
 * A view event holding the profile summary. buildProfile sets its gender and document after
 * construction.
 */
package app.identity

import app.account3.Gender
import app.account3.IdentityInfo

class ProfileData(
    val fullName: String,
    val dob: String,
    var currentAddress: String,
) : ViewEvent() {
    var identityDetails: Gender? = null
    var identityDocument: IdentityInfo? = null

}
