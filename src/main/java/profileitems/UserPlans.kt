package profileitems

/** The user's plans as the profile counts them. */
data class UserPlans(val activeCount: Int, val completedCount: Int, val totalCount: Int)
