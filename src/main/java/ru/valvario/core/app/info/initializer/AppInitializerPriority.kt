/*
 * Lower priorityValue runs first, so High (0) runs before Low (2).
 */
package ru.valvario.core.app.info.initializer

enum class AppInitializerPriority(internal val priorityValue: Int) {
    High(0), Medium(1), Low(2)
}
