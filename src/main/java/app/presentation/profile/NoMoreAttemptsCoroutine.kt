/*
 * Stores a copy of the profile whose top-up ban flag takes the login argument.
 */
package app.presentation.profile

import app.payment2.UserProfile

suspend fun ProfileViewModel.noMoreAttemptsCoroutine(user: UserProfile, login: Boolean) {
    userProfile2.database.userDao().save(
        user.copy(
            isBannedFromTopUp = login
        )
    )
}
