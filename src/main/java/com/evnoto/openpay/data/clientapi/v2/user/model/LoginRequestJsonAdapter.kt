/*
 * Converts JSON objects to and from LoginRequest. All seven fields are strings read through one
 * nullable string adapter. fromJson enforces that each field is non-null by hand: an explicit JSON
 * null throws unexpectedNull as soon as it is read. A key still absent when the object ends throws
 * missingProperty while the request is built. toJson writes the seven keys in constructor order,
 * the password included as given.
 */
package com.evnoto.openpay.data.clientapi.v2.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {
    /**
     * The index of each name picks its branch in fromJson, from 0 for userName to 6 for
     * mobileAppVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userName",
            "password", "deviceSerial", "operatingSystem", "operatingSystemVersion", "deviceModel",
            "mobileAppVersion")

    /**
     * One nullable adapter serves all seven fields; the non-null rule comes from the elvis throws
     * in fromJson, not from the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"

    /**
     * Each field is read into a nullable local so that a missing key is detected only after the
     * whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): LoginRequest {
        var userName: String? = null
        var password: String? = null
        var deviceSerial: String? = null
        var operatingSystem: String? = null
        var operatingSystemVersion: String? = null
        var deviceModel: String? = null
        var mobileAppVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the seven fields fails immediately and reports the key
                // that held it.
                0 -> userName = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("userName", "userName", reader)
                1 -> password = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("password", "password", reader)
                2 -> deviceSerial = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceSerial", "deviceSerial", reader)
                3 -> operatingSystem = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("operatingSystem", "operatingSystem", reader)
                4 -> operatingSystemVersion = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("operatingSystemVersion", "operatingSystemVersion", reader)
                5 -> deviceModel = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceModel", "deviceModel", reader)
                6 -> mobileAppVersion = nullableStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mobileAppVersion", "mobileAppVersion", reader)
                -1 -> {
                    // Skipping both the name and the value lets unknown keys be ignored without
                    // breaking the read of later keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so a body carrying only userName and password fails naming
        // deviceSerial.
        return LoginRequest(
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                deviceSerial = deviceSerial ?: throw
                Util.missingProperty("deviceSerial", "deviceSerial", reader),
                operatingSystem = operatingSystem ?: throw
                Util.missingProperty("operatingSystem", "operatingSystem", reader),
                operatingSystemVersion = operatingSystemVersion ?: throw
                Util.missingProperty("operatingSystemVersion", "operatingSystemVersion", reader),
                deviceModel = deviceModel ?: throw
                Util.missingProperty("deviceModel", "deviceModel", reader),
                mobileAppVersion = mobileAppVersion ?: throw
                Util.missingProperty("mobileAppVersion", "mobileAppVersion", reader)
        )
    }

    /**
     * Keys are written in a fixed order that matches the options list; reading them back does not
     * depend on that order.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("deviceSerial")
        nullableStringAdapter.toJson(writer, value_.deviceSerial)
        writer.name("operatingSystem")
        nullableStringAdapter.toJson(writer, value_.operatingSystem)
        writer.name("operatingSystemVersion")
        nullableStringAdapter.toJson(writer, value_.operatingSystemVersion)
        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value_.deviceModel)
        writer.name("mobileAppVersion")
        nullableStringAdapter.toJson(writer, value_.mobileAppVersion)
        writer.endObject()
    }
}
