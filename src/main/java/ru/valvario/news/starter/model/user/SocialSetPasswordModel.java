package ru.valvario.news.starter.model.user;

import ru.valvario.news.starter.model.auth.MainAuthModel;
import ru.valvario.news.starter.model.auth.UserInfoModel;

/**
 * Holds the two parts of a social set-password response side by side; both fields are public and
 * may be reassigned.
 */
public class SocialSetPasswordModel {
    public MainAuthModel socialChangePassword;
    public UserInfoModel userInfo;

    public SocialSetPasswordModel(MainAuthModel socialChangePassword, UserInfoModel userInfo) {
        this.socialChangePassword = socialChangePassword;
        this.userInfo = userInfo;
    }
}
