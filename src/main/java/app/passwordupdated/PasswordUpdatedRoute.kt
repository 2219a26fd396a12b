/*
 * A view model with no state of its own; the fragment uses only its inherited navigator.
 */
package app.passwordupdated

import viewmodel.StateViewModel

class PasswordUpdatedRoute : StateViewModel<Any>()
