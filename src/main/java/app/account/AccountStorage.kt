package app.account

/** Used to abstract [AccountManagerStorage] */
interface AccountStorage
