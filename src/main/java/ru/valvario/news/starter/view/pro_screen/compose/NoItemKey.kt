package ru.valvario.news.starter.view.pro_screen.compose

//region lambda objects for items
object NoItemKey : Function1<Any?, Any?> {
    /**
     * Returns null for every argument.
     */
    override operator fun invoke(idx: Any?): Any? {
        return null
    }
}
