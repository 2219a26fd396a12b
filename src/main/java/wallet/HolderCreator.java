/*
 * Reads a CommonWalletWrapper back from a parcel. It collects the version, legacy id, reference
 * and wallet object by field id and passes them to the four-argument constructor, which uses the
 * version to decide which of the last two it keeps.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class HolderCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String legacyId = null;
        CommonWalletObject commonWalletObject = null;
        // version stays 0 when field 1 is absent, which sends the constructor down its pre-3 path.
        // For example, a parcel holding only ids 3 and 4 yields a wallet object built from a null
        // legacy id, and the parcelled object is dropped.
        int version = 0;
        String reference = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            // The nested tests dispatch ids 1 to 4 to their variables; every other id is skipped
            // and the loop continues.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        commonWalletObject = SafeParcelReader.createParcelable(parcel, header, CommonWalletObject.CREATOR);
                        continue;
                    }
                    reference = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                legacyId = SafeParcelReader.createString(parcel, header);
                continue;
            }
            version = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CommonWalletWrapper(version, legacyId, reference, commonWalletObject);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CommonWalletWrapper[n];
    }
}
