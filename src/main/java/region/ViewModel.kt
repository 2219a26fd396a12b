package region

/**
 * An item shown in a list adapter (home feed, payment types, states).
 */
interface ViewModel
