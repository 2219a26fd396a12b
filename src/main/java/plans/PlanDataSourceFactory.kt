/*
 * Builds the paged data sources for the plan list: each create call returns a new
 * PlanPageDataSource that shares the same use case, disposable container and loading-state
 * LiveData.
 */
package plans

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable
import app.lodging.Plan
import app.account2.GetPlansUseCase

class PlanDataSourceFactory(private val getPlans: GetPlansUseCase, private val compositeDisposable: CompositeDisposable,
                            private val loadingState: MutableLiveData<PlansViewModel.PlansUiState>) : DataSource.Factory<Int, Plan>() {
  /**
   * Paging calls create again after a source is invalidated, so a fresh instance is returned each
   * time.
   */
  override fun create(): DataSource<Int, Plan> {
    return PlanPageDataSource(getPlans, compositeDisposable, loadingState)
  }
}
