package security

/**
 * Security check results.
 */
enum class CheckResult (val status: Int) {

    /**
     * Indicates a successful security check.
     */
    PASSED (48001),

    /**
     * Indicates a failed security check.
     */
    FAILED (48002),

    /**
     * Indicates an inconclusive security check outcome.
     */
    UNKNOWN (48003)
}
