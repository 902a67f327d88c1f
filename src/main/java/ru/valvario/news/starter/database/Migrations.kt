/*
 * Defines Room migrations that move the SQLite schema step by step from version 1 to 8, one object
 * per step. Steps 1→2, 3→4 and 5→6 create new tables, 2→3 adds a column, 4→5 replaces
 * pro_categories and adds pro_channels, 6→7 adds an event queue table, and 7→8 changes no schema.
 * Steps 4→5 through 6→7 wrap their statements in an explicit transaction, which
 * setTransactionSuccessful followed by endTransaction commits.
 */
package ru.valvario.news.starter.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `categories` " +
                    "(`nick` TEXT NOT NULL, " +
                    "`category` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                    "`image_small` TEXT, " +
                    "`image_big` TEXT, " +
                    "`background_color` INTEGER NOT NULL, " +
                    "`subscribed` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`nick`))"
        )

    }
}

val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default when a NOT NULL column is added to a table that may already have
        // rows, so existing categories get to_buy = 0.
        database.execSQL("ALTER TABLE 'categories' ADD COLUMN 'to_buy' INTEGER NOT NULL DEFAULT 0")
    }
}

val migration_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `pro_categories` (
                `id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `category_nick` TEXT NOT NULL, 
                `channel_nicks` TEXT NOT NULL
            )
            """
        )
    }
}

val migration_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The drop, both creates and the index run in one transaction, committed only when
        // setTransactionSuccessful is reached before endTransaction.
        database.beginTransaction()
        // Dropping first discards every existing pro_categories row, and the IF NOT EXISTS create
        // below then builds the new layout instead of skipping over the old table.
        database.execSQL(
            """
            DROP TABLE `pro_categories`
            """
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `pro_categories`(
                `category_id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,
                `category_name` TEXT NOT NULL,
                `category_nick` TEXT NOT NULL,
                `category_description` TEXT NOT NULL
            )
            """
        )

        // Each channel belongs to a category through category_id; deleting or renumbering a
        // category deletes or updates its channels through the cascades.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `pro_channels` (
                `channel_id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,
                `category_id` INTEGER NOT NULL,
                `channel_name` TEXT NOT NULL,
                `channel_nick` TEXT NOT NULL,
                `channel_description` TEXT NOT NULL,
                `is_selected` INTEGER NOT NULL, 
                `is_unconfirmed` INTEGER NOT NULL,
            FOREIGN KEY (`category_id`) REFERENCES `pro_categories`(`category_id`)
                ON UPDATE CASCADE
                ON DELETE CASCADE
            )
            """
        )

        // Indexes the foreign key column, so looking up a category's channels and running the
        // cascades need not scan the whole table.
        database.execSQL(
            """
                CREATE INDEX index_pro_channels_category_id ON pro_channels(category_id)
            """
        )
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}

val migration_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `favorites_tickers` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `ticker` TEXT NOT NULL
                )
            """
        )

        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `recently_search_tickers` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `search_text` TEXT NOT NULL
                )
            """
        )
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}

val migration_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `events_queue` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`event` TEXT NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`priority` INTEGER NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL" +
                    ")"
        )
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}

val migration_7_8 = object : Migration(7, 8) {
    // Runs no SQL, so a database at version 8 has the same tables as at version 7.
    override fun migrate(db: SupportSQLiteDatabase) {
//добавлено обновление версии БД, но реальной миграции не произошла
    }
}
