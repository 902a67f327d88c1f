package ru.valvario.account.data.api.dto.account

import com.google.gson.annotations.SerializedName

/**
 * Gson body for renaming; the name is sent under the snake_case key user_name.
 */
class ChangeUserRequestDto(@SerializedName("user_name") val userName: String)
