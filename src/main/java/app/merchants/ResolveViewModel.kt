package app.merchants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The Koin view model of [clazz] for this owner (the screen's own, kept across re-creation). */
fun <T : ViewModel> ViewModelStoreOwner.resolveViewModel(clazz: KClass<T>, qualifier: Qualifier?): T =
    getViewModel(qualifier, clazz)

/** The same, built with the parameters [parameters] gives (a Koin ParametersHolder). */
fun <T : ViewModel> ViewModelStoreOwner.resolveViewModel(clazz: KClass<T>, parameters: () -> Any): T =
    getViewModel(null, clazz) { parameters() as ParametersHolder }
