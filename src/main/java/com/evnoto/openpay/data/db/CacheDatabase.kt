/*
 * Room database base class whose only abstract accessor hands out the UserProfileDao.
 */
package com.evnoto.openpay.data.db

import app.userprofile.UserProfileDao
import androidx.room.RoomDatabase

abstract class CacheDatabase : RoomDatabase() {
    abstract fun cacheDao(): UserProfileDao
}
