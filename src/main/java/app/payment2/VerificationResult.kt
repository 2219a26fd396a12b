/*
 * Maps verification result ids to named outcomes.
 */
package app.payment2

enum class VerificationResult(val id:Int) {
    UNSPECIFIED (0),
    UNKNOWN (36000),
    APPROVED (36001),
    PARTIAL (36002),
    REJECTED_LOW_SCORE (36003),
    REJECTED_BANNED_FILE (36004),
    ;
    companion object {
        /**
         * Unmatched ids fall back to UNSPECIFIED, the entry with id 0, not to UNKNOWN.
         */
        fun fromId(id:Int):VerificationResult = values().find {
            it.id == id
        } ?: UNSPECIFIED
    }
}
