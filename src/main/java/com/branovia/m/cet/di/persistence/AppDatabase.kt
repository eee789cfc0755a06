/*
 * Keeps one shared Room database with the jsonData and course tables; getInstance builds it on
 * first call and returns the same object after that. The built database logs when it is created
 * and on each open. It upgrades a version 1 file through MIGRATION_1_2, and callers reach the
 * tables only through the two DAO accessors.
 */
package com.branovia.m.cet.di.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.persistence.network.JsonData
import com.branovia.m.cet.di.persistence.network.JsonDataDao
import com.branovia.m.cet.di.persistence.video.OndemandData
import com.branovia.m.cet.di.persistence.video.OndemandDataDao

/**
 * Version 2 must match the target of MIGRATION_1_2, because a version 1 file on the device is
 * upgraded through that migration when it is opened.
 */
@androidx.room.Database(entities = [JsonData::class,OndemandData::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun jsonDataDao(): JsonDataDao
    abstract fun ondemandDao(): OndemandDataDao

    companion object {

        private const val dbName: String = "cet-db"

        /**
         * Volatile, so a thread that skips the lock in getInstance still sees a fully built
         * instance that another thread wrote.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the unlocked read handles the common case, and the second check
         * inside the lock stops two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, dbName)
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        LogUtil.e("AppDatabase onCreate db.version:${db.version}")
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        LogUtil.e("AppDatabase onOpen db.version:${db.version}")
                    }
                }).addMigrations(MIGRATION_1_2).build()
        }

        /**
         * Copies jsonData into a new table, then drops the old one and renames the copy, because
         * SQLite cannot change a column's constraints in place. Room then checks the result
         * against the entities, so these column names and NOT NULL rules must match JsonData and
         * OndemandData.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建一个新表 jsonData_new 具有正确的结构
                database.execSQL("CREATE TABLE IF NOT EXISTS `jsonData_new` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")

                // 从旧表 jsonData 复制数据到新表 jsonData_new
                database.execSQL("INSERT INTO `jsonData_new` (`id`, `json`) SELECT `id`, `json` FROM `jsonData`")

                // 删除旧表 jsonData
                database.execSQL("DROP TABLE `jsonData`")

                // 将新表 jsonData_new 重命名为 jsonData
                database.execSQL("ALTER TABLE `jsonData_new` RENAME TO `jsonData`")


                // 创建一个新的表 "course"
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `course` (" +
                            "`cacheid` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`intro` TEXT NOT NULL, " +
                            "`image` TEXT NOT NULL, " +
                            "`time` TEXT NOT NULL, " +
                            "`downloadprogress` TEXT NOT NULL, " +
                            "`downloadStatus` TEXT NOT NULL, " +
                            "`filePath` TEXT NOT NULL, " +
                            "`fileSize` TEXT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`speed` TEXT NOT NULL, " +
                            "PRIMARY KEY(`cacheid`))"
                )
            }
        }
    }

}
