package com.evnoto.openpay.data.db

import app.userprofile.UserProfileDao
import w3.RoomDatabase

abstract class CacheDatabase : RoomDatabase() {
    abstract fun cacheDao(): UserProfileDao
}
