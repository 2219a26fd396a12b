/*
 * A disposing view model constructed with a RefreshSysRefDefinitions instance.
 */
package app.home.featured

import app.account2.RefreshSysRefDefinitions
import app.di3.DisposingViewModel

class RefreshSysRefDefinitionsViewModel(refreshSysRefDefinitions: RefreshSysRefDefinitions) :
    DisposingViewModel()
