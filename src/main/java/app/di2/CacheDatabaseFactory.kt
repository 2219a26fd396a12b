package app.di2

import android.content.Context
import androidx.room.Room
import com.evnoto.openpay.data.db.CacheDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDatabaseFactory : (Scope, ParametersHolder) -> CacheDatabase {

    override fun invoke(scope: Scope, params: ParametersHolder): CacheDatabase {
        val app: Context = scope.androidContext()
        // The cache lives in memory only, so the builder gets no database name
        val builder = Room.inMemoryDatabaseBuilder(app, CacheDatabase::class.java)
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
