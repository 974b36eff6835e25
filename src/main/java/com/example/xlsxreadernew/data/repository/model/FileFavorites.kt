/*
 * Room table of favourite documents, storing the display name and path under the columns name and
 * path, with date, size and a favourite flag.
 */
package com.example.xlsxreadernew.data.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite document; Favdao reads its path and name columns.
 */
@Entity
data class FileFavorites(
    @ColumnInfo(name = "name") var title: String,
    @ColumnInfo(name = "path") var filePath: String = "",
    var fileDate: String = "",
    val fileSize: String = "",
    val isFavorite: Boolean = false,
) {
    /**
     * An id of 0 makes Room assign a new key on insert. Because id is declared in the class body,
     * equals and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var statusModified: Int = 0
}
