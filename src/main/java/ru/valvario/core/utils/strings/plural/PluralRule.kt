/*
 * Holds one string lambda per plural category. Callers register forms through the setter
 * functions, and a subclass's evaluate then picks one of them by count. Categories left unset keep
 * NoOp, so choosing one fails at evaluation time rather than when the forms are registered.
 */
package ru.valvario.core.utils.strings.plural

abstract class PluralRule {
    protected var zero: () -> String = NoOp
    protected var one: () -> String = NoOp
    protected var two: () -> String = NoOp
    protected var few: () -> String = NoOp
    protected var many: () -> String = NoOp
    protected var other: () -> String = NoOp

    fun zero(block: () -> String) {
        zero = block
    }

    fun one(block: () -> String) {
        one = block
    }

    fun two(block: () -> String) {
        two = block
    }

    fun few(block: () -> String) {
        few = block
    }

    fun many(block: () -> String) {
        many = block
    }

    fun other(block: () -> String) {
        other = block
    }

    abstract fun evaluate(count: Int): String

    /**
     * Invoking a category that was never registered throws IllegalStateException instead of
     * returning text.
     */
    private data object NoOp : () -> String {
        override fun invoke(): String =
            error("Given count not supported or you forgot to add rule for count")
    }
}
