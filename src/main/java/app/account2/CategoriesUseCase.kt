package app.account2

import analytics2.ApiDataSources

/** The brand categories the explore screen filters by, from the legacy web API. */
class CategoriesUseCase(val repository: ApiDataSources)
