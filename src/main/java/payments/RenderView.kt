package payments

import android.view.View

/** Shows each view paired with true and hides (gone) each paired with false. */
fun renderView(vararg views: Pair<View, Boolean>) {
    views.forEach { (view, shown) -> view.visibility = if (shown) View.VISIBLE else View.GONE }
}
