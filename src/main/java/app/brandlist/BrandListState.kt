package app.brandlist

import errors.AddressDetailsState

/** The state of a brand search's first page: loading, done with brands, done with none, or failed. */
sealed class BrandListState {
    object LoadingState : BrandListState()
    object CompleteState : BrandListState()
    object EmptyState : BrandListState()
    data class ErrorState(val error: AddressDetailsState) : BrandListState()
}
