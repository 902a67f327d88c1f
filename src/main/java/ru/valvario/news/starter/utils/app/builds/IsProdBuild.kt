/*
 * Top-level flag for whether this is a production build; true here.
 */
package ru.valvario.news.starter.utils.app.builds

val isProdBuild = true
