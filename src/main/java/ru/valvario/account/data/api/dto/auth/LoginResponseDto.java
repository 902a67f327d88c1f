/*
 * Gson reads "data" into RegistrationResponseDto's nested DataModel, alongside any fields that
 * MainAuthModel adds.
 */
package ru.valvario.account.data.api.dto.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.valvario.account.data.model.MainAuthModel;

/**
 * Login response reuses the registration data shape, so session ID and token come back the same
 * way.
 */
public class LoginResponseDto extends MainAuthModel {
    @Expose
    @SerializedName("data")
    public RegistrationResponseDto.DataModel data;
}
