/*
 * Groups a LoginAndSaveUser and a PaymentViewModel into one holder with read-only properties.
 */
package app.account2

class LoginAndNotificationsHolder(val loginAndSaveUser: LoginAndSaveUser, val updateNotificationPreferences: PaymentViewModel)
