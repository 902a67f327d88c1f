/*
 * Logout response that carries nothing beyond the fields inherited from MainAuthModel.
 */
package ru.valvario.news.starter.model.auth;

import ru.valvario.account.data.model.MainAuthModel;

public class LogoutModel extends MainAuthModel {

}
