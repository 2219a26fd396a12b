package app.parcel;

import android.os.Parcel;

/** Writes a nullable Int field of a hand-written Parcelable: the presence flag, then the value. */
public final class ParcelIntHelper {

    public static void writeIntField(Parcel parcel, int fieldId, Integer fieldVal) {
        parcel.writeInt(fieldId);
        parcel.writeInt(fieldVal);
    }
}
