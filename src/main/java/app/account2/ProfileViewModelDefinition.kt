package app.account2

import org.koin.core.definition.Definition

/**
 * Definition for [ProfileViewModel].
 */
val ProfileViewModelDefinition: Definition<ProfileViewModel> = {
  ProfileViewModel(get(), get())
}
