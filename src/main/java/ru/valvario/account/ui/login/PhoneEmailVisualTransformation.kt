/*
 * Shows phone-like input as a formatted number followed by the unfilled rest of a template in the
 * given color, and leaves other text, such as an email, as typed. filter checks the raw text with
 * the String checks, normalises its prefix, formats it with prettyPhoneFormat and attaches a
 * prefix-specific offset mapping so cursor positions line up.
 */
package ru.valvario.account.ui.login

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

import ru.valvario.account.utils.prettyPhoneFormat

class PhoneEmailVisualTransformation(
    private val color: Color,
) : VisualTransformation {
    //formats a russian phone number to +7 (911) ***-**-**
    //and shows the remaining placeholder symbols in the given color

    override fun filter(text: AnnotatedString): TransformedText {
        // Input that fails any check, including empty text, is shown unchanged with identity
        // offsets.
        if (!text.text.isPhoneNumber()) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        //in this scenario user write only numbers or symbol +
        val originalString = buildString {
            text.forEach {
                // Validation allows a non-digit only as the leading + of +7, so this copy equals
                // the input and its length equals textLength.
                if (it.isDigit() || it == '+') append(it)
            }
        }
        //numbers starting with 9, 8 or 7 get the +7 prefix before formatting
        val phone = (
            originalString.run {
                // For example, 911 becomes +7 (911 and 8911 becomes +7911, while +7 input passes
                // unchanged.
                if (startsWith("9")) {
                    "+7 ($this"
                } else if (startsWith("8") || startsWith("7")) {
                    "+7" + this.drop(n = 1)
                } else this
            }
        ).prettyPhoneFormat
        val contentWithPlaceholder = buildAnnotatedString {
            append(phone)
            withStyle(SpanStyle(color = color)) {
                append(phonePlaceholder(phone.length))
            }
        }
        return TransformedText(
            text = contentWithPlaceholder,
            offsetMapping = PhoneOffsetMapping(
                originalString = originalString,
                phone = phone,
                textLength = text.length,
            ),
        )
    }


    /**
     * The template has 18 characters, so a 7-character phone leaves ) 000-00-00, and a phone of 18
     * or more characters leaves none.
     */
    private fun phonePlaceholder(phoneLength: Int): String = "+0 (000) 000-00-00".drop(phoneLength)

    private fun String.isPhoneNumber() = isValidPhonePrefix() &&
        isPhoneContainsValidCharacters() &&
        isContainsNineIfNeeded() &&
        isValidLength()

    private fun String.isValidLength(): Boolean {
        return if (startsWith("9")) {
            // A leading 9 omits the country digit, so the limit is 10 digits there, as in
            // 9111234567, and 11 digits otherwise, as in 89111234567.
            this.filter { it.isDigit() }.length <= 10
        } else this.filter { it.isDigit() }.length <= 11
    }

    private fun String.isPhoneContainsValidCharacters(): Boolean {
        return drop(n = 1).all { it.isDigit() }
    }

    private fun String.isValidPhonePrefix(): Boolean {
        return startsWith("8") || startsWith("9") || startsWith("7") || startsWith("+7")
    }

    private fun String.isContainsNineIfNeeded(): Boolean {
        // A lone digit such as 8 or +7 passes before the code digit is typed.
        if (buildString { this@isContainsNineIfNeeded.forEach { if (it.isDigit()) append(it) } }.length == 1) return true
        return when {
            // The code must begin with 9, so 89 passes and 81 falls back to plain text.
            startsWith(prefix = "8") || startsWith(prefix = "7") -> getOrElse(index = 1) { ' ' } == '9'
            startsWith(prefix = "+7") -> getOrElse(index = 2) { ' ' } == '9'
            startsWith(prefix = "9") -> true
            else -> false
        }
    }
}
