package com.project.statussaver.ui.activities.localization.listeners

/** Told the code of the language picked in the list. */
interface SomeCallBack {
    fun onSelectLangauge(code: String)
}
