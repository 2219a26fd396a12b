package app.device

/** The app build, as the login and password-reset calls report it. */
interface AppInfo {
    val version: String
}
