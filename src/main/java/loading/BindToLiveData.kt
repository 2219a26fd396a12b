package loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.evnoto.openpay.presentation.widget.ProgressButton

/** The button shows its progress while [loading] holds true. */
fun ProgressButton.bindToLiveData(owner: LifecycleOwner, loading: LiveData<Boolean>) {
    loading.observe(owner) { setState(if (it == true) ProgressButton.ButtonState.LOADING else ProgressButton.ButtonState.ENABLED) }
}
