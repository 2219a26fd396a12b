/*
 * Carries the result of a payment request and moves it through an Intent as a marshalled byte
 * array. The result holds a transaction id, payment method data, a shipping address, card info, an
 * email, two bundles and a name. addToIntent writes the object to a Parcel and stores its bytes
 * under a fixed extra key. fromIntent reads that same key, unmarshalls the bytes and rebuilds the
 * object with CREATOR, so both methods must use the same key.
 */
package wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class PaymentData2 extends safeparcel.ParcelableBase implements ConfigUtils {
    @RecentlyNonNull
    public static final Parcelable.Creator<PaymentData2> CREATOR = new PaymentData2Creator();

    public String googleTransactionId;

    public PaymentMethodData paymentMethodData;

    public UserAddress shippingAddress;

    public CardInfo cardInfo;

    public String email;

    public Bundle extraData;

    public String shippingName;

    public Bundle extras;

    public PaymentData2() {
    }

    @RecentlyNullable
    public static PaymentData2 fromIntent(@RecentlyNonNull Intent intent) {
        Parcelable.Creator<PaymentData2> creator = CREATOR;
        // A missing extra gives null bytes, and the method then returns null without reading
        // anything.
        byte[] bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
        PaymentData2 result = null;
        if (bytes != null) {
            common.Checks.checkNotNull(creator);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position after the copied data, so it is reset to 0 before the
            // CREATOR reads.
            parcel.setDataPosition(0);
            result = creator.createFromParcel(parcel);
            // The parcel is returned to the Parcel pool once the object is built.
            parcel.recycle();
        }
        return result;
    }

    @Override
    public final void addToIntent(@RecentlyNonNull Intent intent) {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // marshall copies the bytes out, so the parcel can be recycled before the extra is added.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        intent.putExtra("com.google.android.gms.wallet.PaymentData", bytes);
    }

    public PaymentData2(String googleTransactionId, PaymentMethodData paymentMethodData,
                 UserAddress shippingAddress, CardInfo cardInfo,
                 String email, Bundle extraData,
                 String shippingName, Bundle extras) {
        this.googleTransactionId = googleTransactionId;
        this.paymentMethodData = paymentMethodData;
        this.shippingAddress = shippingAddress;
        this.cardInfo = cardInfo;
        this.email = email;
        this.extraData = extraData;
        this.shippingName = shippingName;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Fields are written under ids 1 to 8 in declaration order, with the two bundles as ids 6
        // and 8.
        int start = safeparcel.ParcelWriter.beginObject(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 1, this.googleTransactionId);
        safeparcel.ParcelWriter.writeParcelable(parcel, 2, this.paymentMethodData, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 3, this.shippingAddress, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 4, this.cardInfo, flags);
        safeparcel.ParcelWriter.writeString(parcel, 5, this.email);
        safeparcel.ParcelWriter.writeBundle(parcel, 6, this.extraData);
        safeparcel.ParcelWriter.writeString(parcel, 7, this.shippingName);
        safeparcel.ParcelWriter.writeBundle(parcel, 8, this.extras);
        safeparcel.ParcelWriter.finishObject(parcel, start);
    }
}
