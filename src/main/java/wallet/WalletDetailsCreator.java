/*
 * Rebuilds a WalletDetails from a parcel. It reads tagged fields until the end the object header
 * reports, routes each id to a local variable, and passes all 22 to the WalletDetails constructor
 * in id order. List fields start as empty lists, and scalar and object fields start as null, 0 or
 * false, so the result holds values only for the ids the parcel contains. Nested values come from
 * the CREATOR of each element type, including LatLng.CREATOR for the map points.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import walletobjects.BarcodeInfo;
import walletobjects.ContainerInfo;
import walletobjects.ImageEntry;
import walletobjects.LinkEntry;
import walletobjects.LocationEntry;
import walletobjects.TextEntry;

public final class WalletDetailsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The six lists start empty, just as in the no-argument WalletDetails constructor. A
        // parcel without id 13, 15, 18, 20, 21 or 22 still yields a non-null list for that field.
        ArrayList<LocationEntry> locations = new ArrayList<>();
        ArrayList<LatLng> points = new ArrayList<>();
        ArrayList<ImageEntry> images = new ArrayList<ImageEntry>();
        ArrayList<TextEntry> textModules = new ArrayList<TextEntry>();
        ArrayList<LinkEntry> links = new ArrayList<LinkEntry>();
        ArrayList<TextEntry> messages = new ArrayList<TextEntry>();
        // rank stays 0 and hasPrivacy stays false when ids 12 and 19 are absent.
        int rank = 0;
        boolean hasPrivacy = false;
        // Strings, container and barcode stay null until their ids appear.
        String id = null;
        String name = null;
        String description = null;
        String currencyCode = null;
        String imageUrl = null;
        String issuer = null;
        String address = null;
        String phone = null;
        String legacyNumber = null;
        String email = null;
        ContainerInfo container = null;
        String legacyId = null;
        String legacyCode = null;
        BarcodeInfo barcode = null;
        // For example, a parcel holding only id 3 yields an object with that name, every other
        // string null, rank 0 and six empty lists.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; ids outside 2 to 23 are skipped.
            switch (0xFFFF & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 2: {
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    currencyCode = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    imageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    issuer = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    address = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 9: {
                    phone = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 10: {
                    legacyNumber = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 11: {
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 12: {
                    rank = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 13: {
                    // A present list field replaces the empty default with the list the reader
                    // builds.
                    locations = SafeParcelReader.createTypedList(parcel, header, LocationEntry.CREATOR);
                    break;
                }
                case 14: {
                    container = SafeParcelReader.createParcelable(parcel, header, ContainerInfo.CREATOR);
                    break;
                }
                case 15: {
                    points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 16: {
                    legacyId = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 17: {
                    legacyCode = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 18: {
                    images = SafeParcelReader.createTypedList(parcel, header, ImageEntry.CREATOR);
                    break;
                }
                case 19: {
                    // readBoolean turns the 1-or-0 int under id 19 into hasPrivacy.
                    hasPrivacy = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 20: {
                    // Ids 20 and 22 both use TextEntry.CREATOR, so only the id decides whether the
                    // entries land in textModules or in messages.
                    textModules = SafeParcelReader.createTypedList(parcel, header, TextEntry.CREATOR);
                    break;
                }
                case 21: {
                    links = SafeParcelReader.createTypedList(parcel, header, LinkEntry.CREATOR);
                    break;
                }
                case 22: {
                    messages = SafeParcelReader.createTypedList(parcel, header, TextEntry.CREATOR);
                    break;
                }
                case 23:
                    barcode = SafeParcelReader.createParcelable(parcel, header, BarcodeInfo.CREATOR);
                    break;
            }
        }
        // Checks the position against end before constructing the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows ids 2 to 23, matching the WalletDetails constructor.
        return new WalletDetails(id, name, description, currencyCode, imageUrl, issuer, address, phone, legacyNumber, email, rank, locations, container, points, legacyId, legacyCode, images, hasPrivacy, textModules, links, messages, barcode);
    }

    @Override
    public final Object[] newArray(int n) {
        return new WalletDetails[n];
    }
}
