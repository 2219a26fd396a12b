/*
 * Lists account statuses, each with a fixed numeric code: UNKNOWN is 0 and the rest run in order
 * from 3001 to 3010.
 */
package security

/**
 * Account statuses.
 */
enum class AccountStatus (val status: Int) {

    UNKNOWN(0),

    ACTIVE(3001),

    LOCKED(3002),

    HISTORICAL(3003),

    FAILED_ID_CHECK(3004),

    PURGATORY(3005),

    DELETION_REQUESTED(3006),

    DELETED(3007),

    HARDSHIP_STAGE_1(3008),

    HARDSHIP_STAGE_2(3009),

    EARLY_TERMINATION_BAD(3010);

    companion object
}
