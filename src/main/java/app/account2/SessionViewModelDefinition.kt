/*
 * A Koin definition that builds AddCardUseCase from two dependencies it looks up with get().
 */
package app.account2

import org.koin.core.definition.Definition

val SessionViewModelDefinition: Definition<AddCardUseCase> = {
  AddCardUseCase(get(), get())
}
