/*
 * Holds an optional latitude and longitude pair mapped from JSON; its text form is labelled
 * Location.
 */
package app.lodging

import com.google.gson.annotations.SerializedName

data class Location2(
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null
) {
    override fun toString(): String {
        return "Location(latitude=$latitude, longitude=$longitude)"
    }
}
