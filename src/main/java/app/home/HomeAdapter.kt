/*
 * Renders the home screen list by mapping each model in items to an integer view type, and each
 * view type to a view holder that inflates its own layout. RecyclerView calls getItemViewType for
 * a position. When no recycled holder fits, it passes that type to onCreateViewHolder, and
 * onBindViewHolder then hands the model at that position to the holder's bind. The two when
 * expressions must stay in step: a model class added to only one of them ends up in an
 * EmptyViewHolder.
 */
package app.home

import android.view.ViewGroup
import adapter.BaseViewHolder
import adapter.EmptyViewHolder
import androidx.recyclerview.widget.RecyclerView
import region.ViewModel

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every count, type and bind call; the adapter always works from whichever list was
     * last assigned here.
     */
    var items: List<ViewModel> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Both section title models share type 30, so one holder kind serves either and holders are
     * recycled between them; any unlisted model gets type 0.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is OnboardingChecklistViewModel -> TYPE_ACTION_CHECKLIST
            is FeaturesViewModel -> TYPE_FEATURED_MERCHANTS
            is SectionTitleTextModel,
            is SectionTitleResModel -> TYPE_SECTION_TITLE
            is CategoriesViewModel -> TYPE_SHOP_BY_CATEGORY
            is SpendingLimitModel -> TYPE_SPENDING_LIMIT
            is ActivePreapprovalViewModel -> TYPE_ACTIVE_PREAPPROVAL
            is NoUpcomingPaymentsViewModel -> TYPE_NO_UPCOMING_PAYMENTS
            is AccountLockedViewModel -> TYPE_ACCOUNT_LOCKED
            is RemoteConfigViewModel -> TYPE_REMOTE_CONFIG
            is PaymentsViewModel -> TYPE_UPCOMING_PAYMENTS
            is SimpleWelcomeModel -> TYPE_SIMPLE_WELCOME
            is HomeWelcomeModel -> TYPE_WELCOME
            is PromoBannerViewModel -> TYPE_EXPLORE_DESCRIPTION
            else -> TYPE_EMPTY
        }

    /**
     * The cast assumes every holder from onCreateViewHolder extends BaseViewHolder; one that does
     * not throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ACTION_CHECKLIST -> OnboardingChecklistViewHolder(parent)
            TYPE_FEATURED_MERCHANTS -> FeaturedMerchantsViewHolder(parent)
            TYPE_SECTION_TITLE -> SectionTitleViewHolder(parent)
            TYPE_SHOP_BY_CATEGORY -> CategoriesCarouselViewHolder(parent)
            TYPE_SPENDING_LIMIT -> SpendingLimitViewHolder(parent)
            TYPE_ACTIVE_PREAPPROVAL -> ActivePreapprovalViewHolder(parent)
            TYPE_NO_UPCOMING_PAYMENTS -> NoUpcomingPaymentsViewHolder(parent)
            TYPE_ACCOUNT_LOCKED -> AccountLockedViewHolder(parent)
            // Type 90 comes from RemoteConfigViewModel, which is the model this holder's bind
            // requires.
            TYPE_REMOTE_CONFIG -> IdChecksExhaustedViewHolder(parent)
            TYPE_UPCOMING_PAYMENTS -> UpcomingPaymentsViewHolder(parent)
            TYPE_SIMPLE_WELCOME -> SimpleWelcomeViewHolder(parent)
            TYPE_WELCOME -> WelcomeViewHolder(parent)
            TYPE_EXPLORE_DESCRIPTION -> PromoBannerViewHolder(parent)
            else -> EmptyViewHolder(parent)
        }

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_ACTION_CHECKLIST = 10
        private const val TYPE_FEATURED_MERCHANTS = 20
        private const val TYPE_SECTION_TITLE = 30
        private const val TYPE_SHOP_BY_CATEGORY = 40
        private const val TYPE_SPENDING_LIMIT = 50
        private const val TYPE_ACTIVE_PREAPPROVAL = 60
        private const val TYPE_NO_UPCOMING_PAYMENTS = 70
        private const val TYPE_ACCOUNT_LOCKED = 80
        private const val TYPE_REMOTE_CONFIG = 90
        private const val TYPE_UPCOMING_PAYMENTS = 100
        private const val TYPE_SIMPLE_WELCOME = 110
        private const val TYPE_WELCOME = 120
        private const val TYPE_EXPLORE_DESCRIPTION = 130
    }
}
