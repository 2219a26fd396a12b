package app.verifyphone

import app.events.ConfigStore

/** The code screen while a call is under way ([isLoading]): the progress shows and the code can't be typed. */
class LoadingState(val isLoading: Boolean) : ConfigStore()
