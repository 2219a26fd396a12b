/*
 * Pairs a reference string with a CommonWalletObject and writes them, with a version number, as a
 * tagged parcel object. HolderCreator is its CREATOR and reads the parcel back. The version
 * decides how the wallet object is formed: from version 3 on the parcelled object is kept, and
 * below that a fresh one is built from a legacy id.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import config.ConfigStore;

public final class CommonWalletWrapper extends safeparcel.ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<CommonWalletWrapper> CREATOR = new HolderCreator();
    public final int version;

    public String reference;

    public CommonWalletObject walletObject;

    public CommonWalletWrapper() {
        // Objects built with no arguments take version 3.
        this.version = 3;
    }

    public CommonWalletWrapper(int version, String legacyId,
                               String reference, CommonWalletObject commonWalletObject) {
        this.version = version;
        this.reference = reference;
        // Versions before 3 carry the value in a new wallet object instead of a parcelled one
        if (version < 3) {
            // For version 2, for example, commonWalletObject is ignored. A new object is passed
            // through ConfigStore, taken back from its value, and gets legacyId as its a field.
            CommonWalletObject legacyObject = (CommonWalletObject) new ConfigStore(new CommonWalletObject()).value;
            legacyObject.a = legacyId;
            this.walletObject = legacyObject;
            return;
        }
        this.walletObject = commonWalletObject;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Writes version as id 1, reference as id 3 and the wallet object as id 4. Nothing is
        // written under id 2, which HolderCreator reads as the legacy id.
        int start = safeparcel.ParcelWriter.beginObject(parcel, 20293);
        int version = this.version;
        safeparcel.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.reference);
        safeparcel.ParcelWriter.writeParcelable(parcel, 4, this.walletObject, flags);
        safeparcel.ParcelWriter.finishObject(parcel, start);
    }
}
