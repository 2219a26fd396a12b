/*
 * Orders categories by their sortSeq values, smallest first.
 */
package app.brandlist

import app.lodging.Category
import java.util.Comparator

class BrandNameComparator : Comparator<Category> {
  override fun compare(a: Category, b: Category): Int = compareValues(a.sortSeq, b.sortSeq)
}
