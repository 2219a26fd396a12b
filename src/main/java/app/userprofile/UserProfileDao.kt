package app.userprofile

import ap.ExploreViewModel
import app.payment2.UserProfile
import app.tasks3.PaymentGroup
import mp.PlanFragment

interface UserProfileDao {

    fun getSession(): PaymentGroup?

    fun saveSession(userProfile: UserProfile)

    fun getCache(): PlanFragment?

    fun countItems(userProfile: UserProfile): ExploreViewModel<Long>?
}
