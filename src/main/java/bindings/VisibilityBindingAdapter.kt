package bindings

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Binding helpers that show, hide or enable views from a flag, and keep subscriptions with their owner. */
object VisibilityBindingAdapter {
    /** Shown when [visible], gone otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View, condition: Boolean) = setVisible(view, condition)

    @JvmStatic
    fun visibleIf(view: View, condition: Boolean) = setVisible(view, condition)

    /** Gone when [condition], shown otherwise. */
    @JvmStatic
    fun hideIf(view: View, condition: Boolean) = setVisible(view, !condition)

    @JvmStatic
    fun goneIf(view: View, condition: Boolean) = setVisible(view, !condition)

    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    /** Shown when [visible], invisible (keeping its space) otherwise. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Keeps [disposable] in [disposables], so that it is disposed with them. */
    @JvmStatic
    fun addTo(disposable: Disposable, disposables: CompositeDisposable) {
        disposables.add(disposable)
    }

    @JvmStatic
    fun addDisposable(disposable: Disposable, disposables: CompositeDisposable) = addTo(disposable, disposables)
}
