/*
 * Combines Router and NavControllerAwareRouter into one type, adding no members.
 */
package ru.valvario.material.api

import ru.valvario.core.navigation.NavControllerAwareRouter
import ru.valvario.core.navigation.Router

interface MaterialAwareRouter : Router, NavControllerAwareRouter
