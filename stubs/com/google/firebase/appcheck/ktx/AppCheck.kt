// Stand-in for Firebase App Check (com.google.firebase.appcheck), which no registry here serves: the
// Kotlin extension the project reaches it by.
package com.google.firebase.appcheck.ktx

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.ktx.Firebase

val Firebase.appCheck: FirebaseAppCheck get() = FirebaseAppCheck.getInstance()
