/*
 * Holds a label, a description and a status code and writes them as tagged parcel fields 2, 3 and
 * 4. StatusInfoCreator reads them back into the three-argument constructor.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class StatusInfo extends safeparcel.ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<StatusInfo> CREATOR = new StatusInfoCreator();

    public String label;

    public String description;

    public int status;

    public StatusInfo() {
    }

    /**
     * The arguments put status first, while the parcel holds status last, as id 4.
     */
    public StatusInfo(int status, @RecentlyNonNull String label, @RecentlyNonNull String description) {
        this.label = label;
        this.description = description;
        this.status = status;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = safeparcel.ParcelWriter.beginObject(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.label);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.description);
        int status = this.status;
        // Only statuses 1 to 3 are written as they are; any other value is written as 0
        if (status != 1 && status != 2 && status != 3) {
            status = 0;
        }
        safeparcel.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(status);
        safeparcel.ParcelWriter.finishObject(parcel, start);
    }
}
