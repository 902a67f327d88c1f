package ru.valvario.news.starter.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.valvario.account.data.model.MainAuthModel;

/**
 * Response with the social provider's authorization url to open in the browser.
 */
public class AuthorizationUrlModel extends MainAuthModel {
    @Expose
    @SerializedName("data")
    public DataModel data;

    public class DataModel {
        @Expose
        @SerializedName("authorization_url")
        public String authorizationUrl;
    }
}
