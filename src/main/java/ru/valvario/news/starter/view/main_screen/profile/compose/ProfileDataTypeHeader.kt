/*
 * Stateless singleton that marks a ProfileData row as the header kind.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

internal object ProfileDataTypeHeader : ProfileDataType
