package app.bindings

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** This LiveData's values passed through [mapper] (Transformations.map), as the profile view models bind them. */
fun <X, Y> LiveData<X>.mapLiveData(mapper: Function<X, Y>): LiveData<Y> = Transformations.map(this, mapper)

/** The text without its surrounding blanks; "" for none. */
fun String?.trimText(): String = this?.trim().orEmpty()
