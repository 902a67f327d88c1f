/*
 * Brings an existing SQLite database from schema version 1 up to 11 through Room, one step per
 * Migration object, each moving one version forward by running raw SQL on the given connection.
 * Room picks the chain of steps from the `migrations` list by start and end version and runs them
 * in order, so an install at version 4 runs 4→5 through 10→11. Each step sees only the schema left
 * by the previous one, so table and column names here must match what earlier steps created.
 */
package ru.valvario.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Creates the categories table keyed by nick; the DAO treats subscribed = 1 as subscribed.
 */
val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `categories` (`nick` TEXT NOT NULL, " +
                    "`category` TEXT NOT NULL, " +
                    "`description` TEXT NOT NULL, " +
                    "`image_small` TEXT, " +
                    "`image_big` TEXT, " +
                    "`background_color` INTEGER NOT NULL, " +
                    "`subscribed` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`nick`))"
        )
    }
}

val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows need a value for the new NOT NULL column, so DEFAULT 0 fills them; SQLite
        // rejects adding a NOT NULL column without a non-null default.
        connection.execSQL(
            "ALTER TABLE 'categories' ADD COLUMN 'to_buy' INTEGER NOT NULL DEFAULT 0"
        )
    }
}

val migration_3_4 = object : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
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
    override fun migrate(connection: SQLiteConnection) {

        // Rows stored in the 3→4 layout are discarded and the table is recreated with new columns;
        // plain DROP requires the table from step 3→4 to exist, otherwise this step throws.
        connection.execSQL(
            """
            DROP TABLE `pro_categories`
            """
        )

        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `pro_categories`(
                `category_id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,
                `category_name` TEXT NOT NULL,
                `category_nick` TEXT NOT NULL,
                `category_description` TEXT NOT NULL
            )
            """
        )

        // Each channel belongs to one category by category_id; deleting or renumbering a category
        // cascades to its channels when foreign keys are enforced.
        connection.execSQL(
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

        // The name follows Room's index_<table>_<column> pattern, which Room's post-migration
        // schema check compares against the entity definition.
        connection.execSQL(
            """
                CREATE INDEX index_pro_channels_category_id ON pro_channels(category_id)
            """
        )
    }
}

val migration_5_6 = object : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `favorites_tickers` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `ticker` TEXT NOT NULL
                )
            """
        )

        connection.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `recently_search_tickers` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `search_text` TEXT NOT NULL
                )
            """
        )
    }
}

val migration_6_7 = object : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `events_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `event` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `priority` INTEGER NOT NULL," +
                    " `timestamp` INTEGER NOT NULL)"
        )
    }
}

/**
 * No SQL runs because version 8 has the same tables as 7; the step exists so Room finds a path
 * from 7 to 8.
 */
val migration_7_8 = object : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {}
}

val migration_8_9 = object : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {

        // SQLite cannot change a primary key or foreign key in place, so both pro tables are
        // rebuilt: create copies, fill them, drop the originals, rename the copies. Categories are
        // now keyed by category_nick instead of a numeric id.
        connection.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS `pro_categories_backup`(
                        `category_nick` TEXT PRIMARY KEY NOT NULL,
                        `category_name` TEXT NOT NULL,
                        `category_description` TEXT NOT NULL
                    )
                """
        )

        // Two old categories sharing a nick would violate the new primary key and fail the
        // migration.
        connection.execSQL(
            "INSERT INTO `pro_categories_backup` SELECT `category_nick`, `category_name`, `category_description` FROM `pro_categories`"
        )

        connection.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS `pro_channels_backup`(
                        `channel_id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `category_nick` TEXT NOT NULL,
                        `channel_name` TEXT NOT NULL,
                        `channel_nick` TEXT NOT NULL,
                        `channel_description` TEXT NOT NULL,
                        `is_selected` INTEGER NOT NULL,
                        FOREIGN KEY (`category_nick`) REFERENCES `pro_categories`(`category_nick`)
                        ON UPDATE CASCADE
                        ON DELETE CASCADE
                    )
                """
        )

        // The inner join swaps each channel's category_id for its category's nick, so a channel
        // with category_id 3 whose category has nick "x" lands with category_nick "x"; channels
        // with no matching category are left out, and is_unconfirmed is not copied.
        connection.execSQL(
            """
                    INSERT INTO `pro_channels_backup`
                    SELECT
                    channels.channel_id,
                    categories.category_nick,
                    channels.channel_name,
                    channels.channel_nick,
                    channels.channel_description,
                    channels.is_selected
                    FROM `pro_channels` channels
                    JOIN `pro_categories` categories ON channels.category_id = categories.category_id
                """
        )

        // Dropping first frees the names pro_categories and pro_channels for the renamed copies.
        connection.execSQL(
            "DROP TABLE `pro_categories`"
        )

        connection.execSQL(
            "DROP TABLE `pro_channels`"
        )

        // After this rename the channels' foreign key, declared against the name pro_categories,
        // refers to the rebuilt categories table.
        connection.execSQL(
            "ALTER TABLE `pro_categories_backup` RENAME TO `pro_categories`"
        )

        connection.execSQL(
            "ALTER TABLE `pro_channels_backup` RENAME TO `pro_channels`"
        )

        connection.execSQL(
            "CREATE INDEX index_pro_channels_category_nick ON pro_channels(category_nick)"
        )
    }
}

val migration_9_10 = object : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
                        CREATE TABLE IF NOT EXISTS `material_read_marks`(
                            `material_id` TEXT PRIMARY KEY NOT NULL,
                            `material_project` TEXT NOT NULL,
                            `material_modified` INTEGER NOT NULL,
                            `read_timestamp` INTEGER NOT NULL
                        )
                    """
        )
    }
}

val migration_10_11 = object : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
                        CREATE TABLE IF NOT EXISTS `video_viewed_marks`(
                            `video_id` TEXT PRIMARY KEY NOT NULL,
                            `viewed_timestamp` INTEGER NOT NULL
                        )
                    """
        )
    }
}

/**
 * A getter, so each read builds a new list; Room matches steps by their start and end versions.
 */
public val migrations: List<Migration>
    get() = listOf(
        migration_1_2,
        migration_2_3,
        migration_3_4,
        migration_4_5,
        migration_5_6,
        migration_6_7,
        migration_7_8,
        migration_8_9,
        migration_9_10,
        migration_10_11
    )
