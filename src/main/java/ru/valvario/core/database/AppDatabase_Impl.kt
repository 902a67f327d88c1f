/*
 * Defines the concrete Room database that creates, validates and exposes a local SQLite schema of
 * eight tables for key indicators, categories, favorite and recently searched tickers, pro
 * categories and channels, and material-read and video-viewed marks. The open delegate is the path
 * Room takes when the file is opened. It creates every table on a fresh file, turns on foreign
 * keys on each open, and checks each live table against an expected description before the app
 * uses it. The invalidation tracker and clearAllTables share one fixed list of the eight table
 * names. The seven DAO accessors each hand out one lazily built DAO that holds this database.
 */
package ru.valvario.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import ru.valvario.core.database.category.CategoriesDao
import ru.valvario.core.database.category.CategoriesDao_Impl
import ru.valvario.core.database.material.MaterialReadMarkDao
import ru.valvario.core.database.material.MaterialReadMarkDao_Impl
import ru.valvario.core.database.pro.ProCategoriesDao
import ru.valvario.core.database.pro.ProCategoriesDao_Impl
import ru.valvario.core.database.tickers.favorite.FavoritesTickersDao
import ru.valvario.core.database.tickers.favorite.FavoritesTickersDao_Impl
import ru.valvario.core.database.tickers.indicator.KeyIndicatorsDao
import ru.valvario.core.database.tickers.indicator.KeyIndicatorsDao_Impl
import ru.valvario.core.database.tickers.search.RecentlySearchTickersDao
import ru.valvario.core.database.tickers.search.RecentlySearchTickersDao_Impl
import ru.valvario.core.database.video.VideoViewedMarkDao
import ru.valvario.core.database.video.VideoViewedMarkDao_Impl

