/*
 * Gson request body for changing an account email; redirect_url gets a fixed default when the
 * caller omits it.
 */
package ru.valvario.news.starter.model.user

import com.google.gson.annotations.SerializedName

class ChangeEmailData (
    @SerializedName("password") val password: String,
    @SerializedName("email") val email: String,
    @SerializedName("redirect_url") val redirectUrl: String = "https://www.news.example/")
