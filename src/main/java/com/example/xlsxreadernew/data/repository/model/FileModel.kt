package com.example.xlsxreadernew.data.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A document in the history table; Recentdao reads its path and name columns.
 */
@Entity
data class FileModel(
    @ColumnInfo(name = "name") var title: String,
    @ColumnInfo(name = "path") var filePath: String = "",
    var fileDate: String = "",
    val fileSize: String = ""
) {
    /**
     * Declared outside the constructor, so id is left out of equals, hashCode, toString and copy;
     * a copied model starts again with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var statusModified: Int = 0
    var isPrivate: Boolean = false
}