/**
 * Room subclass of AppDatabase. The table names, column definitions, foreign key and index must
 * match in four places: createAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables. Changing a column in only one place makes validation fail on the next open.
 */
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO field uses Kotlin's default synchronized lazy. The implementation is built once, on
     * the first accessor call, with this database passed in, so concurrent first calls still share
     * one instance. The same holds for the six fields below.
     */
    private val _keyIndicatorsDao: Lazy<KeyIndicatorsDao> = lazy {
        KeyIndicatorsDao_Impl(this)
    }

    private val _categoriesDao: Lazy<CategoriesDao> = lazy {
        CategoriesDao_Impl(this)
    }

    private val _favoritesTickersDao: Lazy<FavoritesTickersDao> = lazy {
        FavoritesTickersDao_Impl(this)
    }

    private val _recentlySearchTickersDao: Lazy<RecentlySearchTickersDao> = lazy {
        RecentlySearchTickersDao_Impl(this)
    }

    private val _proCategoriesDao: Lazy<ProCategoriesDao> = lazy {
        ProCategoriesDao_Impl(this)
    }

    private val _materialReadMarkDao: Lazy<MaterialReadMarkDao> = lazy {
        MaterialReadMarkDao_Impl(this)
    }

    private val _videoViewedMarkDao: Lazy<VideoViewedMarkDao> = lazy {
        VideoViewedMarkDao_Impl(this)
    }

    /**
     * Room asks for this delegate when it opens the file. Which of its callbacks run, and in what
     * order, depends on whether the file is new, already at this version, or needs migration.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version, and the second is the identity hash that
        // onValidateSchema's caller compares with the row stored in room_master_table. The second
        // string must stay identical to the literal inserted at the end of createAllTables, or a
        // freshly created file would not match its own delegate.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11, "521d4bcbaff5807fe877abc0b39958fa", "cc47c22ff960300160b1db3b0ad31703") {
            // Runs only on a file with no schema yet. Every statement uses IF NOT EXISTS, so a
            // table that already exists is left as it is rather than raising an error.
            override fun createAllTables(connection: SQLiteConnection) {
                // `order` must stay backquoted because ORDER is an SQL keyword; the other names
                // are quoted the same way for consistency. The columns declared without NOT NULL
                // here are the ones onValidateSchema marks as nullable.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `key_indicators` (`tag` TEXT NOT NULL, `diff_high` REAL, `timestamp` INTEGER, `bid` REAL, `high` REAL, `ask` REAL, `dt` TEXT, `diff_low` REAL, `chg_percent` REAL, `chg_abs` REAL, `value` REAL, `low` REAL, `closed` INTEGER NOT NULL, `order` INTEGER NOT NULL, `show` INTEGER NOT NULL, PRIMARY KEY(`tag`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`nick` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `image_small` TEXT, `image_big` TEXT, `background_color` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `to_buy` INTEGER NOT NULL, PRIMARY KEY(`nick`))")
                // With AUTOINCREMENT, SQLite never reuses an id after its row is deleted. For
                // example, if rows 1 to 3 exist and row 3 is deleted, the next insert gets 4, not
                // 3. recently_search_tickers behaves the same way.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites_tickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticker` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `recently_search_tickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_text` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pro_categories` (`category_nick` TEXT NOT NULL, `category_name` TEXT NOT NULL, `category_description` TEXT NOT NULL, PRIMARY KEY(`category_nick`))")
                // Deleting a pro_categories row deletes its channels, and changing a category_nick
                // rewrites it in the matching channels. SQLite enforces this only while
                // foreign_keys is on, which onOpen sets for each connection.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pro_channels` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_nick` TEXT NOT NULL, `channel_name` TEXT NOT NULL, `channel_nick` TEXT NOT NULL, `channel_description` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, FOREIGN KEY(`category_nick`) REFERENCES `pro_categories`(`category_nick`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // This index lets the cascade find the channels of one category without scanning
                // the whole table. Its name, column and non-unique setting must equal the Index
                // that onValidateSchema expects for pro_channels.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_pro_channels_category_nick` ON `pro_channels` (`category_nick`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `material_read_marks` (`material_id` TEXT NOT NULL, `material_project` TEXT NOT NULL, `material_modified` INTEGER NOT NULL, `read_timestamp` INTEGER NOT NULL, PRIMARY KEY(`material_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `video_viewed_marks` (`video_id` TEXT NOT NULL, `viewed_timestamp` INTEGER NOT NULL, PRIMARY KEY(`video_id`))")
                // Holds a single row under a fixed id. INSERT OR REPLACE therefore overwrites that
                // row on a repeat run instead of adding a second hash.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '521d4bcbaff5807fe877abc0b39958fa')")
            }

            // Drops the eight app tables and leaves room_master_table in place. The list here must
            // name the same tables as createAllTables, so that a rebuild does not leave stale
            // tables behind.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `key_indicators`")
                connection.execSQL("DROP TABLE IF EXISTS `categories`")
                connection.execSQL("DROP TABLE IF EXISTS `favorites_tickers`")
                connection.execSQL("DROP TABLE IF EXISTS `recently_search_tickers`")
                connection.execSQL("DROP TABLE IF EXISTS `pro_categories`")
                connection.execSQL("DROP TABLE IF EXISTS `pro_channels`")
                connection.execSQL("DROP TABLE IF EXISTS `material_read_marks`")
                connection.execSQL("DROP TABLE IF EXISTS `video_viewed_marks`")
            }

            // No seed data or extra setup is needed after the tables are created.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            // Called before any migration runs. It removes the library's sync triggers for
            // full-text tables so that schema changes do not collide with them.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Nothing extra is done once migrations finish; onValidateSchema still checks the
            // result.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // For each table in turn, builds the expected TableInfo, reads the actual one from the
            // file and compares the two. The first mismatch returns a failure at once, so later
            // tables are not checked. A success result is returned only after all eight tables
            // match.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsKeyIndicators: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The Column arguments are name, declared type, not-null flag, position in the
                // primary key (1 means the first key column, 0 means not part of the key), default
                // value and source. A column that is nullable in createAllTables must pass false
                // here.
                _columnsKeyIndicators.put("tag", TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("diff_high", TableInfo.Column("diff_high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("bid", TableInfo.Column("bid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("high", TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("ask", TableInfo.Column("ask", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("dt", TableInfo.Column("dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("diff_low", TableInfo.Column("diff_low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("chg_percent", TableInfo.Column("chg_percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("chg_abs", TableInfo.Column("chg_abs", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("value", TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("low", TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("closed", TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Even though it is a keyword, `order` is stored and compared under its plain
                // name, because the backquotes are only SQL quoting.
                _columnsKeyIndicators.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyIndicators.put("show", TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Empty sets mean the live table must also have no foreign keys and no indices.
                // Adding an index only to the file would make it fail validation.
                val _foreignKeysKeyIndicators: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesKeyIndicators: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoKeyIndicators: TableInfo = TableInfo("key_indicators", _columnsKeyIndicators, _foreignKeysKeyIndicators, _indicesKeyIndicators)
                // Reads the live table's columns, foreign keys and indices from SQLite, so that
                // they can be compared in the same form as the expected description.
                val _existingKeyIndicators: TableInfo = read(connection, "key_indicators")
                // For example, if an older file stored `dt` as INTEGER instead of TEXT, the two
                // descriptions differ. The method then returns false without looking at any later
                // table.
                if (!_infoKeyIndicators.equals(_existingKeyIndicators)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions one after the other, so the differing column can be
                    // read off directly.
                    return RoomOpenDelegate.ValidationResult(false, "key_indicators(ru.valvario.core.database.tickers.indicator.KeyIndicator).\n" + " Expected:\n" + _infoKeyIndicators + "\n" + " Found:\n" + _existingKeyIndicators)
                }
                val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsCategories.put("nick", TableInfo.Column("nick", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("image_small", TableInfo.Column("image_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("image_big", TableInfo.Column("image_big", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("background_color", TableInfo.Column("background_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("subscribed", TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("to_buy", TableInfo.Column("to_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
                val _existingCategories: TableInfo = read(connection, "categories")
                if (!_infoCategories.equals(_existingCategories)) {
                    return RoomOpenDelegate.ValidationResult(false, "categories(ru.valvario.core.database.category.Category).\n" + " Expected:\n" + _infoCategories + "\n" + " Found:\n" + _existingCategories)
                }
                val _columnsFavoritesTickers: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The id column is the single primary key column, at position 1. It is marked
                // not-null to match INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
                _columnsFavoritesTickers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoritesTickers.put("ticker", TableInfo.Column("ticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFavoritesTickers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFavoritesTickers: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavoritesTickers: TableInfo = TableInfo("favorites_tickers", _columnsFavoritesTickers, _foreignKeysFavoritesTickers, _indicesFavoritesTickers)
                val _existingFavoritesTickers: TableInfo = read(connection, "favorites_tickers")
                if (!_infoFavoritesTickers.equals(_existingFavoritesTickers)) {
                    return RoomOpenDelegate.ValidationResult(false, "favorites_tickers(ru.valvario.core.database.tickers.favorite.FavoritesTickersEntity).\n" + " Expected:\n" + _infoFavoritesTickers + "\n" + " Found:\n" + _existingFavoritesTickers)
                }
                val _columnsRecentlySearchTickers: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsRecentlySearchTickers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentlySearchTickers.put("search_text", TableInfo.Column("search_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecentlySearchTickers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesRecentlySearchTickers: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoRecentlySearchTickers: TableInfo = TableInfo("recently_search_tickers", _columnsRecentlySearchTickers, _foreignKeysRecentlySearchTickers, _indicesRecentlySearchTickers)
                val _existingRecentlySearchTickers: TableInfo = read(connection, "recently_search_tickers")
                if (!_infoRecentlySearchTickers.equals(_existingRecentlySearchTickers)) {
                    return RoomOpenDelegate.ValidationResult(false, "recently_search_tickers(ru.valvario.core.database.tickers.search.RecentlySearchTickersEntity).\n" + " Expected:\n" + _infoRecentlySearchTickers + "\n" + " Found:\n" + _existingRecentlySearchTickers)
                }
                val _columnsProCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // For pro_categories, category_nick is the key that pro_channels references. Its
                // name and type must stay in step with the foreign key checked further down.
                _columnsProCategories.put("category_nick", TableInfo.Column("category_nick", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProCategories.put("category_name", TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProCategories.put("category_description", TableInfo.Column("category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesProCategories: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoProCategories: TableInfo = TableInfo("pro_categories", _columnsProCategories, _foreignKeysProCategories, _indicesProCategories)
                val _existingProCategories: TableInfo = read(connection, "pro_categories")
                if (!_infoProCategories.equals(_existingProCategories)) {
                    return RoomOpenDelegate.ValidationResult(false, "pro_categories(ru.valvario.core.database.pro.ProCategory).\n" + " Expected:\n" + _infoProCategories + "\n" + " Found:\n" + _existingProCategories)
                }
                val _columnsProChannels: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsProChannels.put("channel_id", TableInfo.Column("channel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProChannels.put("category_nick", TableInfo.Column("category_nick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProChannels.put("channel_name", TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProChannels.put("channel_nick", TableInfo.Column("channel_nick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProChannels.put("channel_description", TableInfo.Column("channel_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProChannels.put("is_selected", TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProChannels: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns. They must describe exactly
                // the FOREIGN KEY clause in createAllTables.
                _foreignKeysProChannels.add(TableInfo.ForeignKey("pro_categories", "CASCADE", "CASCADE", listOf("category_nick"), listOf("category_nick")))
                val _indicesProChannels: MutableSet<TableInfo.Index> = mutableSetOf()
                // The Index arguments are its name, a non-unique flag, its single column and an
                // ascending order, matching the CREATE INDEX statement.
                _indicesProChannels.add(TableInfo.Index("index_pro_channels_category_nick", false, listOf("category_nick"), listOf("ASC")))
                val _infoProChannels: TableInfo = TableInfo("pro_channels", _columnsProChannels, _foreignKeysProChannels, _indicesProChannels)
                val _existingProChannels: TableInfo = read(connection, "pro_channels")
                if (!_infoProChannels.equals(_existingProChannels)) {
                    return RoomOpenDelegate.ValidationResult(false, "pro_channels(ru.valvario.core.database.pro.ProChannel).\n" + " Expected:\n" + _infoProChannels + "\n" + " Found:\n" + _existingProChannels)
                }
                val _columnsMaterialReadMarks: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Here material_id alone is the primary key. Any later read mark for the same
                // material must therefore replace or update the existing row, never add a second
                // one.
                _columnsMaterialReadMarks.put("material_id", TableInfo.Column("material_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMaterialReadMarks.put("material_project", TableInfo.Column("material_project", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMaterialReadMarks.put("material_modified", TableInfo.Column("material_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMaterialReadMarks.put("read_timestamp", TableInfo.Column("read_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMaterialReadMarks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMaterialReadMarks: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMaterialReadMarks: TableInfo = TableInfo("material_read_marks", _columnsMaterialReadMarks, _foreignKeysMaterialReadMarks, _indicesMaterialReadMarks)
                val _existingMaterialReadMarks: TableInfo = read(connection, "material_read_marks")
                if (!_infoMaterialReadMarks.equals(_existingMaterialReadMarks)) {
                    return RoomOpenDelegate.ValidationResult(false, "material_read_marks(ru.valvario.core.database.material.MaterialReadMarkEntity).\n" + " Expected:\n" + _infoMaterialReadMarks + "\n" + " Found:\n" + _existingMaterialReadMarks)
                }
                val _columnsVideoViewedMarks: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // In video_viewed_marks, video_id is the only key, so each video has at most one
                // viewed timestamp.
                _columnsVideoViewedMarks.put("video_id", TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVideoViewedMarks.put("viewed_timestamp", TableInfo.Column("viewed_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVideoViewedMarks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesVideoViewedMarks: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoVideoViewedMarks: TableInfo = TableInfo("video_viewed_marks", _columnsVideoViewedMarks, _foreignKeysVideoViewedMarks, _indicesVideoViewedMarks)
                val _existingVideoViewedMarks: TableInfo = read(connection, "video_viewed_marks")
                if (!_infoVideoViewedMarks.equals(_existingVideoViewedMarks)) {
                    return RoomOpenDelegate.ValidationResult(false, "video_viewed_marks(ru.valvario.core.database.video.VideoViewedMarkEntity).\n" + " Expected:\n" + _infoVideoViewedMarks + "\n" + " Found:\n" + _existingVideoViewedMarks)
                }
                // Reached only when all eight tables matched. A null message means there is no
                // error to report.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Lists every table whose changes observers can watch. A table left out of this list never
     * triggers notifications. Both maps are empty because the schema has no full-text shadow
     * tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "key_indicators", "categories", "favorites_tickers", "recently_search_tickers", "pro_categories", "pro_channels", "material_read_marks", "video_viewed_marks")
    }

    /**
     * Deletes all rows from the same eight tables, leaving the schema intact. The true flag tells
     * the base class that the schema has a foreign key, from pro_channels to pro_categories, so it
     * accounts for that constraint while clearing.
     */
    public override fun clearAllTables() {
        super.performClear(true, "key_indicators", "categories", "favorites_tickers", "recently_search_tickers", "pro_categories", "pro_channels", "material_read_marks", "video_viewed_marks")
    }

    /**
     * Maps each of the seven DAO interfaces to the converter classes its implementation says it
     * needs. Room can then check, when building the database, that each of those converters has
     * been supplied.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(KeyIndicatorsDao::class, KeyIndicatorsDao_Impl.Companion.getRequiredConverters())
        _typeConvertersMap.put(CategoriesDao::class, CategoriesDao_Impl.Companion.getRequiredConverters())
        _typeConvertersMap.put(FavoritesTickersDao::class, FavoritesTickersDao_Impl.Companion.getRequiredConverters())
        _typeConvertersMap.put(RecentlySearchTickersDao::class, RecentlySearchTickersDao_Impl.Companion.getRequiredConverters())
        _typeConvertersMap.put(ProCategoriesDao::class, ProCategoriesDao_Impl.Companion.getRequiredConverters())
        _typeConvertersMap.put(MaterialReadMarkDao::class, MaterialReadMarkDao_Impl.Companion.getRequiredConverters())
        _typeConvertersMap.put(VideoViewedMarkDao::class, VideoViewedMarkDao_Impl.Companion.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * The schema declares no automatic-migration specs, so there is nothing for Room to
     * instantiate.
     */
    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so no automatic migration steps come from this class. The specs map
     * passed in is not read.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Every call returns the same instance, created by the lazy field on the first call. The other
     * six accessors below follow the same rule.
     */
    override fun keyIndicatorsDao(): KeyIndicatorsDao = _keyIndicatorsDao.value

    override fun categoriesDao(): CategoriesDao = _categoriesDao.value

    override fun favoritesTickersDao(): FavoritesTickersDao = _favoritesTickersDao.value

    override fun recentlySearchTickersDao(): RecentlySearchTickersDao = _recentlySearchTickersDao.value

    override fun proCategoriesDao(): ProCategoriesDao = _proCategoriesDao.value

    override fun materialReadMarkDao(): MaterialReadMarkDao = _materialReadMarkDao.value

    override fun videoViewedMarkDao(): VideoViewedMarkDao = _videoViewedMarkDao.value
}
