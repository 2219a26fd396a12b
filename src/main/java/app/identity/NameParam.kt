/*
 * Holds the name passed as state to the verified-user screen.
 */
package app.identity

class NameParam(
    val name: String
)
