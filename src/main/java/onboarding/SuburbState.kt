package onboarding

/** The older sign-up's suburb field. */
class SuburbState : AddressLine1State()
