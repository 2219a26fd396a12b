/*
 * View model whose state is fixed contact info, posted once at construction with
 * CompanyContactInfoRenderer right after it calls unregister and then register on the injected
 * RegionAuthority.
 */
package app.di3

import app.config2.RegionAuthority
import viewmodel.StateViewModel

class SupportViewModel(
    val regionAuthority: RegionAuthority,
) : StateViewModel<CompanyContactInfo>() {

    init {
        regionAuthority.unregister()
        regionAuthority.register()

        postState(
            CompanyContactInfo(
                email = "info@contact.example",
                phone = "1300 000 000",
            ),
            CompanyContactInfoRenderer,
        )
    }

}
