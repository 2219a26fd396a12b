/*
 * Reads a MaskedWallet from a parcel by walking its tagged fields to the end the object header
 * gives. Nested values are built with their CREATORs, and all eleven go to the MaskedWallet
 * constructor in id order 2 to 12. It relies on the other readers here: WalletDetailsCreator for
 * id 8, HolderCreator for id 9 and StatusInfoCreator for id 12.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.MaskedWallet;

public final class MaskedWalletCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields leave these nulls in place, including the three arrays.
        String firstString = null;
        String secondString = null;
        String[] strings = null;
        String thirdString = null;
        ExploreViewModel firstModel = null;
        ExploreViewModel secondModel = null;
        WalletDetails[] walletDetails = null;
        CommonWalletWrapper[] wrappers = null;
        UserAddress firstAddress = null;
        UserAddress secondAddress = null;
        StatusInfo[] statusInfos = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. The default branch sits last here,
            // but it still catches every id outside 2 to 12.
            switch (0xFFFF & header) {
                case 2: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                }
                case 5: {
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    firstModel = SafeParcelReader.createParcelable(parcel, header, ExploreViewModel.CREATOR);
                    break;
                }
                case 7: {
                    secondModel = SafeParcelReader.createParcelable(parcel, header, ExploreViewModel.CREATOR);
                    break;
                }
                case 8: {
                    // Each element is a WalletDetails parsed by WalletDetailsCreator, so its
                    // empty-list defaults apply to every element.
                    walletDetails = SafeParcelReader.createTypedArray(parcel, header, WalletDetails.CREATOR);
                    break;
                }
                case 9: {
                    // Each CommonWalletWrapper element goes through HolderCreator, so an element
                    // without a version field is rebuilt on the pre-3 path.
                    wrappers = SafeParcelReader.createTypedArray(parcel, header, CommonWalletWrapper.CREATOR);
                    break;
                }
                case 10: {
                    // Ids 10 and 11 both hold a UserAddress; only the id tells them apart.
                    firstAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 11: {
                    secondAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 12: {
                    statusInfos = SafeParcelReader.createTypedArray(parcel, header, StatusInfo.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Checks the position against end before the wallet is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MaskedWallet(firstString, secondString, strings, thirdString, firstModel, secondModel, walletDetails, wrappers, firstAddress, secondAddress, statusInfos);
    }

    @Override
    public final Object[] newArray(int n) {
        return new MaskedWallet[n];
    }
}
