/*
 * View model holding the name used by the verified-user screen.
 */
package app.identity

import viewmodel.StateViewModel

class VerifiedUserViewModel(val name: String) : StateViewModel<NameParam>()
