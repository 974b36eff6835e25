/*
 * Room DAO for recently opened files that mirrors the favorites DAO, except that inserts replace
 * conflicting rows and the recent check skips private entries.
 */
package com.example.xlsxreadernew.databases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.xlsxreadernew.data.repository.model.FileModel

@Dao
interface Recentdao {

    @Query("SELECT * FROM FileModel ORDER BY statusModified DESC")
    fun getList(): LiveData<List<FileModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentDocs: FileModel)

    @Query("DELETE FROM FileModel WHERE path = :path")
    fun delete(path: String)

    @Query("select *from FileModel where path= :path")
    fun getModel(path: String): FileModel

    /**
     * oldName is matched against the path column, and the matching row gets the new name and
     * statusModified 1.
     */
    @Query("Update  FileModel set statusModified= 1,   name= :newName  where path = :oldName")
    fun updateRecentByPath(newName:String,oldName: String)

    @Query("select exists (select *from FileModel where isPrivate= 0 and path =:path)")
    fun isRecent( path: String) :Boolean

}
