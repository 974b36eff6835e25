/*
 * Exposes per-format file lists plus recent and favorite lists from Repo to the UI, and forwards
 * document and favorite edits to Repo. Each fetch runs a Repo query in a coroutine on the IO
 * dispatcher and hands the result to a MutableLiveData via postValue, which a read-only LiveData
 * getter mirrors. Construction runs all four fetches, and getAllFiles repeats them. Writes are
 * fire-and-forget, while checkFavorite asks Repo directly on the calling thread.
 */
package com.example.xlsxreadernew.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.xlsxreadernew.data.repository.Repo
import com.example.xlsxreadernew.data.repository.model.FileFavorites
import com.example.xlsxreadernew.data.repository.model.FileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelDocuments(application: Application, var repo: Repo): AndroidViewModel(
    application
) {


    /**
     * Written only through postValue from background coroutines; the getter below exposes the same
     * object as read-only LiveData, and the other three pairs follow this pattern.
     */
    val excelFilesList = MutableLiveData<ArrayList<FileModel>>()
    val resexcelFileList : LiveData<ArrayList<FileModel>> get() = excelFilesList

    val pptFilesList = MutableLiveData<ArrayList<FileModel>>()
    val respptFileList : LiveData<ArrayList<FileModel>> get() = pptFilesList

    val wordFilesList = MutableLiveData<ArrayList<FileModel>>()
    val reswordFilesList : LiveData<ArrayList<FileModel>> get() = wordFilesList

    val pdfFilesList = MutableLiveData<ArrayList<FileModel>>()
    val respdfFilesList : LiveData<ArrayList<FileModel>> get() = pdfFilesList

    /**
     * Runs before the recent and favorite properties are initialized, since initializers run in
     * declaration order; the fetches do not read them.
     */
    init {
        getExcelFiles()
        getWordFiles()
        getPptFiles()
        getPdfFiles()
    }

    var getRecentList : LiveData<List<FileModel>>? = repo.getListRecent
    var getFavoriteList : LiveData<List<FileFavorites>>? = repo.getListFavorite

    fun getAllFiles () {
        getExcelFiles()
        getWordFiles()
        getPptFiles()
        getPdfFiles()
         // Reassigned from repo, so an observer attached to the earlier object stays on it and
         // must read the property again to follow the new one.
         getRecentList = repo.getListRecent
         getFavoriteList = repo.getListFavorite
    }
    /**
     * This method to fetch XLSX files
     */
    fun getExcelFiles() {
        CoroutineScope(Dispatchers.IO).launch {
            excelFilesList.postValue(repo.getXlsxFiles())
        }
    }

    /**
     * This method to fetch DOCX files
     */
    fun getWordFiles() {

        CoroutineScope(Dispatchers.IO).launch {
            wordFilesList.postValue(repo.getWordList())
        }
    }

    /**
     * This method to fetch PDF files
     */
    fun getPdfFiles() {
        CoroutineScope(Dispatchers.IO).launch {
            pdfFilesList.postValue(repo.getPdfFiles())
        }
    }

    /**
     * This method to fetch PPTX files
     */
    fun getPptFiles() {
        CoroutineScope(Dispatchers.IO).launch {

            pptFilesList.postValue(repo.getPptList())
        }
    }

    fun insertDocument(model: FileModel) {
        // Each call launches its own coroutine, so quick successive calls have no guaranteed
        // completion order, and no result reaches the caller.
        CoroutineScope(Dispatchers.IO).launch {
            repo.addDocument(model)
        }
    }
    fun deleteDocument(path: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repo.deleteDocument(path)
        }
    }
    fun insertFavorite(model: FileFavorites){

        CoroutineScope(Dispatchers.IO).launch {
            repo.addFavorite(model)
        }
    }
    fun deleteFavorite(path: String){
        CoroutineScope(Dispatchers.IO).launch {
            repo.deleteFavorite(path)
        }
    }
    fun checkFavorite(path: String): Boolean? {
        return repo.isFavorite(path)
    }


}
