/*
 * Holds a nullable first, middle and last name plus a nullable gender.
 */
package app.obdaren

import app.account3.Gender

data class ShowSavedData (val firstName: String?, val middleName: String?, val lastName: String?,
                   val gender: Gender?)
