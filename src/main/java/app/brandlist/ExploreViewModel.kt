package app.brandlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.account2.CategoriesUseCase
import app.account2.KeywordSearchUseCase
import app.di3.DisposingViewModel
import app.lodging.Brand as BrandListItem
import app.lodging.Category
import com.evnoto.openpay.R
import com.evnoto.openpay.presentation.explore.ExploreFragment.CategoryFilterAdapter.CategoryFilter
import preapproval.BrandPageDataSource as BrandsDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * ViewModel for the Explore screen.
 */
class ExploreViewModel(
  private val findBrands: KeywordSearchUseCase,
  private val getCategories: CategoriesUseCase,
  private val ephemeralExploreStateStore: EphemeralExploreStateStore,
) : DisposingViewModel() {

  // Loading state
  val progress = MutableLiveData<BrandListState>()

  /** Paged brand results: a new list for each search. */
  private val searches = MutableLiveData<LiveData<PagedList<BrandListItem>>>()
  val brands: LiveData<PagedList<BrandListItem>> = searches.switchMap { it }

  @JvmField val isLoading: LiveData<Boolean> = progress.map { it == BrandListState.LoadingState }
  @JvmField val isError: LiveData<Boolean>   = progress.map { it is BrandListState.ErrorState }
  @JvmField val isEmpty: LiveData<Boolean>   = progress.map { it == BrandListState.EmptyState }

  // ── Categories ────────────────────────────────────────────────────────────

  val categories = MutableLiveData<List<Category>>().apply { value = emptyList() }

  // ── Channel filter ────────────────────────────────────────────────────────

  /**
   * Selected channel filter.
   *
   * Default = [ChannelFilter.ALL].
   */
  @JvmField val channelFilter = MutableLiveData<ChannelFilter>().apply { value = ChannelFilter.ALL }

  // ── Tab / navigation index ────────────────────────────────────────────────

  /**
   * Selected category id (-1: all) from [EphemeralExploreStateStore]: the home screen's categories set it too.
   */
  @JvmField val selectedCategoryId: LiveData<Int> = ephemeralExploreStateStore.selectedIndex

  // ── hasSelection ──────────────────────────────────────────────────────────

  /** The number of filters applied: a channel other than all, a category. */
  private val merged = MediatorLiveData<Int>().apply {
    addSource(channelFilter, FilterBadgeObserver(this, this@ExploreViewModel, 0))
    addSource(selectedCategoryId) { FilterBadgeObserver(this, this@ExploreViewModel, 0).onChanged(channelFilter.value) }
  }

  /**
   * Derived from [channelFilter] and [selectedCategoryId] via [merged]:
   * true when any filter is applied.
   */
  @JvmField val hasSelection: LiveData<Boolean> = merged.map { combined ->
    combined != 0
  }
  @JvmField val filtersApplied: LiveData<Boolean> = hasSelection

  // ── Backend refresh flag ──────────────────────────────────────────────────

  @JvmField val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
  // ── Badge count ───────────────────────────────────────────────────────────
  /**
   * Derived from [hasSelection] and [isRefreshing]: the filter icon (open or closed, with filters applied or not).
   */
  @JvmField val badgeCount = MediatorLiveData<Int>().apply { value = R.drawable.ic_filter_default }

  val query = MutableLiveData<String>().apply { value = "" }

  val querySubject = PublishSubject.create<String>()

  init {
    badgeCount.addSource(hasSelection) { FilterBadgeObserver(badgeCount, this, 1).onChanged(isRefreshing.value ?: false) }
    badgeCount.addSource(isRefreshing, FilterBadgeObserver(badgeCount, this, 1))
    // Debounce typed queries before refreshing the results
    val querySubscription = querySubject
        .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { reload() }
    disposables.add(querySubscription)
    query.observeForever { submitQuery() }
  }

  fun loadCategories() {
    val subscription = getCategories.repository.webApiDataSource.getCategories()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ categories.value = it.sortedWith(BrandNameComparator()) }, { })
    disposables.add(subscription)
  }

  fun submitQuery() {
    querySubject.onNext(query.value ?: "")
  }

  /** A new search for the query in the channel and category chosen, 20 brands a page. */
  fun reload() {
    val config = PagedList.Config.Builder().setPageSize(20).setInitialLoadSizeHint(20).setPrefetchDistance(20).setEnablePlaceholders(true).build()
    searches.value = LivePagedListBuilder(
        BrandsDataSourceFactory(findBrands, query.value ?: "", selectedCategoryId.value.let { if (it == -1) null else it },
            progress, channelFilter.value ?: ChannelFilter.ALL, disposables),
        config
    ).build()
  }

  fun onCategoryTapped(category: CategoryFilter) {
    ephemeralExploreStateStore.setSelectedIndex(category.id)
    reload()
  }

  /** The filter button opens or closes the channel and category filters. */
  fun onFilterBtnTapped() {
    isRefreshing.value = isRefreshing.value != true
  }

  /** Clears the filters: every channel, every category. */
  fun reset() {
    channelFilter.value = ChannelFilter.ALL
    ephemeralExploreStateStore.setSelectedIndex(-1)
    reload()
  }

  class BrandsDataSourceFactory(
      private val findBrands: KeywordSearchUseCase,
      private val query: String?,
      private val categoryId: Int?,
      private val progress: MutableLiveData<BrandListState>,
      private val filter: ChannelFilter,
      private val compositeDisposable: CompositeDisposable,
  ) : DataSource.Factory<Int, BrandListItem>() {
    override fun create(): DataSource<Int, BrandListItem> {
      return BrandsDataSource(progress, findBrands, filter, compositeDisposable, categoryId, query ?: "")
    }
  }
}
