/*
 * Static helpers that mix a long and an int into a hash, append an entity's runtime class name to
 * a builder, and write id-prefixed boolean or long fields to an Android Parcel.
 */
package app.data;

import android.os.Parcel;

import account.api.Entity;

public final class ParcelHelper {

    public static int hashCombine(long who, int a, int hash) {
        // Example: who = 3, a = 4, hash = 31 gives (3 + 4) * 31 = 217; int overflow wraps
        // silently.
        return (Long.hashCode(who) + a) * hash;
    }

    public static String appendClassName(Entity who, StringBuilder sb) {
        sb.append(
                who.getClass().getName()
        );
        return sb.toString();
    }

    public static void writeBooleanField(Parcel parcel, int fieldId, Boolean fieldVal) {
        parcel.writeInt(fieldId);
        // A null Boolean throws NullPointerException on unboxing; true is written as 1, false as
        // 0.
        parcel.writeInt(fieldVal ? 1 : 0);
    }

    public static void writeLongField(Parcel parcel, int fieldId, Long fieldVal) {
        parcel.writeInt(fieldId);
        parcel.writeLong(fieldVal);
    }

}
