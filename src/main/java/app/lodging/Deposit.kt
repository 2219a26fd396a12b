/*
 * Holds a deposit item's name and description read from JSON and passes them between Android
 * components as a Parcelable.
 */
package app.lodging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Deposit(
    @SerializedName("itemDesc") val itemDesc: String?,
    @SerializedName("itemName") val itemName: String?
) : Parcelable {

    override fun toString(): String {
        return "Deposit(itemDesc=$itemDesc, itemName=$itemName)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the description before the name; DepositCreator reads in that same order, so swapping
     * either side swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemDesc)
        parcel.writeString(itemName)
    }

    class DepositCreator : Parcelable.Creator<Deposit> {
        override fun createFromParcel(parcel: Parcel): Deposit = Deposit(
            itemDesc = parcel.readString(),
            itemName = parcel.readString()
        )

        override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = DepositCreator()
    }
}
