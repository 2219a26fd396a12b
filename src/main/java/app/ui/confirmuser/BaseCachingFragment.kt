package app.ui.confirmuser

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import base.BaseFragment

/** Base of the legacy onboarding screens: each gives its title and whether the activity's toolbar shows. */
abstract class BaseCachingFragment : BaseFragment() {

    abstract fun getTitleRes(): Int

    abstract fun hasToolbar(): Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            if (hasToolbar()) actionBar.show() else actionBar.hide()
            if (getTitleRes() != 0) actionBar.setTitle(getTitleRes())
        }
    }
}
