package ru.valvario.core.database.material

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:backing-property-naming")
@Generated(value = ["androidx.room.RoomProcessor"])
public class MaterialReadMarkDao_Impl(
    __db: RoomDatabase,
) : MaterialReadMarkDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfMaterialReadMarkEntity: EntityInsertAdapter<MaterialReadMarkEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfMaterialReadMarkEntity =
            object : EntityInsertAdapter<MaterialReadMarkEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `material_read_marks` (`material_id`,`material_project`,`material_modified`,`read_timestamp`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: MaterialReadMarkEntity,
                ) {
                    statement.bindText(1, entity.materialId)
                    statement.bindText(2, entity.project)
                    statement.bindLong(3, entity.modifiedMillis)
                    statement.bindLong(4, entity.readTimestamp)
                }
            }
    }

    public override suspend fun insert(mark: MaterialReadMarkEntity) {
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfMaterialReadMarkEntity.insert(_connection, mark)
        }
    }

    public override fun getAllFlow(): Flow<List<MaterialReadMarkEntity>> {
        val _sql: String = "SELECT * FROM material_read_marks"
        return createFlow(
            __db,
            false,
            arrayOf("material_read_marks"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfMaterialId: Int =
                    getColumnIndexOrThrow(_stmt, "material_id")
                val _columnIndexOfProject: Int =
                    getColumnIndexOrThrow(_stmt, "material_project")
                val _columnIndexOfModifiedMillis: Int =
                    getColumnIndexOrThrow(_stmt, "material_modified")
                val _columnIndexOfReadTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "read_timestamp")
                val _result: MutableList<MaterialReadMarkEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MaterialReadMarkEntity
                    val _tmpMaterialId: String
                    _tmpMaterialId = _stmt.getText(_columnIndexOfMaterialId)
                    val _tmpProject: String
                    _tmpProject = _stmt.getText(_columnIndexOfProject)
                    val _tmpModifiedMillis: Long
                    _tmpModifiedMillis = _stmt.getLong(_columnIndexOfModifiedMillis)
                    val _tmpReadTimestamp: Long
                    _tmpReadTimestamp = _stmt.getLong(_columnIndexOfReadTimestamp)
                    _item =
                        MaterialReadMarkEntity(_tmpMaterialId,_tmpProject,_tmpModifiedMillis,_tmpReadTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteMarksForProjects(beforeTimestamp: Long, projects: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("        DELETE FROM material_read_marks ")
        _stringBuilder.append("\n")
        _stringBuilder.append("        WHERE read_timestamp < ? AND material_project IN (")
        val _inputSize: Int = projects.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, beforeTimestamp)
                _argIndex = 2
                for (_item: String in projects) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteMarksExcludeProjects(beforeTimestamp: Long, projects: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("        DELETE FROM material_read_marks ")
        _stringBuilder.append("\n")
        _stringBuilder.append("        WHERE read_timestamp < ? AND material_project NOT IN (")
        val _inputSize: Int = projects.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, beforeTimestamp)
                _argIndex = 2
                for (_item: String in projects) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
