package app.device

/** [AppInfo] of this build (the version the login call sends). */
object DeviceState : AppInfo {
    override val version: String get() = "6.1.1-20221123.1"
}
