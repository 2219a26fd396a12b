package app.home

/** The completion states of an onboarding checklist step (app.account.ChecklistBuilder's status codes). */
object UserOnboardingTask {
    const val NOTIFY = 1
    const val COMPLETE = 2
    const val FAIL = 3
}
