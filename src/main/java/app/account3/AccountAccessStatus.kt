package app.account3

enum class AccountAccessStatus {
    ACTIVE,
    SUSPENDED,
    BLACKLISTED
}
