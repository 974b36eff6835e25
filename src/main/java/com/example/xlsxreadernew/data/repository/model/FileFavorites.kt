package com.example.xlsxreadernew.data.repository.model

data class FileFavorites(
    var title: String,
    var filePath: String = "",
    var fileDate: String = "",
    val fileSize: String = "",
    val isFavorite: Boolean = false,
) {
    /**
     * Declared outside the constructor, so id is left out of equals, hashCode, toString and copy;
     * two favorites with the same fields but different ids compare equal.
     */
    var id: Int = 0
}
