/*
 * The region is fixed at build time by BuildConfig. Nothing can change it, so register and
 * unregister are no-ops.
 */
package app.config2

import com.evnoto.openpay.BuildConfig

object BuildRegionAuthority : RegionAuthority {
    override fun getRegion(): Region {
        return BuildConfig.APP_REGION
    }

    override fun register() {
    }

    override fun unregister() {
    }
}
