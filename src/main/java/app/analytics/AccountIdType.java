/*
 * Lists the kinds of account identifier that AccountIds can hold.
 */
package app.analytics;

public enum AccountIdType {
    MERCHANT_ACCOUNT_ID, FACEBOOK_ID, GOOGLE_ID, TWITTER_ID, OTHER
}
