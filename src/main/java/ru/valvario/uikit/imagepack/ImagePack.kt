/*
 * Declares an empty singleton that icon extension properties, such as androidPlatform, attach to.
 */
package ru.valvario.uikit.imagepack

data object ImagePack
