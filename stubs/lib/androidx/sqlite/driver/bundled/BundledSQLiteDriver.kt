// Stand-in for androidx.sqlite:sqlite-bundled's BundledSQLiteDriver. Its SQLite is a native library
// built for Android devices, and the variant for this machine's JVM (sqlite-bundled-jvm) is not
// served here, so the app's Room database opens through the platform's SQLite instead: it hands on
// to AndroidSQLiteDriver of the served sqlite-framework.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteDriver

/**
 * SQLite version and features follow the device here, not the library's own bundled build.
 */
class BundledSQLiteDriver : SQLiteDriver by AndroidSQLiteDriver()
