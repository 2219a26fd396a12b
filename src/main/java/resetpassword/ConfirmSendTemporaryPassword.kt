package resetpassword

import app.events.ConfigStore

/** A new temporary password was sent, at the customer's request. */
object ConfirmSendTemporaryPassword : ConfigStore()
