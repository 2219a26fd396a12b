/*
 * Shows one brand's details and its list of locations, taken from the Brand passed in the launch
 * intent. onCreate binds the layout to BrandDetailsViewModel, asks it to load that brand's details
 * and then observes two streams: UI state, which drives the loading, header and error views
 * through BrandDetailsObserver, and the location list, which feeds LocationListAdapter. Tapping
 * directions on a location opens a geo: URI in whatever map app can handle it. Callers should
 * build the launch intent with newIntent, because onCreate throws when the Brand extra is missing.
 */
package com.evnoto.openpay.presentation.explore

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brandlist.BrandDetailsViewModel
import app.brandlist.LocationListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.fullstory.FS
import com.evnoto.openpay.R
import com.evnoto.openpay.foundation.remotelogging.StartActivityFailureEvent
import app.databinding.BaseLocationsBinding
import app.ui.showMessage
import app.lodging.Brand
import app.crash.ExceptionHandlerRegistry
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandDetailsActivity : AppCompatActivity() {
    private val viewModel: BrandDetailsViewModel by viewModel()
    /**
     * Read lazily from the intent, so it is first read in onCreate, after the intent is available;
     * it is null when the BRAND extra is absent.
     */
    private val brand by lazy {
        intent.getParcelableExtra<Brand>(BRAND)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseLocationsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_brand_details)
        binding.viewModel = viewModel
        binding.title = brand?.brandName
        binding.lifecycleOwner = this

        // toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        // Tints the up arrow white with SRC_ATOP, so the icon keeps its shape and takes only the
        // new colour.
        findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setColorFilter(
            PorterDuffColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        )
        // Clips the logo to its background outline, so a rounded background also rounds the loaded
        // image.
        findViewById<ImageView>(R.id.brandLogo).clipToOutline = true

        // locations
        findViewById<RecyclerView>(R.id.locationList).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Builds a query of latitude, longitude and an optional encoded name in brackets. For
        // example, 52.5, 13.4 and "Main St" give "geo:0,0?q=52.5,13.4(Main%20St)". A missing
        // location falls back to 0.0,0.0. If no activity can open the URI, the failure goes to
        // ExceptionHandlerRegistry instead of crashing.
        findViewById<RecyclerView>(R.id.locationList).adapter =
            LocationListAdapter(onDirectionsClick = {
                val lat = it.location?.latitude ?: 0.0
                val long = it.location?.longitude ?: 0.0
                val location = it.locationName?.let { loc -> Uri.encode("($loc)") }
                val geoIntentUri = "geo:0,0?q=$lat,$long${location ?: ""}".toUri()
                val mapIntent = Intent(Intent.ACTION_VIEW, geoIntentUri)
                runCatching { startActivity(mapIntent) }.onFailure { throwable ->
                    ExceptionHandlerRegistry.dispatch(StartActivityFailureEvent(geoIntentUri.toString(), throwable))
                }
            })

        // A null Brand throws here and ends onCreate. A Brand with a null brandId still loads,
        // using an empty id.
        brand?.let {
            viewModel.getBrandDetails(it.brandId ?: "")
        } ?: throw IllegalArgumentException("brandId shouldn't be null")


        viewModel.state.observe(this, BrandDetailsObserver(binding))
        viewModel.locations.observe(this) {
            (findViewById<RecyclerView>(R.id.locationList).adapter as? LocationListAdapter)?.submitList(it)
        }
        // Adds the FullStory "fs-unmask" class to the root view.
        arrayOf<View>(binding.root).forEach { FS.addClass(it, "fs-unmask") }
    }

    /**
     * Treats the toolbar up arrow as a back press and returns true to mark the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    companion object {
        const val BRAND = "brand"

        /**
         * Puts the Brand under BRAND, the key the lazy brand property reads back.
         */
        fun newIntent(context: Context, brand: Brand): Intent =
            Intent(context, BrandDetailsActivity::class.java)
                .putExtra(BRAND, brand)
    }

    inner class BrandDetailsObserver(private val binding: BaseLocationsBinding) :
        Observer<BrandDetailsViewModel.UiState> {
        /**
         * When loading, shows the progress bar and makes the header and location sections
         * invisible, which keeps their layout space. Success binds the data and loads the logo,
         * using the grey logo for both the placeholder and the error image. Error shows a generic
         * message. Null and other states change nothing further.
         */
        override fun onChanged(it: BrandDetailsViewModel.UiState?) {
            it?.let {
                val loading = it is BrandDetailsViewModel.UiState.Loading
                findViewById<ProgressBar>(R.id.progress).isVisible = loading
                findViewById<RelativeLayout>(R.id.headerRoot).isInvisible = loading
                findViewById<LinearLayout>(R.id.locationsRoot).isInvisible = loading

                when (it) {
                    is BrandDetailsViewModel.UiState.Success -> {
                        val data = it.data
                        binding.brandDetails = data

                        val url = data.logo
                        val brandLogo: ImageView = findViewById(R.id.brandLogo)
                        Glide.with(brandLogo)
                            .load(url)
                            .placeholder(R.drawable.ic_small_logo_grey)
                            .error(R.drawable.ic_small_logo_grey)
                            .transform(CenterCrop())
                            .into(brandLogo)
                    }

                    is BrandDetailsViewModel.UiState.Error -> {
                        binding.root.context.showMessage(binding.root.context.getString(
                            R.string.something_went_wrong))
                    }

                    else -> {}
                }
            }
        }
    }
}
