/*
 * Creates an AddressSearchImpl that receives the ProfileApi and whichever RegionAuthority binding
 * the scope currently provides.
 */
package app.di

import app.account.AddressSearchImpl
import app.config2.RegionAuthority
import app.network.api.ProfileApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoaderUseCaseDefinition : Function2<Scope, ParametersHolder, AddressSearchImpl> {
    override fun invoke(_this: Scope, it: ParametersHolder): AddressSearchImpl {
        return AddressSearchImpl(_this.get<ProfileApi>(), _this.get<RegionAuthority>())
    }
  }
