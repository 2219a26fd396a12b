/*
 * Holds the card constraints of a payment request (card networks, currency and country codes,
 * allowed auth methods, a billing flag and a merchant origin) and writes them as a tagged parcel
 * object. writeToParcel emits each field under a numeric id. CardRequirementsCreator reads the
 * same ids back into the six-argument constructor, so the ids used on both sides must stay
 * matched.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class CardRequirements extends safeparcel.ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<CardRequirements> CREATOR = new CardRequirementsCreator();

    public ArrayList<Integer> cardNetworks;

    public String currencyCode;

    public String countryCode;

    public ArrayList<Integer> allowedCardAuthMethods;

    public boolean billingRequired;

    public String merchantOrigin;

    public CardRequirements() {
    }

    public CardRequirements(ArrayList<Integer> cardNetworks,
                            String currencyCode,
                            String countryCode,
                            ArrayList<Integer> allowedCardAuthMethods,
                            boolean billingRequired,
                            String merchantOrigin) {
        this.cardNetworks = cardNetworks;
        this.currencyCode = currencyCode;
        this.countryCode = countryCode;
        this.allowedCardAuthMethods = allowedCardAuthMethods;
        this.billingRequired = billingRequired;
        this.merchantOrigin = merchantOrigin;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // start is handed to finishObject after the last field. Fields go out under ids 2, 4, 5,
        // 6, 7 and 8, and no field uses id 3.
        int start = safeparcel.ParcelWriter.beginObject(parcel, 20293);
        safeparcel.ParcelWriter.writeIntegerList(parcel, 2, this.cardNetworks);
        safeparcel.ParcelWriter.writeString(parcel, 4, this.currencyCode);
        safeparcel.ParcelWriter.writeString(parcel, 5, this.countryCode);
        safeparcel.ParcelWriter.writeIntegerList(parcel, 6, this.allowedCardAuthMethods);
        boolean billingRequired = this.billingRequired;
        // The boolean is written by hand as a header for id 7 with size 4, then an int that is 1
        // for true and 0 for false. The reader turns that int back into a boolean with
        // readBoolean.
        safeparcel.ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(billingRequired ? 1 : 0);
        safeparcel.ParcelWriter.writeString(parcel, 8, this.merchantOrigin);
        safeparcel.ParcelWriter.finishObject(parcel, start);
    }
}
