package ru.valvario.news.starter.model.auth;

/**
 * Logout response needs nothing beyond the shared auth fields.
 */
public class LogoutModel extends MainAuthModel {

}
