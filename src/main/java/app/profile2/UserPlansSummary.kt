/*
 * Immutable record of three plan counts: total, active and completed.
 */
package app.profile2

data class UserPlansSummary(
  val total: Int,
  val active: Int,
  val completed: Int
)
