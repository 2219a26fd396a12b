package loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.evnoto.openpay.presentation.widget.ProgressButton

/** While [loading] is true the button shows its spinner; after, it is enabled again. */
fun ProgressButton.bindLoading(owner: LifecycleOwner, loading: LiveData<Boolean>) = loading.observe(owner) {
    setState(if (it == true) ProgressButton.ButtonState.LOADING else ProgressButton.ButtonState.ENABLED)
}
