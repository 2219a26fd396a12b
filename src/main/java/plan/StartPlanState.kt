package plan

import app.payment2.AccountStatus

/** What the in-store screen shows: the account's status (hardship or locked hide the start) and whether the identity is verified. */
data class StartPlanState(val accountStatus: AccountStatus, val isIdVerified: Boolean)
