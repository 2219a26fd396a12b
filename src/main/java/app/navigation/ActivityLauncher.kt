package app.navigation

/** A screen's registered activity-result launcher, handed to the screen's navigation along with its other listeners. */
interface ActivityLauncher
