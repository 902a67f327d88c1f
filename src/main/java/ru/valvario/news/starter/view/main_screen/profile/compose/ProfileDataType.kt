/*
 * Marker interface for the kinds a ProfileData row can take.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

interface ProfileDataType
