/*
 * Room DAO for favorite files: reads the table as LiveData ordered by statusModified descending,
 * and offers synchronous insert, delete, lookup, rename and existence checks keyed by path.
 */
package com.example.xlsxreadernew.databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.xlsxreadernew.data.repository.model.FileFavorites

@Dao
interface Favdao {

    @Query("SELECT * FROM FileFavorites ORDER BY statusModified DESC")
    fun getList(): LiveData<List<FileFavorites>>

    /**
     * ABORT makes an insert that conflicts with an existing row fail with an exception instead of
     * overwriting it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(recentDocs: FileFavorites)

    @Query("DELETE FROM FileFavorites WHERE path = :path")
    fun delete(path: String)

    @Query("select *from FileFavorites where path= :path")
    fun getModel(path: String): FileFavorites

    @Query("Update  FileFavorites set statusModified= 1,   name= :newName  where path = :oldName")
    fun updateRecentByPath(newName:String,oldName: String)

    @Query("select exists (select *from FileFavorites where path =:path)")
    fun isFavorite( path: String) :Boolean

}
