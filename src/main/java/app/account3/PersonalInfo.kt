package app.account3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInfo(
    val firstname: String?,
    val middlename: String?,
    val lastname: String?,
    val dateOfBirth: String?,
    val gender: Gender?
) : Parcelable
