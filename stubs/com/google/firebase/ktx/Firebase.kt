// Stand-in for Firebase's Kotlin entry point (served by no registry here).
package com.google.firebase.ktx

object Firebase
