/*
 * Holds the display data of one wallet entry and writes it as a tagged parcel object. That data is
 * text fields, contact details, a rank, locations, map points, images, text modules, links,
 * messages, a container and a barcode. writeToParcel uses ids 2 to 23 in declaration order, and
 * WalletDetailsCreator reads the same ids back into the 22-argument constructor. Field order, id
 * and type must therefore stay matched on both sides. The no-argument constructor and the creator
 * both start the lists empty, so a list field absent from the parcel comes back empty rather than
 * null.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class WalletDetails extends safeparcel.ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletDetails> CREATOR = new WalletDetailsCreator();

    public String id;

    public String name;

    public String description;

    public String currencyCode;

    public String imageUrl;

    public String issuer;

    public String address;

    public String phone;

    /**
     * legacyNumber is still written under id 10 and read back, despite the deprecation.
     */
    @Deprecated
    public String legacyNumber;

    public String email;

    /**
     * rank is written as a bare int under id 12 and is 0 unless set.
     */
    public int rank;

    public ArrayList<walletobjects.LocationEntry> locations;

    public walletobjects.ContainerInfo container;

    /**
     * Map points are LatLng values, listed under id 15 and read with LatLng.CREATOR.
     */
    public ArrayList<LatLng> points;

    @Deprecated
    public String legacyId;

    @Deprecated
    public String legacyCode;

    public ArrayList<walletobjects.ImageEntry> images;

    /**
     * hasPrivacy goes out as id 19 in the 1-or-0 int form.
     */
    public boolean hasPrivacy;

    /**
     * textModules and messages share the element type TextEntry; ids 20 and 22 keep them apart.
     */
    public ArrayList<walletobjects.TextEntry> textModules;

    public ArrayList<walletobjects.LinkEntry> links;

    public ArrayList<walletobjects.TextEntry> messages;

    public walletobjects.BarcodeInfo barcode;

    public WalletDetails() {
        // Each of the six lists starts empty here, which matches what WalletDetailsCreator builds
        // when a list field is missing.
        this.locations = new ArrayList<>();
        this.points = new ArrayList<>();
        this.images = new ArrayList<>();
        this.textModules = new ArrayList<>();
        this.links = new ArrayList<>();
        this.messages = new ArrayList<>();
    }

    public WalletDetails(String id,
                  String name,
                  String description,
                  String currencyCode,
                  String imageUrl,
                  String issuer,
                  String address,
                  String phone,
                  String legacyNumber,
                  String email,
                  int rank,
                  ArrayList<walletobjects.LocationEntry> locations,
                  walletobjects.ContainerInfo container,
                  ArrayList<LatLng> points,
                  String legacyId,
                  String legacyCode,
                  ArrayList<walletobjects.ImageEntry> images,
                  boolean hasPrivacy,
                  ArrayList<walletobjects.TextEntry> textModules,
                  ArrayList<walletobjects.LinkEntry> links,
                  ArrayList<walletobjects.TextEntry> messages,
                  walletobjects.BarcodeInfo barcode) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.currencyCode = currencyCode;
        this.imageUrl = imageUrl;
        this.issuer = issuer;
        this.address = address;
        this.phone = phone;
        this.legacyNumber = legacyNumber;
        this.email = email;
        this.rank = rank;
        // Lists are stored as passed, not copied, so later changes the caller makes to them show
        // up in this object.
        this.locations = locations;
        this.container = container;
        this.points = points;
        this.legacyId = legacyId;
        this.legacyCode = legacyCode;
        this.images = images;
        this.hasPrivacy = hasPrivacy;
        this.textModules = textModules;
        this.links = links;
        this.messages = messages;
        this.barcode = barcode;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // start opens the object and is closed by finishObject after id 23.
        int start = safeparcel.ParcelWriter.beginObject(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.id);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.name);
        safeparcel.ParcelWriter.writeString(parcel, 4, this.description);
        safeparcel.ParcelWriter.writeString(parcel, 5, this.currencyCode);
        safeparcel.ParcelWriter.writeString(parcel, 6, this.imageUrl);
        safeparcel.ParcelWriter.writeString(parcel, 7, this.issuer);
        safeparcel.ParcelWriter.writeString(parcel, 8, this.address);
        safeparcel.ParcelWriter.writeString(parcel, 9, this.phone);
        safeparcel.ParcelWriter.writeString(parcel, 10, this.legacyNumber);
        safeparcel.ParcelWriter.writeString(parcel, 11, this.email);
        int rank = this.rank;
        // The header for id 12 is followed by the int itself.
        safeparcel.ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(rank);
        safeparcel.ParcelWriter.writeTypedList(parcel, 13, this.locations);
        safeparcel.ParcelWriter.writeParcelable(parcel, 14, this.container, flags);
        safeparcel.ParcelWriter.writeTypedList(parcel, 15, this.points);
        // Ids 16 and 17 carry the deprecated legacyId and legacyCode, between the points and the
        // images.
        safeparcel.ParcelWriter.writeString(parcel, 16, this.legacyId);
        safeparcel.ParcelWriter.writeString(parcel, 17, this.legacyCode);
        safeparcel.ParcelWriter.writeTypedList(parcel, 18, this.images);
        boolean hasPrivacy = this.hasPrivacy;
        safeparcel.ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(hasPrivacy ? 1 : 0);
        safeparcel.ParcelWriter.writeTypedList(parcel, 20, this.textModules);
        safeparcel.ParcelWriter.writeTypedList(parcel, 21, this.links);
        safeparcel.ParcelWriter.writeTypedList(parcel, 22, this.messages);
        safeparcel.ParcelWriter.writeParcelable(parcel, 23, this.barcode, flags);
        safeparcel.ParcelWriter.finishObject(parcel, start);
    }
}
