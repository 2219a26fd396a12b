/*
 * Wraps the scope's ThemeSource in a new ThemeProvider on each invocation.
 */
package app.di

import app.theme.ThemeProvider

object ThemeProviderDefinition : Function2<Scope, ParametersHolder, ThemeProvider> {
    override fun invoke(_this: Scope, it: ParametersHolder): ThemeProvider {
        return ThemeProvider(_this.get<ThemeSource>())
    }
  }
