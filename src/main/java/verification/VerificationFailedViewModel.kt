package verification

import androidx.lifecycle.ViewModel

/** The view model FailedUserIdentityCheckActivity asks for (an identity check refused); the screen reads nothing of it. */
class VerificationFailedViewModel : ViewModel()
