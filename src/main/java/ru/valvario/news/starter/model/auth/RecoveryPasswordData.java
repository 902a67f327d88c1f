package ru.valvario.news.starter.model.auth;

/**
 * Request body holding the email to recover and the redirect URL to send with it.
 */
public class RecoveryPasswordData {

    private String email;
    private String redirectUrl;

    public RecoveryPasswordData(String email, String redirectUrl) {
        this.email = email;
        this.redirectUrl = redirectUrl;
    }

}
