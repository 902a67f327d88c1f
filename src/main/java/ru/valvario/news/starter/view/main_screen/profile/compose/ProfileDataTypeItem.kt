/*
 * Stateless singleton that marks a ProfileData row as the item kind.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

internal object ProfileDataTypeItem : ProfileDataType
