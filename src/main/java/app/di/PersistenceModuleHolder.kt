/*
 * Koin module that registers one PersistenceDatabase per container, built by Room on the file
 * persistence.db under the Android context.
 */
package app.di

import androidx.room.Room
import com.evnoto.openpay.data.roomdb.PersistenceDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object PersistenceModuleHolder {

    val persistenceModule = module {
        single<PersistenceDatabase> {
            // When no migration path exists for a schema change, fallbackToDestructiveMigration
            // drops and recreates the tables, losing stored rows. allowMainThreadQueries turns off
            // Room's main-thread check.
            Room.databaseBuilder(
                androidContext(),
                PersistenceDatabase::class.java,
                "persistence.db"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }

}
