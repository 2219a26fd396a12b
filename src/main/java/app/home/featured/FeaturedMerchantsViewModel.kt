/*
 * Fetches featured merchants only while the featured-retailers flag is on, and publishes them
 * together with their label as a Model in featuresLiveData. The subscription is added to the
 * inherited disposables.
 */
package app.home.featured

import androidx.lifecycle.MutableLiveData
import app.account.FeaturedLabelSource
import app.account.FeaturedMerchantGate
import app.account3.FeaturedMerchant
import app.config2.FeatureAuthority
import app.di3.DisposingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class FeaturedMerchantsViewModel(
    private val getFeaturedMerchantsTitleInteractor: FeaturedLabelSource,
    private val getFeaturedMerchantsInteractor: FeaturedMerchantGate,
    private val featureAuthority: FeatureAuthority
) : DisposingViewModel() {

    data class Model(val title: String, val features: List<FeaturedMerchant>)

    val featuresLiveData = MutableLiveData<Model>()

    /** The featured merchants under their label, when the flag shows them (an error leaves the card out). */
    fun loadFeatured() {
        /**
         * With the flag off nothing is posted, so observers are never called and no section
         * appears.
         */
        if (!featureAuthority.isFeaturedRetailersEnabled()) return
        /**
         * The label is read when the merchants arrive, on the main thread, and the empty error
         * handler keeps a failure from reaching RxJava's global error handler.
         */
        getFeaturedMerchantsInteractor.getFeaturedMerchants()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ featuresLiveData.value = Model(getFeaturedMerchantsTitleInteractor.getLabel(), it) }, { })
            .also { disposables.add(it) }
    }
}
