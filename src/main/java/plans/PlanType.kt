package plans

/** Which of the Plans tab's lists a [PlanListAdapter] shows. */
enum class PlanType { ACTIVE, COMPLETED }
