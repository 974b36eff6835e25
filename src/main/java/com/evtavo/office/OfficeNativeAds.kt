package com.evtavo.office

/**
 * The remote config's native ad flags for the office viewer, one per kind of document.
 */
object OfficeNativeAds {
    var wordNative = false
        private set
    var excelNative = false
        private set
    var pptNative = false
        private set

    fun setWordNative(value: Boolean) {
        wordNative = value
    }

    fun setExcelNative(value: Boolean) {
        excelNative = value
    }

    fun setPptNative(value: Boolean) {
        pptNative = value
    }
}
