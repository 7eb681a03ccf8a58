package com.evvatec.android.sdk.internal.repository.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evvatec.android.sdk.base.repository.FakeFinderConverter

/**
 * It is a database for scanned apps using sqlite.
 */
@Database(entities = [FakeFinderEntity::class], version = 6)
@TypeConverters(FakeFinderConverter::class)
internal abstract class FakeFinderDatabase : RoomDatabase() {
    /**
     * For database
     *
     * @return data access object(DAO) object to get interface
     */
    abstract fun fakeFinderDao(): FakeFinderDao

    companion object {
        /**
         * Volatile lets the unlocked null check see an instance fully published by another thread.
         */
        @Volatile
        private var INSTANCE: FakeFinderDatabase? = null

        /**
         * This drops the cached reference without closing the database; the next getInstance
         * builds a new one.
         */
        fun destroyInstance() {
            INSTANCE = null
        }

        /**
         * maintain global point of access to the data source.
         * @param context any context; its application context builds the database
         * @return the shared database, built on first use, or null if context is null
         */
        @JvmStatic
        fun getInstance(context: Context?): FakeFinderDatabase? {
            if (context != null) {
                if (INSTANCE == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from building two databases.
                    synchronized(this) {
                        if (INSTANCE == null) {
                            // The file name comes from the host package, e.g. "com.example.app"
                            // becomes "com_example_app_evvatec_fakeFinder_internal.db". A
                            // version change with no migration wipes all rows, user-allowed ones
                            // included.
                            INSTANCE = Room
                                    .databaseBuilder(
                                            context.applicationContext,
                                            FakeFinderDatabase::class.java,
                                            "${context.packageName.replace(".","_")}_evvatec_fakeFinder_internal.db"
                                    )
                                    .fallbackToDestructiveMigration()
                                    .build()
                        }
                    }
                }
                return INSTANCE
            }
            // A null context yields null even when an instance already exists.
            return null
        }
    }
}
