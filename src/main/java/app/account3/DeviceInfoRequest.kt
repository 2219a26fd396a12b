/*
 * Groups a device's model, OS version and platform as three plain strings.
 */
package app.account3

data class DeviceInfoRequest(
  val model: String,
  val osVersion: String,
  val platform: String
)
