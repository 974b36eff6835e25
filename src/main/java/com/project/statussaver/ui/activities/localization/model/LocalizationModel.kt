package com.project.statussaver.ui.activities.localization.model

/** One language of res/raw/spinner; flag is the name of its drawable. */
data class LocalizationModel(
    val langName: String,
    val flag: String,
    val countryNameStr: String,
    val code: String
)
