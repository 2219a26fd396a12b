/*
 * Koin factory for ChecklistBuilder: resolves its one dependency from the scope by type and
 * ignores the parameters.
 */
package app.di

import app.account.ChecklistBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatementUseCaseDefinition: (Scope, ParametersHolder) -> ChecklistBuilder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChecklistBuilder {
        return ChecklistBuilder(
            scope.get(),
        )
    }
}
