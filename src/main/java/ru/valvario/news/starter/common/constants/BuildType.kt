/*
 * Shared string constants naming each build type, so checks against a build's type name use one
 * spelling.
 */
package ru.valvario.news.starter.common.constants

object BuildType {
    const val DEBUG = "debug"
    const val DEV = "dev"
    const val DEVP = "devp"
    const val RC = "rc"
    const val RCT = "rct"
    const val RELEASE = "release"
    const val RELEASE_APPGALLERY = "releaseappgallery"
    const val RELEASE_RUSTORE = "releaserustore"
}
