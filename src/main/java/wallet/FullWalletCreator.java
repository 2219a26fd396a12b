/*
 * Reads a FullWallet from a parcel by walking its tagged fields up to the end given by the object
 * header. Each nested value is built through its own CREATOR. All eleven values go to the
 * FullWallet constructor in field-id order, with ids 2 to 12 mapping one-to-one onto the
 * arguments, so a change on either side must keep that mapping.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;

public final class FullWalletCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so any id absent from the parcel reaches FullWallet as null.
        String firstString = null;
        String secondString = null;
        PastPaymentsDataSource data = null;
        String thirdString = null;
        ExploreViewModel firstModel = null;
        ExploreViewModel secondModel = null;
        String[] strings = null;
        UserAddress firstAddress = null;
        UserAddress secondAddress = null;
        StatusInfo[] statusInfos = null;
        CardInfo cardInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field, and unknown ids are handed to
            // skipUnknownField.
            switch (0xFFFF & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 2: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    // Each nested object is read from this field's bytes by the CREATOR given, so
                    // PastPaymentsDataSource, ExploreViewModel, UserAddress and CardInfo each
                    // parse their own layout.
                    data = SafeParcelReader.createParcelable(parcel, header, PastPaymentsDataSource.CREATOR);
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
                    // Ids 6 and 7 share ExploreViewModel.CREATOR, just as ids 9 and 10 share
                    // UserAddress.CREATOR. Only the id decides which constructor argument receives
                    // the value.
                    secondModel = SafeParcelReader.createParcelable(parcel, header, ExploreViewModel.CREATOR);
                    break;
                }
                case 8: {
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                }
                case 9: {
                    firstAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 10: {
                    secondAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                }
                case 11: {
                    // The typed array holds StatusInfo items, each read by StatusInfoCreator.
                    statusInfos = SafeParcelReader.createTypedArray(parcel, header, StatusInfo.CREATOR);
                    break;
                }
                case 12: {
                    cardInfo = SafeParcelReader.createParcelable(parcel, header, CardInfo.CREATOR);
                }
            }
        }
        // Compares the read position with end once all fields are consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FullWallet(firstString, secondString, data, thirdString, firstModel, secondModel, strings, firstAddress, secondAddress, statusInfos, cardInfo);
    }

    @Override
    public final Object[] newArray(int n) {
        return new FullWallet[n];
    }
}
