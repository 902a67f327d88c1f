package ru.valvario.news.starter.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.valvario.account.data.model.MainAuthModel;

/**
 * Login response: the session id and token of the signed-in user.
 */
public class LoginModel extends MainAuthModel {
    @Expose
    @SerializedName("data")
    public DataModel data;

    public class DataModel {
        @Expose
        @SerializedName("session_id")
        public String sessionId;

        @Expose
        @SerializedName("token")
        public String token;
    }
}
