package region

/** An item a list adapter binds: each row's model implements it. */
interface ViewModel
