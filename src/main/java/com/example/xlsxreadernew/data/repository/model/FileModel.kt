package com.example.xlsxreadernew.data.repository.model

data class FileModel(
    var title: String,
    var filePath: String = "",
    var fileDate: String = "",
    val fileSize: String = ""
) {
    /**
     * Declared outside the constructor, so id is left out of equals, hashCode, toString and copy;
     * a copied model starts again with id 0.
     */
    var id: Int = 0
}
