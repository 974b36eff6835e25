/*
 * Scans shared storage for spreadsheet, PDF, slide and word-processor files, and keeps recent and
 * favorite entries in the database. Each scan method clears its own list field and walks every
 * entry under SD_CARD_PATH from the top down. For each matching extension it adds a FileModel with
 * the name, path, a date string and a size string. The returned list is that same field, so
 * running the scan again empties and refills a list an earlier caller still holds. The DAOs are
 * read while the object is constructed, so db is resolved through Koin at that point and the two
 * LiveData fields are set once in init.
 */
package com.example.xlsxreadernew.data.repository

import android.app.Application
import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData

import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.data.repository.model.FileModel
import com.example.xlsxreadernew.databases.Favdao
import com.example.xlsxreadernew.databases.RecentFilesDatabase
import com.example.xlsxreadernew.databases.Recentdao

import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val SD_CARD_PATH = "storage/emulated/0"

class Repo(private val application: Application) : KoinComponent {
    var excelList = arrayListOf<FileModel>()
    var pdfList = arrayListOf<FileModel>()
    var wordList = arrayListOf<FileModel>()
    var pptList = arrayListOf<FileModel>()
    val db: RecentFilesDatabase by inject()
    var dao: Recentdao? = db.recentDao()
    var daofav: Favdao? = db.favoriteDao()
    /**
     * Stays null when dao is null, because it is assigned only in init.
     */
    var getListRecent: LiveData<List<FileModel>>? = null

    var getListFavorite: LiveData<List<FileFavorites>>? = null

    init {
        getListRecent = dao?.getList()
        getListFavorite = daofav?.getList()
    }

    /**
     * The extension check is exact and case-sensitive, so "report.xlsx" matches but "REPORT.XLSX"
     * does not.
     */
    suspend fun getXlsxFiles(): ArrayList<FileModel> {
        excelList.clear()
        File(SD_CARD_PATH).walkTopDown().forEach {
            if (it.extension == "xls" || it.extension == "xlsx") {
                // Creation time where available, otherwise last modification time
                val fileTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val attributes = Files.readAttributes(it.toPath(), BasicFileAttributes::class.java)
                    attributes.creationTime().toMillis()
                } else {
                    it.lastModified()
                }
                // A new formatter is built for each file and gives a two-digit day, two-digit
                // month and four-digit year joined by dashes.
                val fileDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(fileTime)
                Log.d("datementiond", fileDate)
                // Bytes are divided by 1000 as a float, so the fraction stays: 2,560 bytes gives
                // "2.56 KB" and 600 bytes gives "0.6 KB".
                val filesize = (it.length().toFloat() / 1000).toString() + " KB"
                val fileModel = FileModel(it.name, it.path, fileDate, filesize)
                excelList.add(fileModel)
            }
        }
        return excelList

    }

    /**
     * Follows the same steps as getXlsxFiles but keeps only the lowercase "pdf" extension.
     */
    suspend fun getPdfFiles(): ArrayList<FileModel> {
        pdfList.clear()
        File(SD_CARD_PATH).walkTopDown().forEach {
            if (it.extension == "pdf") {
                val fileTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val attributes = Files.readAttributes(it.toPath(), BasicFileAttributes::class.java)
                    attributes.creationTime().toMillis()
                } else {
                    it.lastModified()
                }
                val fileDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(fileTime)
                Log.d("datementiond", fileDate)
                val filesize = (it.length().toFloat() / 1000).toString() + " KB"
                val fileModel = FileModel(it.name, it.path, fileDate, filesize)
                pdfList.add(fileModel)
            }

        }
        return pdfList
    }

    /**
     * Follows the same steps as getXlsxFiles for the "ppt" and "pptx" extensions.
     */
    suspend fun getPptList(): ArrayList<FileModel> {
        pptList.clear()
        File(SD_CARD_PATH).walkTopDown().forEach {
            if (it.extension == "ppt" || it.extension == "pptx") {
                val fileTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val attributes = Files.readAttributes(it.toPath(), BasicFileAttributes::class.java)
                    attributes.creationTime().toMillis()
                } else {
                    it.lastModified()
                }
                val fileDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(fileTime)
                Log.d("datementiond", fileDate)
                val filesize = (it.length().toFloat() / 1000).toString() + " KB"
                val fileModel = FileModel(it.name, it.path, fileDate, filesize)
                pptList.add(fileModel)
            }

        }
        return pptList
    }

    /**
     * Follows the same steps as getXlsxFiles for the "doc" and "docx" extensions.
     */
    suspend fun getWordList(): ArrayList<FileModel> {
        wordList.clear()
        File(SD_CARD_PATH).walkTopDown().forEach {
            if (it.extension == "doc" || it.extension == "docx") {
                val fileTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val attributes = Files.readAttributes(it.toPath(), BasicFileAttributes::class.java)
                    attributes.creationTime().toMillis()
                } else {
                    it.lastModified()
                }
                val fileDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(fileTime)
                Log.d("datementiond", fileDate)
                val filesize = (it.length().toFloat() / 1000).toString() + " KB"
                val fileModel = FileModel(it.name, it.path, fileDate, filesize)
                wordList.add(fileModel)
            }

        }
        return wordList
    }

    /**
     * If the path is already recent, its row is deleted before the insert, which keeps one row per
     * path. A null answer from isRecent takes the plain insert branch.
     */
    suspend fun addDocument(model: FileModel) {
        // This calls isRecent a second time only to log the result.
        Log.d("model", (isRecent(model.filePath) == true).toString())
        if (isRecent(model.filePath) == true) {
            dao?.delete(model.filePath)
            dao?.insert(model)
        } else {
            dao?.insert(model)
        }

    }

    suspend fun addFavorite(model: FileFavorites) {
        // The insert runs when isFavorite returns false or null. With a null daofav, the safe call
        // skips the insert as well.
        if (isFavorite(model.filePath) != true) {
            daofav?.insert(model)
        }
    }

    /**
     * Removes by path, so the row is found by filePath and not by the whole model.
     */
    suspend fun deleteFavorite(path: String) {
        daofav?.delete(path)
    }

    suspend fun deleteDocument(path: String) {
        dao?.delete(path)
    }

    /**
     * Returns null only when dao is null, and otherwise returns what the DAO reports.
     */
    fun isRecent(path: String): Boolean? {
        return dao?.isRecent(path)
    }

    fun isFavorite(path: String): Boolean? {
        return daofav?.isFavorite(path)
    }

}
