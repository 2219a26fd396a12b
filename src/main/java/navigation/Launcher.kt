package navigation

/** A screen's holder of an activity-result launcher that its navigation starts another screen through. */
interface Launcher
