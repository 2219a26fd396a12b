package app.brandlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.DataSource
import androidx.paging.PagedList
import app.account2.CategoriesUseCase
import app.account2.KeywordSearchUseCase
import app.di3.DisposingViewModel
import app.lodging.BrandListItem
import app.lodging.Category
import app.search.BrandsDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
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

  /** Paged brand results. */
  val brands = MutableLiveData<LiveData<PagedList<BrandListItem>>>()

  val isLoading: LiveData<Boolean> = progress.map { it == BrandListState.LoadingState }
  val isError: LiveData<Boolean>   = progress.map { it == BrandListState.ErrorState }
  val isEmpty: LiveData<Boolean>   = progress.map { it == BrandListState.EmptyState }

  // ── Categories ────────────────────────────────────────────────────────────

  val categories = MutableLiveData<List<Category>>().apply { value = emptyList() }

  // ── Channel filter ────────────────────────────────────────────────────────

  /**
   * Selected channel filter.
   *
   * Default = [ChannelFilter.ALL].
   */
  val selectedFilter = MutableLiveData<ChannelFilter>().apply { value = ChannelFilter.ALL }

  // ── Tab / navigation index ────────────────────────────────────────────────

  /**
   * Selected tab index from [EphemeralExploreStateStore].
   */
  val selectedTab: LiveData<Int> = ephemeralExploreStateStore.selectedIndex

  // ── hasSelection ──────────────────────────────────────────────────────────

  /** Merged trigger: fires whenever either filter chip or tab changes. */
  private val merged = MediatorLiveData<Int?>().apply {
    addSource(selectedFilter) { value = it.apiIntValue }
    addSource(selectedTab) { value = it }
  }

  /**
   * Derived from [selectedFilter] and [selectedTab] via [merged]:
   * true when the merged value is missing or differs from 0.
   */
  val hasSelection: LiveData<Boolean> = merged.map { combined ->
    combined == null || combined != 0
  }

  // ── Backend refresh flag ──────────────────────────────────────────────────

  val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
  // ── Badge count ───────────────────────────────────────────────────────────
  /**
   * Derived from [hasSelection] and [isRefreshing]:
   *   1 => set
   *   0 => cleared
   */
  val badgeCount = MediatorLiveData<Int>()

  val query = MutableLiveData<String>().apply { value = "" }

  val querySubject = PublishSubject.create<String>()

  init {
    badgeCount.addSource(hasSelection) { isSelected ->
      badgeCount.value = if (isSelected) 1 else 0
    }
    badgeCount.addSource(isRefreshing) { isRef ->
      badgeCount.value = if (isRef) 1 else 0
    }
    // Debounce typed queries before refreshing the results
    val querySubscription = querySubject
        .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { brands.value?.value?.dataSource?.invalidate() }
    compositeDisposable.add(querySubscription)
    query.observeForever { submitQuery() }
  }

  fun loadCategories() {
    val subscription = getCategories.repository.service.getAll()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ categories.value = it.sortedWith(BrandNameComparator()) }, { })
    compositeDisposable.add(subscription)
  }

  fun submitQuery() {
    querySubject.onNext(query.value ?: "")
  }

  class BrandsDataSourceFactory(
      private val findBrands: KeywordSearchUseCase,
      private val query: String?,
      private val categoryId: Int?,
      private val progress: MutableLiveData<BrandListState>,
      private val filter: ChannelFilter?,
      private val compositeDisposable: CompositeDisposable,
  ) : DataSource.Factory<Int, BrandListItem>() {
    override fun create(): DataSource<Int, BrandListItem> {
      return BrandsDataSource(progress, findBrands, filter, compositeDisposable, categoryId, query)
    }
  }
}
