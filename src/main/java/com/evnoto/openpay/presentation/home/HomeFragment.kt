package com.evnoto.openpay.presentation.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.databinding.ShimmerListBinding
import app.databinding.SummaryBinding2
import app.di3.RequestErrorHandler
import app.home.featured.FeaturedMerchantAdapter
import app.home.featured.FeaturedMerchantsObserver
import app.home.featured.FeaturedMerchantsViewModel
import app.home.featured.HomeListObserver
import app.home.featured.HomeLiveDataObserver
import app.home.featured.HomeNavigator
import app.home.featured.NotCompletedInflateListener
import app.home.featured.HomeStateObserver
import app.home.featured.PlansViewModel
import app.home.featured.PromoClickListener
import app.home.featured.StubInflateListener
import app.home.featured.PreApprovalInflateListener
import app.lodging.Payment
import app.payment2.AccountStatus
import app.presentation.profile.ProfileDetailsViewModel
import app.presentation.profile.UserProfileViewModel.ScreenState
import analytics.EventHandler
import app.config2.RemoteConfig
import com.bumptech.glide.Glide
import com.evnoto.openpay.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import payments.UpcomingPaymentAdapter

/**
 * The older main screen's HOME tab (HomeActivity, flag isBottomNavigationEnabled false): the dashboard of
 * layout/fragment_home over the account's profile and the legacy dashboard, with the cards its stubs hold (the
 * hardship or locked notice, the steps not completed yet, the identity check out of attempts, the upcoming payments or
 * none) and the featured merchants. The app.home.featured listeners do the work; this holds what they read.
 */
class HomeFragment : Fragment() {

    lateinit var binding: ShimmerListBinding
    lateinit var preApprovalBinding: SummaryBinding2

    /** The activity's view models: HomeActivity loads the dashboard on resume and keeps the session's profile. */
    val plansViewModel by sharedViewModel<PlansViewModel>()
    val userViewModel by sharedViewModel<ProfileDetailsViewModel>()
    val viewModel by viewModel<FeaturedMerchantsViewModel>()

    @JvmField val requestError = lazy { RequestErrorHandler() }
    @JvmField val eventHandler = inject<EventHandler>()
    private val remoteConfig: RemoteConfig by inject()

    /** Pre-approval (the balance card's button) with the dashboard: once approved, the dashboard shows the new limit. */
    @JvmField val preapprovalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) plansViewModel.loadDashboard()
    }

    @JvmField var homeNavigator: HomeNavigator? = null
    @JvmField var dvsOutOfAttempts = false

    @JvmField val payments = mutableListOf<Payment>()
    @JvmField val paymentsAdapter = lazy { UpcomingPaymentAdapter(payments, HomeActivityResultLauncher(this)) }
    val upcomingPaymentAdapter get() = paymentsAdapter.value
    val featuredMerchantAdapter = FeaturedMerchantAdapter(HomeUrlClickHandler(this))

    fun getProfileViewModel(): ProfileDetailsViewModel = userViewModel
    fun viewModel(): ProfileDetailsViewModel = userViewModel

    fun findChildView(id: Int): View = requireView().findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeNavigator = context as? HomeNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListViewModel(userViewModel)
        binding.setSummaryViewModel(plansViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = viewLifecycleOwner
        plansViewModel.state.observe(owner, HomeStateObserver(this, 2))
        userViewModel.screenStateSource.observe(owner, HomeStateObserver(this, 1))
        userViewModel.profileData.observe(owner, HomeStateObserver(this, 0))
        userViewModel.paymentsResult.observe(owner, HomeListObserver(this, 0))
        // the account's status and whether onboarding is finished, once the upcoming payments are known too: the
        // notices, the balance card and the steps card or the payments below them
        MediatorLiveData<Pair<AccountStatus, Boolean>>().apply {
            val update = { _: Any? ->
                val status = plansViewModel.secondaryStatus.value
                if (status != null && userViewModel.paymentsResult.value != null) value = Pair(status, userViewModel.isUserVerified.value == true)
            }
            addSource(plansViewModel.secondaryStatus, update)
            addSource(userViewModel.isUserVerified, update)
            addSource(userViewModel.paymentsResult, update)
        }.observe(owner, HomeLiveDataObserver(this, 0))
        // the identity step (the steps card's row): to do while the profile has no verified document
        Transformations.map(userViewModel.hasKycStatus) { !it }.observe(owner, HomeListObserver(this, 1))
        binding.footerStub.setOnInflateListener(PreApprovalInflateListener(this, 0))
        binding.offlineStub.setOnInflateListener(StubInflateListener(this, 1))
        // the balance card's info: what pre-approval is
        binding.iconThree.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.openPreApprovalInfo) }
        binding.loadingStub.setOnInflateListener(NotCompletedInflateListener(this))
        plansViewModel.showPreapprovalBanner.observe(owner, HomeLiveDataObserver(this, 1))
        viewModel.featuresLiveData.observe(owner, FeaturedMerchantsObserver(this))
        // the promo card (remote config): its page in the browser, or Braze's content cards
        remoteConfig.getContentCardsBannerImageUrl()?.takeIf { remoteConfig.isContentCardsBannerDisplayed() }?.let {
            binding.cardView.visibility = View.VISIBLE
            Glide.with(this).load(it).into(binding.iconOne)
            binding.cardView.setOnClickListener(PromoClickListener(this, remoteConfig.isContentCardsBannerDestinationEnabled(),
                remoteConfig.getContentCardsBannerDestinationUrl().orEmpty()))
        }

        viewModel.loadFeatured()
        userViewModel.refresh()
    }

    /** The home stopped for another screen (the stand-alone ID check): on its way back it reads the profile anew. */
    private var stopped = false

    override fun onStart() {
        super.onStart()
        // the identity row is done once a check made meanwhile passed
        if (stopped) userViewModel.loadUserProfile()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /** Shows the card of [state] in its stub; a stub once inflated stays. [force]: the account's status decided it. */
    fun updateState(state: ScreenState, force: Boolean) {
        if (!force && (binding.bannerStub.isInflated)) return
        when (state) {
            ScreenState.HARDSHIP -> HardshipNoticeSetup(this)()
            ScreenState.LOCKED -> BadCustomerNoticeSetup(this)()
            ScreenState.DVS_OUT_OF_ATTEMPTS -> OutOfAttemptsSetup(this)()
            ScreenState.HAS_PAYMENTS -> HomeRecyclerSetup(this)()
            ScreenState.NOT_COMPLETED -> HomeStubFInflater(this)()
            ScreenState.DVS_INCOMPLETE -> HomeStubF2Inflater(this)()
            ScreenState.NO_PAYMENTS -> HomeStubZInflater(this)()
            else -> Unit
        }
        // the upcoming payments and the note that there are none: the one the last state named shows
        if (state == ScreenState.HAS_PAYMENTS || state == ScreenState.NO_PAYMENTS) {
            binding.offlineStub.root?.visibility = if (state == ScreenState.HAS_PAYMENTS) View.VISIBLE else View.GONE
            binding.emptyStateStub.root?.visibility = if (state == ScreenState.NO_PAYMENTS) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val REQUEST_CODE = 10002
        const val VERSION = 1
        const val DEFAULT_VALUE = 0
    }
}
