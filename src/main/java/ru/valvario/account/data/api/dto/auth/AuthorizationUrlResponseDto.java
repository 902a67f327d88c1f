/*
 * Gson maps the response's "data" object into DataModel, and that object's "authorization_url"
 * field into authorizationUrl.
 */
package ru.valvario.account.data.api.dto.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.valvario.account.data.model.MainAuthModel;

/**
 * Response carrying the authorization URL under the "data" key.
 */
public class AuthorizationUrlResponseDto extends MainAuthModel {
    @Expose
    @SerializedName("data")
    public DataModel data;
    /**
     * Non-static inner class, so Gson needs no outer instance but the object holds none either.
     */
    public class DataModel {
        @Expose
        @SerializedName("authorization_url")
        public String authorizationUrl;
    }
}
