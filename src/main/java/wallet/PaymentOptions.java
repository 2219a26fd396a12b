/*
 * Describes what a payment request asks of the user and writes it as a tagged parcel object. It
 * covers phone, email, shipping and billing needs, card requirements, allowed country codes, token
 * settings, a merchant name and extras. PaymentOptionsCreator is its CREATOR, and writeToParcel
 * lays the fields out under ids 1 to 11 in declaration order. Booleans are written inline as int
 * fields, while the requirement objects are written as nested parcelables.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class PaymentOptions extends safeparcel.ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<PaymentOptions> CREATOR = new PaymentOptionsCreator();

    public boolean phoneRequired;

    public boolean emailRequired;

    public ShippingRequirements shippingRequirements;

    public boolean shippingRequired;

    public HashUtils cardRequirements;

    public ArrayList<Integer> allowedCountryCodes;

    public Constants paymentMethodToken;

    public ViewBindingBase2 billingRequirements;

    public boolean supported;

    public String merchantName;

    public Bundle extras;

    public PaymentOptions() {
        // supported defaults to true, unlike the other booleans, which default to false.
        this.supported = true;
    }

    public PaymentOptions(boolean phoneRequired,
                          boolean emailRequired,
                          ShippingRequirements shippingRequirements,
                          boolean shippingRequired,
                          HashUtils cardRequirements,
                          ArrayList<Integer> allowedCountryCodes,
                          Constants paymentMethodToken,
                          ViewBindingBase2 billingRequirements,
                          boolean supported,
                          String merchantName,
                          Bundle extras) {
        this.phoneRequired = phoneRequired;
        this.emailRequired = emailRequired;
        this.shippingRequirements = shippingRequirements;
        this.shippingRequired = shippingRequired;
        this.cardRequirements = cardRequirements;
        this.allowedCountryCodes = allowedCountryCodes;
        this.paymentMethodToken = paymentMethodToken;
        this.billingRequirements = billingRequirements;
        this.supported = supported;
        this.merchantName = merchantName;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // start opens the object and is handed to finishObject after id 11.
        int start = safeparcel.ParcelWriter.beginObject(parcel, 20293);
        boolean phoneRequired = this.phoneRequired;
        // Each boolean gets a header with its id and size 4, followed by an int that is 1 for true
        // and 0 for false. Ids 1, 2, 4 and 9 use this form.
        safeparcel.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(phoneRequired ? 1 : 0);
        boolean emailRequired = this.emailRequired;
        safeparcel.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(emailRequired ? 1 : 0);
        safeparcel.ParcelWriter.writeParcelable(parcel, 3, this.shippingRequirements, flags);
        boolean shippingRequired = this.shippingRequired;
        safeparcel.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(shippingRequired ? 1 : 0);
        safeparcel.ParcelWriter.writeParcelable(parcel, 5, this.cardRequirements, flags);
        // The country codes go out as an integer list under id 6.
        safeparcel.ParcelWriter.writeIntegerList(parcel, 6, this.allowedCountryCodes);
        safeparcel.ParcelWriter.writeParcelable(parcel, 7, this.paymentMethodToken, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 8, this.billingRequirements, flags);
        boolean supported = this.supported;
        // For an object built with no arguments this writes 1, since supported starts true.
        safeparcel.ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(supported ? 1 : 0);
        safeparcel.ParcelWriter.writeString(parcel, 10, this.merchantName);
        safeparcel.ParcelWriter.writeBundle(parcel, 11, this.extras);
        safeparcel.ParcelWriter.finishObject(parcel, start);
    }
}
