package app.account3

data class PersonalInfo(
    val firstname: String?,
    val middlename: String?,
    val lastname: String?,
    val dateOfBirth: String?,
    val gender: Gender?
)
