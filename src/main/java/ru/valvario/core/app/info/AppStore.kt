/*
 * Lists the stores the app can report, with Unknown for any unrecognised value.
 */
package ru.valvario.core.app.info

enum class AppStore {
    GooglePlay,
    RuStore,
    AppGallery,
    Unknown,
}
