/*
 * Room data access for material read marks: upsert one mark, observe the whole table as a Flow,
 * and prune marks older than a cutoff, either within or outside a project list.
 */
package ru.valvario.core.database.material

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MaterialReadMarkDao {

    /**
     * A mark with the same material_id replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mark: MaterialReadMarkEntity)

    @Query("SELECT * FROM material_read_marks")
    fun getAllFlow(): Flow<List<MaterialReadMarkEntity>>

    @Query(
        """
        DELETE FROM material_read_marks 
        WHERE read_timestamp < :beforeTimestamp AND material_project IN (:projects)
        """,
    )
    /**
     * Uses a strict less-than, so a mark read exactly at beforeTimestamp is kept.
     */
    suspend fun deleteMarksForProjects(beforeTimestamp: Long, projects: List<String>)

    @Query(
        """
        DELETE FROM material_read_marks 
        WHERE read_timestamp < :beforeTimestamp AND material_project NOT IN (:projects)
        """,
    )
    suspend fun deleteMarksExcludeProjects(beforeTimestamp: Long, projects: List<String>)
}
