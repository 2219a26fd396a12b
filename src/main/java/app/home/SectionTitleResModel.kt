/*
 * Section title model holding a string resource id, shown by SectionTitleViewHolder.
 */
package app.home

import androidx.annotation.StringRes
import region.ViewModel

class SectionTitleResModel(@StringRes val titleRes: Int) : ViewModel
