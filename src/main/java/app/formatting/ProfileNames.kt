package app.formatting

import app.payment2.UserProfile

/** The name the profile shows: first and last name, the blank ones left out. */
fun UserProfile.nameOf(): String = listOf(firstName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
