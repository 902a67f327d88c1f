package ru.valvario.news.starter.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract class BaseDao<T> {

    // Inserts the object; if it already exists (insert returned -1), hands it to updateCallback
    open fun insertOrUpdate(obj: T, updateCallback: (T) -> Unit = { update(it) }) {
        // Room returns -1 for a row skipped by the IGNORE conflict rule, so only conflicting rows
        // reach updateCallback; the default updates the whole row.
        if (insert(obj) == -1L) updateCallback(obj)
    }


    /**
     * IGNORE rather than REPLACE keeps existing rows in place, so the -1 result can route them to
     * an update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long


    // Inserts the list and passes the items that were not inserted to updateCallback
    open fun insertOrUpdate(objList: List<T>, updateCallback: (List<T>) -> Unit = { update(it) }) {
        val insertResult = insert(objList)
        val updateList = mutableListOf<T>()
        insertResult.indices.forEach {
            // Results come back in input order, so index i of insertResult matches objList[i].
            if (insertResult[it] == -1L) updateList.add(objList[it])
        }
        // The callback is skipped when every row was newly inserted.
        if(updateList.isNotEmpty()) updateCallback(updateList)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: List<T>): List<Long>

    @Update
    abstract fun update(obj: T)

    @Update
    abstract fun update(obj: List<T>)

}
