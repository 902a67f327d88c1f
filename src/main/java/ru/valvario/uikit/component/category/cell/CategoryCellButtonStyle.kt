package ru.valvario.uikit.component.category.cell

/**
 * Стиль отрисовки кнопки
 * Solid фон кнопки заполнен цветом rbcMain
 * Stroked фон кнопки прозрачный с обводкой rbcMain
 */
enum class CategoryCellButtonStyle {
    /**
     * Every when over this enum below has no else branch, so a new constant fails to compile until
     * each colour mapping handles it.
     */
    Solid, Stroked
}
