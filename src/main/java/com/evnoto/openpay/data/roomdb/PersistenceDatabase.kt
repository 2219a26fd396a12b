/*
 * Declares a Room database that provides an AccountDataSource through dao().
 */
package com.evnoto.openpay.data.roomdb

import app.accountdb.AccountDataSource
import androidx.room.RoomDatabase

abstract class PersistenceDatabase : RoomDatabase() {

    abstract fun dao(): AccountDataSource

}
