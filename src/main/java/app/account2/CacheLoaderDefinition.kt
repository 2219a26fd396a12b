package app.account2

import org.koin.core.definition.Definition

/**
 * Definition for [CacheLoadViewModel].
 */
val CacheLoaderDefinition: Definition<CacheLoadViewModel> = {
  CacheLoadViewModel(get(), get(), get())
}
