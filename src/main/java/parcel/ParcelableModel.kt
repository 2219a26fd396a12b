/*
 * Base for parcelable models that carry a uri, tags, label, subtitle, description and options. The
 * constructor reads a Parcel in a fixed order and writeToParcel writes that same sequence. Adding,
 * removing or reordering a field in one place without the other misaligns every later read.
 */
package parcel

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import java.util.Collections

/*
* A Model that extends Parcelable.
* */
@SuppressLint("ParcelCreator")
abstract class ParcelableModel<P : ParcelableModel<P, E>, E>(parcel: Parcel) : Parcelable {
    val uri: Uri?
    val tags: List<String>?
    val label: String?
    val subtitle: String?
    val description: String?
    val options: ParcelableOptions

    /**
     *  Reads the fields from the parcel in the order written by [writeToParcel].
     */
    init {
        uri = parcel.readParcelable<Uri>(Uri::class.java.classLoader)
        // An empty tag list is turned into null, so tags written as an empty list read back as
        // null. Non-empty lists are wrapped read-only.
        var tags: ArrayList<String>? = ArrayList()
        parcel.readStringList(tags)
        if (tags!!.isEmpty()) {
            tags = null
        }
        this.tags = if (tags == null) null else Collections.unmodifiableList(tags)
        label = parcel.readString()
        subtitle = parcel.readString()
        description = parcel.readString()
        // Options are always rebuilt through a builder that copies only value. A null options
        // entry in the parcel still yields a default ParcelableOptions, so options is never null.
        val optionsBuilder = ParcelableOptions.Builder()
        val options = parcel.readParcelable<ParcelableOptions>(ParcelableOptions::class.java.classLoader)
        if (options != null) {
            optionsBuilder.value = options.value
        }
        this.options = ParcelableOptions(optionsBuilder)
    }

    /* Writes the fields in the same order as the init block reads them. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, 0)
        out.writeStringList(tags)
        out.writeString(label)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeParcelable(options, 0)
    }

    /**
     * Returns 0, marking no special contents for this parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }
}
