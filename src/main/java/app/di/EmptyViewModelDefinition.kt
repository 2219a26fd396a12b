/*
 * Creates a new ChooseMerchantViewModel, which takes no dependencies, each time this definition
 * runs.
 */
package app.di

import org.koin.core.definition.Definition
import preapproval.ChooseMerchantViewModel

val EmptyViewModelDefinition: Definition<ChooseMerchantViewModel> = {
    ChooseMerchantViewModel()
}
