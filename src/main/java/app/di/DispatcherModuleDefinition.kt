/*
 * Fills a Koin module with four dispatcher singletons and one unqualified BiometricSettingEventBus
 * singleton, each built lazily by its own definition object.
 */
package app.di

import presentation.biometricsetting.BiometricSettingEventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Registers the named coroutine dispatchers and the biometric setting event bus as singletons.
 */
internal object DispatcherModuleDefinition: Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // IO, DEFAULT and UNCONFINED share the CoroutineDispatcher type, so only the string
        // qualifier tells them apart; an unqualified request matches none.
        module.single<CoroutineDispatcher>(StringQualifier("DISPATCHER_IO"), definition = IoDispatcherDefinition)
        // Bound as MainCoroutineDispatcher, so callers must request that type with this qualifier.
        module.single<MainCoroutineDispatcher>(StringQualifier("DISPATCHER_MAIN"), definition = MainDispatcherDefinition)
        module.single<CoroutineDispatcher>(StringQualifier("DISPATCHER_DEFAULT"), definition = EmptyConfigDefinition)
        module.single<CoroutineDispatcher>(StringQualifier("DISPATCHER_UNCONFINED"), definition = ConstantDefinition)
        // The bus is bound to its interface but built as the Impl, so every consumer shares one
        // instance.
        module.single<BiometricSettingEventBus>(definition = EmptySingleDefinition)
    }
}
