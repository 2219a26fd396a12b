/*
 * Rebuilds a CardRequirements from a parcel and passes the values to the six-argument constructor.
 * It reads tagged fields until the end position given by the object header. The field ids match
 * those CardRequirements.writeToParcel uses.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CardRequirementsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields the parcel lacks keep these defaults, so a missing list or string comes back null
        // and billingRequired comes back false.
        ArrayList<Integer> cardNetworks = null;
        String currencyCode = null;
        String countryCode = null;
        ArrayList<Integer> allowedCardAuthMethods = null;
        String merchantOrigin = null;
        boolean billingRequired = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field id. Any id other than 2 and 4 to 8
            // goes to skipUnknownField, so an unknown field is passed over rather than read into a
            // variable.
            switch (0xFFFF & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 2:
                    cardNetworks = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 4:
                    currencyCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    countryCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    allowedCardAuthMethods = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 7:
                    billingRequired = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    merchantOrigin = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        // Checks the read position against end once the loop stops.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CardRequirements(cardNetworks, currencyCode, countryCode, allowedCardAuthMethods, billingRequired, merchantOrigin);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CardRequirements[n];
    }
}
