/*
 * Chooses the mapping variant by how the filtered input starts: 9, then +7, and otherwise the 8 or
 * 7 case that validation leaves, passing the formatted and raw lengths.
 */
@file:JvmName("PhoneOffsetMappingKt")

package ru.valvario.account.ui.login

internal fun PhoneOffsetMapping(
    originalString: String,
    phone: String,
    textLength: Int,
) = when {
    originalString.startsWith("9") -> PhoneOffsetMapping.StartsWithNine(
        phoneLength = phone.length,
        textLength = textLength,
    )
    originalString.startsWith("+7") -> PhoneOffsetMapping.StartsWithPlusSeven(
        phoneLength = phone.length,
        textLength = textLength,
    )
    else -> PhoneOffsetMapping.StartsWithEightOrSeven(
        phoneLength = phone.length,
        textLength = textLength,
    )
}
