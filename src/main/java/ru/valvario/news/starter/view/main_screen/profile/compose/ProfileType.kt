/*
 * Marker interface grouping the profile variants declared as singleton objects.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

interface ProfileType
