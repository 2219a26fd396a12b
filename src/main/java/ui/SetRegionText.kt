package ui

import android.widget.TextView
import androidx.annotation.StringRes
import app.config2.Region
import app.config2.RegionAuthority

/** Shows the label of the build's region: the US one, the UK one, or the other (AU) one. */
fun TextView.setRegionText(regionAuthority: RegionAuthority, usLabel: String, ukLabel: String, europeLabel: String) {
    text = when (regionAuthority.getRegion()) {
        Region.US -> usLabel
        Region.UK -> ukLabel
        Region.AU -> europeLabel
    }
}

fun TextView.setRegionText(regionAuthority: RegionAuthority, @StringRes regionUS: Int, @StringRes regionEurope: Int, ukLabel: String) =
    setRegionText(regionAuthority, context.getString(regionUS), ukLabel, context.getString(regionEurope))
