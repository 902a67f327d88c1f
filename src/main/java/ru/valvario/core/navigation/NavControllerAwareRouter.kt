/*
 * Router that receives a NavController to drive, or null to detach it.
 */
package ru.valvario.core.navigation

import androidx.navigation.NavController

interface NavControllerAwareRouter : Router {
    fun set(navController: NavController?)
}
