/*
 * Lists the screen display modes: skeleton, content, search, error, none.
 */
package ru.valvario.core.components

enum class ScreenState{        SKELETON,        CONTENT,        SEARCH,        ERROR,        NONE,    }
