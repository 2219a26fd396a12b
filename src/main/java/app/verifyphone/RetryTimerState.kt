package app.verifyphone

import app.events.ConfigStore

/** A code was just sent: another may be asked for once [timeToRetry] milliseconds have passed. */
class RetryTimerState(val timeToRetry: Long) : ConfigStore()
