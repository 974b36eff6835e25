/*
 * Room database over the recent-file and favorite-file tables, with one DAO for each; the
 * companion builds one shared instance on the first call and returns it on later calls.
 */
package com.example.xlsxreadernew.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.data.repository.model.FileModel

@Database(
    entities = [FileModel::class,FileFavorites::class],
    version = 1,
    exportSchema = true
)
abstract class RecentFilesDatabase : RoomDatabase(){

    abstract fun recentDao(): Recentdao

    abstract fun favoriteDao(): Favdao

    companion object {
        private var INSTANCE: RecentFilesDatabase? = null
        private const val DATABASE_NAME = "recent_documents_db"
        private val lock = Any()
        fun getInstance(application: Context): RecentFilesDatabase {
            // Locking stops concurrent first calls from each building a database.
            synchronized(lock) {
                if (INSTANCE == null) {
                    // Destructive fallback drops stored data on a version change that has no
                    // migration, and main-thread queries let the synchronous DAO methods run on
                    // the UI thread.
                    INSTANCE = Room.databaseBuilder(
                            application, RecentFilesDatabase::class.java, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                return INSTANCE!!
            }
        }
    }
}
