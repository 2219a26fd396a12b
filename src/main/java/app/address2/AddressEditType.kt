package app.address2

/**
 * The kind of address edit being performed
 */
enum class AddressEditType {
  /**
   * Update the current address of a preapproval
   */
  PREAPPROVAL_UPDATE_CURRENT_ADDRESS,

  /**
   * Update the previous address of a preapproval
   */
  PREAPPROVAL_UPDATE_PREVIOUS_ADDRESS,

  /**
   * Add a previous address to a preapproval
   */
  PREAPPROVAL_ADD_PREVIOUS_ADDRESS,

  /**
   * Add the current address during onboarding
   */
  ONBOARDING_ADD_CURRENT_ADDRESS,

  /**
   * Update the current address during onboarding
   */
  ONBOARDING_UPDATE_CURRENT_ADDRESS
}
