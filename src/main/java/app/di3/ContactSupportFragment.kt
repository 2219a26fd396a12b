/*
 * Bottom sheet that shows support contact details. Its view comes from the binding delegate and it
 * renders SupportViewModel state. Tapping the email or phone text sends an email or dial action
 * through the view model's navigator. Views looked up by id are cached in viewsById for one view
 * hierarchy and dropped in onDestroyView, so lookups after the view is recreated find the new
 * views.
 */
package app.di3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import app.links.DialAction
import app.links.EmailAction
import navigation.observeNavigation
import extensions.handleNavigation as render
import com.evnoto.openpay.presentation.utils.safeObserve as observeUntilDestroyed
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnoto.openpay.R
import com.evnoto.openpay.databinding.FragmentContactOpenpayBinding
import com.evnoto.openpay.presentation.utils.ViewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactSupportFragment : BottomSheetDialogFragment() {

    val viewsById = mutableMapOf<Int, View>()
    private val bindingDelegate = ViewBindingDelegate(ContactBindingInflater)
    private val binding by bindingDelegate
    private val viewModel: SupportViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingDelegate.createView(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel.liveNavigator)

        viewModel.state.observeUntilDestroyed(this) { viewState ->
            render(viewState, viewModel)
        }

        // The text is read at tap time, so the action carries whatever value the rendered state
        // last put in the field. The !! relies on onViewCreated running only after the view
        // exists.
        findViewCached<TextView>(R.id.email)!!.setOnClickListener { viewModel.liveNavigator.navigate(EmailAction((it as TextView).text.toString())) }
        findViewCached<TextView>(R.id.phone)!!.setOnClickListener { viewModel.liveNavigator.navigate(DialAction((it as TextView).text.toString())) }

        // Let FullStory record the contact details unmasked
        for (unmaskedView in arrayOf<View>(binding.layoutRoot)) {
            FS.addClass(unmaskedView, "fs-unmask")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewsById.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T? {
        return viewsById.getOrPut(id) {
            // getOrPut is inline, so this return leaves findViewCached itself. When there is no
            // view or no match, null is returned and nothing is cached, so a later call tries
            // again.
            this.view?.findViewById<T>(id) ?: return null
        } as T?
    }

    object ContactBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentContactOpenpayBinding> {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentContactOpenpayBinding {
            val rootView = inflater.inflate(R.layout.fragment_contact_openpay, container, false)
            // Inflating with attachToRoot false and adding the view by hand keeps the binding on
            // the layout root, because inflate with true would return the container. container
            // must be non-null whenever attachToRoot is true.
            if (attachToRoot) container!!.addView(rootView)
            return FragmentContactOpenpayBinding.bind(rootView)
        }
    }

    companion object

}
