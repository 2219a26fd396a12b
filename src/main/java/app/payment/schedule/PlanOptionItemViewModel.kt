/*
 * Wraps a PlanOption with a mutable selection flag so it can be shown as one list item and passed
 * through a Parcel. writeToParcel and the CREATOR companion must keep the same order: the option's
 * own fields first, then the flag as an int.
 */
package app.payment.schedule

import android.os.Parcel
import android.os.Parcelable
import app.config2.Region
import app.config2.RegionAuthority
import app.payment.PlanOption

class PlanOptionItemViewModel(
    val planOption: PlanOption,
    var selected: Boolean
) : Parcelable {

    /**
     * The UK gets one row more than there are payments, so three payments give four rows in the UK
     * and three in AU or the US.
     */
    fun itemCount(regionAuthority: RegionAuthority) = when(regionAuthority.getRegion()) {
        Region.AU, Region.US -> planOption.payments.size
        Region.UK -> planOption.payments.size + 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        planOption.writeToParcel(out, flags)
        // A Parcel has no boolean write here, so the flag is stored as 1 or 0, and any nonzero int
        // reads back as true.
        out.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PlanOptionItemViewModel> {
        override fun createFromParcel(parcel: Parcel): PlanOptionItemViewModel = PlanOptionItemViewModel(
            PlanOption.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PlanOptionItemViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
