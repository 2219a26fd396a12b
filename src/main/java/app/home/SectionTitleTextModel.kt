/*
 * Section title model holding literal text, shown by SectionTitleViewHolder.
 */
package app.home

import region.ViewModel

class SectionTitleTextModel(val title: String) : ViewModel
