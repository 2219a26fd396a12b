package parcel

import android.os.Parcel
import android.os.Parcelable

/** The one option value a [ParcelableModel] carries through a parcel, built with [Builder]. */
class ParcelableOptions(builder: Builder) : Parcelable {
    val value: String? = builder.value

    class Builder {
        var value: String? = null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableOptions> = object : Parcelable.Creator<ParcelableOptions> {
            override fun createFromParcel(parcel: Parcel): ParcelableOptions =
                ParcelableOptions(Builder().apply { value = parcel.readString() })

            override fun newArray(size: Int): Array<ParcelableOptions?> = arrayOfNulls(size)
        }
    }
}
