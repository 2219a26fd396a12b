/*
 * Navigation arguments for the internal browser. fromBundle requires two non-null strings, webUrl
 * and title, and throws IllegalArgumentException when either key is absent or holds null.
 */
package internalbrowser

import android.os.Bundle
import androidx.navigation.NavArgs

data class InternalBrowserArgs(val webUrl: String, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalBrowserArgs {
            // Sets the class loader before any read so the Bundle unparcels with this app's
            // loader.
            bundle.classLoader = InternalBrowserArgs::class.java.classLoader
            val webUrl: String?
            if (bundle.containsKey("webUrl")) {
                webUrl = bundle.getString("webUrl")
                if (webUrl == null) {
                    throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue")
            }
            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Both values are proven non-null by this point.
            return InternalBrowserArgs(webUrl, title)
        }
    }
}
