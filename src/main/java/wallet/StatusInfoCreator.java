/*
 * Reads a StatusInfo from a parcel. It dispatches each field header on ids 2, 3 and 4, skips any
 * other id, and builds the object from what it found.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusInfoCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        // status stays 0 and both strings stay null when their fields are absent. 0 is also what
        // StatusInfo writes for any status outside 1 to 3.
        int status = 0;
        String description = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            // The nested tests send id 3 to description and id 4 to status. The label read after
            // them is reached only for id 2.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    status = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                description = SafeParcelReader.createString(parcel, header);
                continue;
            }
            label = SafeParcelReader.createString(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusInfo(status, label, description);
    }

    @Override
    public final Object[] newArray(int n) {
        return new StatusInfo[n];
    }
}
