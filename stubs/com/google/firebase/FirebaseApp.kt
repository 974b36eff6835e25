// Stand-in for Firebase's FirebaseApp (firebase-common runs only with a Google project's
// configuration, which this app does not ship): initializing it just gives the one app object.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private val instance = FirebaseApp()

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = instance
    }
}
