/*
 * Holds the reasons, score and date of a credit denial notice and flattens them into a Parcel,
 * putting a presence flag in front of the nullable score.
 */
package app.account3

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class AdverseActionNotice(
    val denialReasons: List<String>?,
    val agencyScore: Int?,
    val dated: OffsetDateTime?
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = out.run {
        writeStringList(denialReasons)
        // Writes 0 for a null score, or else writes 1 and then the score, so a present score of 0
        // is still told apart from null on reading.
        writeInt(agencyScore.let { if (it == null) 0 else it.also { writeInt(1) }})
        writeSerializable(dated)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdverseActionNotice> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                AdverseActionNotice(
                    createStringArrayList(),
                    readInt().let { if (it == 0) null else readInt() },
                    readSerializable() as OffsetDateTime?

            )
        }
            override fun newArray(size: Int) = arrayOfNulls<AdverseActionNotice>(size)
        }
    }
}
