package ru.valvario.news.starter.model.auth;

/**
 * Request body with an email and its approval code; fields are only set through the constructor.
 */
public class ActivationEmailData {

    private String email;
    private String approvalCode;

    public ActivationEmailData(String email, String approvalCode) {
        this.email = email;
        this.approvalCode = approvalCode;
    }

}
