package app.identity.capture

import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseCacheFragment : BaseFragment() {
    // The identity screen's view model, shared with the document form it shows
    protected val sharedViewModel: CaptureIdentityInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireParentFragment().getViewModel<CaptureIdentityInfoViewModel>()
    }

    abstract fun onSetup()

    abstract fun isEnabled(): Boolean
}
