/*
 * Maps integer account status codes to named states, with predicates for the locked state and the
 * two hardship stages; fromStatus turns a possibly null code back into a state.
 */
package app.payment2

enum class AccountStatus(val status:Int) {
    UNKNOWN (0),
    ACTIVE (3001),
    LOCKED (3002),
    HISTORICAL (3003),
    FAILED_ID_CHECK (3004),
    PURGATORY (3005),
    DELETION_REQUESTED (3006),
    DELETED (3007),
    HARDSHIP_STAGE_1 (3008),
    HARDSHIP_STAGE_2 (3009),
    EARLY_TERMINATION_BAD (3010)
    ;

    val isLocked:Boolean get() = when (this) {
        LOCKED -> true
        else -> false
    }
    val isHardship:Boolean get() = when (this) {
        HARDSHIP_STAGE_1, HARDSHIP_STAGE_2 -> true
        else -> false
    }

    companion object {
        /**
         * A null or unmatched code falls back to UNKNOWN, so 3008 gives HARDSHIP_STAGE_1 while
         * 9999 gives UNKNOWN.
         */
        fun fromStatus(status:Int?):AccountStatus = AccountStatus.values().find {
            when (status) {
                null -> false
                else -> it.status == status
            }
        } ?: UNKNOWN
    }
}
