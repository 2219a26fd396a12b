package app.di

import app.account.ConsentAcceptor
import app.account.ConsentAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentActionDefinition : Function2<Scope, ParametersHolder, ConsentAction> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConsentAction = ConsentAcceptor(scope.get())
}
