/*
 * Gson maps "data" into the inner DataModel, whose session_id and token keys fill sessionId and
 * token. LoginResponseDto reuses this same nested type for its own "data".
 */
package ru.valvario.account.data.api.dto.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.valvario.account.data.model.MainAuthModel;

/**
 * Registration response whose "data" holds the session ID and token.
 */
public class RegistrationResponseDto extends MainAuthModel {
    @Expose
    @SerializedName("data")
    public DataModel data;
    /**
     * Both fields are null when the server leaves them out of the JSON.
     */
    public class DataModel {
        @Expose
        @SerializedName("session_id")
        public String sessionId;
        @Expose
        @SerializedName("token")
        public String token;
    }
}
