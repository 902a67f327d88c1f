package ru.valvario.news.starter.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login response reuses the registration data shape, so session ID and token come back the same
 * way.
 */
public class LoginModel extends MainAuthModel {
    @Expose
    @SerializedName("data")
    public RegistrationResponseModel.DataModel data;
}
