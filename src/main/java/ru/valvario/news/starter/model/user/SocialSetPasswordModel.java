/*
 * Pairs an authentication model with the user info returned alongside it in two public, mutable
 * fields; the constructor only assigns them and performs no null checks.
 */
package ru.valvario.news.starter.model.user;

import ru.valvario.account.data.model.MainAuthModel;
import ru.valvario.account.data.api.dto.UserInfoResponseDto;

public class SocialSetPasswordModel {
    public MainAuthModel socialChangePassword;
    public UserInfoResponseDto userInfo;

    public SocialSetPasswordModel(MainAuthModel socialChangePassword, UserInfoResponseDto userInfo) {
        this.socialChangePassword = socialChangePassword;
        this.userInfo = userInfo;
    }
}
