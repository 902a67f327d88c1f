/*
 * Stateless ProfileType singleton, matched by identity like the other variants.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

internal object ProfileTypeNotAuth : ProfileType
