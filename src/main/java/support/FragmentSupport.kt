package support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The decompiled screens' helper: the view model the flow's screens share. */
object FragmentSupport {
    fun <T : ViewModel> koinViewModel(fragment: Fragment, clazz: KClass<T>, qualifier: Qualifier?): T =
        fragment.getSharedViewModel(qualifier, clazz = clazz)
}
