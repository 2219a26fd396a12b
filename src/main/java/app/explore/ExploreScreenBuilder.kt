/*
 * Turns the separate Explore section states into one ordered list of view models: header, active
 * preapproval, promo banner, featured merchants, categories, then upcoming payments. Each section
 * is checked on its own, and states without content add nothing. The navigator, tracker, config
 * and helpers are passed through to the models that use them.
 */
package app.explore

import com.evnoto.openpay.R

import analytics.EventHandler

import app.brandlist.EphemeralExploreStateStore

import app.account3.AccountAccessStatus
import app.config2.RegionAuthority
import app.config2.RemoteConfig

import app.home.AccountLockedViewModel
import app.home.ActivePreapprovalViewModel
import app.home.CategoriesViewModel
import app.home.FeaturesViewModel
import app.home.HomeWelcomeModel
import app.home.NoUpcomingPaymentsViewModel
import app.home.OnboardingChecklistViewModel
import app.home.PaymentsViewModel
import app.home.PromoBannerViewModel
import app.home.RemoteConfigViewModel
import app.home.SectionTitleResModel
import app.home.SectionTitleTextModel
import app.home.SimpleWelcomeModel
import app.home.SpendingLimitModel

import navigation.LiveNavigator

import datetime.DateTimeUtil

import region.ViewModel

/**
 * Combines the necessary information to be able to send down a modified list of model items for
 * the Explore screen
 */
object ExploreScreenBuilder : HomeViewModel.StateCombiner {
  /**
   * Builds a new list on each call, so the order of the add calls is the order on screen. Example:
   * a Welcome header, an Active voucher, a Success feature list and Empty payments, with no banner
   * and no category success, give six items: welcome, preapproval title, preapproval, feature
   * title, features and the no-payments model.
   */
  @Suppress("LongMethod")
  override fun combine(
    headerItem: HomeViewModel.WelcomeState,
    preapprovalItem: HomeViewModel.VoucherState,
    contentCardsPromoBannerItem: HomeViewModel.BannerState,
    featuredMerchantsTitle: String,
    featuredMerchantsItem: HomeViewModel.FeatureListState,
    categoriesItem: HomeViewModel.CategoriesState,
    upcomingPaymentsItem: HomeViewModel.PaymentsState,
    liveNavigator: LiveNavigator,
    eventTracker: EventHandler,
    ephemeralExploreStateStore: EphemeralExploreStateStore,
    remoteConfig: RemoteConfig,
    dateTimeUtil: DateTimeUtil,
    regionAuthority: RegionAuthority
  ): ArrayList<ViewModel> = ArrayList<ViewModel>().apply {
    // The header branches exclude each other, so at most one header model is added; Hidden, ACTIVE
    // inside AccountLocked, and unmatched states add none.
    if (headerItem is HomeViewModel.WelcomeState.Checklist) {
      add(OnboardingChecklistViewModel(headerItem.checklistItems, liveNavigator, regionAuthority))
    } else if (headerItem is HomeViewModel.WelcomeState.Dismissed) {
      // A dismissed header shows the spending limit card in its loading state; the SpendingLimit
      // branch fills it with the amount.
      add(SpendingLimitModel(SpendingLimitModel.SpendingLimitState.Loading, liveNavigator))
    } else if (headerItem is HomeViewModel.WelcomeState.SpendingLimit) {
      val state = SpendingLimitModel.SpendingLimitState.Complete(headerItem.amount)
      add(SpendingLimitModel(state, liveNavigator))
    } else if (headerItem is HomeViewModel.WelcomeState.AccountLocked) {
      // The flag passed to AccountLockedViewModel is false for a suspended account and true for a
      // blacklisted one.
      when (headerItem.accessStatus) {
        AccountAccessStatus.SUSPENDED -> add(
            AccountLockedViewModel(false, regionAuthority, remoteConfig, liveNavigator))
        AccountAccessStatus.BLACKLISTED -> add(
            AccountLockedViewModel(true, regionAuthority, remoteConfig, liveNavigator))
        AccountAccessStatus.ACTIVE -> {}
      }
    } else if (headerItem is HomeViewModel.WelcomeState.Loading) {
      add(RemoteConfigViewModel(remoteConfig, liveNavigator))
    } else if (headerItem is HomeViewModel.WelcomeState.SimpleWelcome) {
      // Uses the same Active check as the preapproval section, so the header knows whether that
      // section follows.
      add(SimpleWelcomeModel(
          headerItem.firstname, preapprovalItem is HomeViewModel.VoucherState.Active,
          regionAuthority, liveNavigator))
    } else if (headerItem is HomeViewModel.WelcomeState.Welcome) {
      add(HomeWelcomeModel(headerItem.firstname, liveNavigator, dateTimeUtil))
    } else if (headerItem == HomeViewModel.WelcomeState.Hidden) {
      // NOOP
    }
    // Titled sections add their title only together with their content, so a title never appears
    // alone.
    if (preapprovalItem is HomeViewModel.VoucherState.Active) {
      add(SectionTitleResModel(R.string.preapproval_banner_title))
      add(ActivePreapprovalViewModel(preapprovalItem, dateTimeUtil, regionAuthority, liveNavigator))
    }
    if (contentCardsPromoBannerItem is HomeViewModel.BannerState.Banner) {
      // The image comes from the banner state, while the destination URL is read from remote
      // config on each build.
      add(PromoBannerViewModel(contentCardsPromoBannerItem.imageUrl, eventTracker, liveNavigator,
          remoteConfig.getContentCardsBannerDestinationUrl()))
    }
    if (featuredMerchantsItem is HomeViewModel.FeatureListState.Success) {
      add(SectionTitleTextModel(featuredMerchantsTitle))
      add(FeaturesViewModel(featuredMerchantsItem.features, liveNavigator))
    }
    if (categoriesItem is HomeViewModel.CategoriesState.Success) {
      add(SectionTitleResModel(R.string.browse_by_category))
      add(
          CategoriesViewModel(categoriesItem.categories, liveNavigator, eventTracker,
              ephemeralExploreStateStore))
    }
    // Empty shows a placeholder, while Loading and other states add nothing.
    if (upcomingPaymentsItem == HomeViewModel.PaymentsState.Empty) {
      add(NoUpcomingPaymentsViewModel())
    } else if (upcomingPaymentsItem is HomeViewModel.PaymentsState.Payments) {
      add(PaymentsViewModel(upcomingPaymentsItem.payments, liveNavigator))
    } else if (upcomingPaymentsItem is HomeViewModel.PaymentsState.Loading) {
      // NOOP
    }
  }
}
