/*
 * Says whether login starts normally or after a timeout.
 */
package app.login

enum class LoginFlowType {
    NORMAL,
    TIMEOUT
}
