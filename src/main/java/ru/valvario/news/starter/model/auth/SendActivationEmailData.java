package ru.valvario.news.starter.model.auth;

/**
 * Request body with only the email to resend the activation message to.
 */
public class SendActivationEmailData {

    private String email;

    public SendActivationEmailData(String email) {
        this.email = email;
    }

}
