/*
 * Stateless singleton that marks a ProfileData row as a settings item.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

internal object ProfileSettingsDataTypeItem : ProfileDataType
