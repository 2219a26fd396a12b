package app.payment2

/** Kind of a plan's payment group, from its type: the plan as set up, or reshaped (its price changed and its payments set again). */
enum class PlanRevisionType(val value: Int) {
    ORIGINAL(1),
    RESHAPED(2);

    companion object {
        fun fromValue(value: Int): PlanRevisionType = values().find { it.value == value } ?: ORIGINAL
    }
}
