package app.device

/** The phone the app runs on, as the login and password-reset calls report it. */
interface DeviceInfo {
    val model: String
    val osVersion: String
    val platform: String
}
