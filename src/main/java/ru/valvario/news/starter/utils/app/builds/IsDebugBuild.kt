/*
 * Top-level flag for whether this is a debug build; false here.
 */
package ru.valvario.news.starter.utils.app.builds

val isDebugBuild = false
