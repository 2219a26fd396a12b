package app.merchants

import androidx.fragment.app.Fragment
import app.navigation.ActionHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.Koin
import kotlin.reflect.KClass

/** The decompiled screens' injection helpers: the Koin scope a screen gets its services from, and its navigator. */
object Injection {
    fun scopeOf(fragment: Fragment): ScreenScope = ScreenScope(fragment.getKoin())

    fun navigatorFor(fragment: Fragment): ActionHandler = ActionHandler(fragment)

    class ScreenScope(private val koin: Koin) {
        fun <T : Any> get(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
            koin.get(clazz, qualifier, parameters)
    }
}
