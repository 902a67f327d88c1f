/*
 * Gson request body carrying a new user name under the JSON key user_name.
 */
package ru.valvario.news.starter.model.user

import com.google.gson.annotations.SerializedName

class ChangeUserNameData (@SerializedName("user_name") val userName: String)
