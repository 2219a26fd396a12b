package app.device

import android.os.Build

/** [DeviceInfo] read from [Build]. */
object DeviceDefaults : DeviceInfo {
    override val model: String get() = Build.MODEL
    override val osVersion: String get() = Build.VERSION.RELEASE
    override val platform: String get() = "Android"
}
