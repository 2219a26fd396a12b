package app.identity.capture

import base.BaseFragment

abstract class BaseCacheFragment : BaseFragment() {
    protected val viewModel: CaptureIdentityInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        lq.i_2.G(this, CaptureIdentityInfoViewModel::class, null)
    }

    abstract fun onSetup()

    abstract fun isEnabled(): Boolean
}
