/*
 * Holds one box's text, focus and error flags, and its focus handle.
 */
package ru.valvario.account.ui.otp

import androidx.compose.ui.focus.FocusRequester

public data class OtpBoxState(
    val isFocused: Boolean,
    val value: String = "",
    val isError: Boolean,
    val focusRequester: FocusRequester,
)
