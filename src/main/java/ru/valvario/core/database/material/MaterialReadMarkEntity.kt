/*
 * Room row for one read mark, keyed by materialId alone, so each material holds at most one mark
 * whatever its project.
 */
package ru.valvario.core.database.material

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "material_read_marks")
data class MaterialReadMarkEntity(
    @PrimaryKey @ColumnInfo(name = "material_id") val materialId: String,
    @ColumnInfo(name = "material_project") val project: String,
    @ColumnInfo(name = "material_modified") val modifiedMillis: Long,
    @ColumnInfo(name = "read_timestamp") val readTimestamp: Long,
)
