package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

object LiveDataTransforms {
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> = Transformations.map(source) { mapper(it) }
}
