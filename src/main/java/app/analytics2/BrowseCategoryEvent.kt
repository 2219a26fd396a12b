/*
 * StateBundleSource for browsing a category: token "browse_category", with the category name under
 * the "category_name" extra.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.config.StateBundleSource

class BrowseCategoryEvent(val categoryName: String) : StateBundleSource {
    override fun getExtras(): Bundle? = bundleOf("category_name" to categoryName)
    override fun getToken(): String = "browse_category"
}
