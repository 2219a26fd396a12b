package app.tracking

/** Tracks nothing when a screen is entered or left. */
object NoOpScreenTracker {
    fun onEnter() {}
    fun onExit() {}
}
