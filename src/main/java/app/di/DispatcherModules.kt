package app.di

import org.koin.dsl.module

object DispatcherModules {

    /**
     * A module with named coroutine dispatchers.
     */
    val dispatcherModule = module(moduleDeclaration = DispatcherModuleDefinition)
}
