/*
 * Walks a ViewGroup's children by index and rereads childCount on each step. remove deletes the
 * last returned child and steps back, so no child is skipped.
 */
package ui

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val group: ViewGroup) : MutableIterator<View> {

    var index = 0
        private set

    override fun hasNext(): Boolean {
        return group.childCount > index
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        val i = --index
        group.removeViewAt(i)
    }
}
