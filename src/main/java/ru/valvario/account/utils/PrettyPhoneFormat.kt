/*
 * Formats a phone string by inserting separators at fixed indices, each only once the text is long
 * enough: "+79991234567" becomes "+7 (999) 123-45-67".
 */
package ru.valvario.account.utils

val String.prettyPhoneFormat: String
    get() {
        val stringBuilder = StringBuilder()
        stringBuilder.append(this)

        if (stringBuilder.length > 2) {
            // An existing " (" is not added again, but the later inserts still use the same fixed
            // indices.
            if (!stringBuilder.contains(" (")) {
                stringBuilder.insert(2, " (")
            }
        }
        if (stringBuilder.length > 7) {
            stringBuilder.insert(7, ") ")
        }
        if (stringBuilder.length > 12) {
            stringBuilder.insert(12, "-")
        }
        if (stringBuilder.length > 15) {
            stringBuilder.insert(15, "-")
        }

        return stringBuilder.toString()
    }
