package app.explore

import app.lodging.Category
import java.util.Comparator

/** Compare [Category]s by sort sequence for ordering when displayed to the user. */
internal class CategoryComparator : Comparator<Category> {
    override fun compare(o1: Category, o2: Category): Int {
        return compareValues(o1.sortSeq, o2.sortSeq)
    }
}
