/*
 * Declares the profile screen's callbacks and its model's requests: upLoadHead takes the head as a
 * Base64 string, changeInfo takes the sex, email and nickname, and getUserInfo takes a username.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public interface UserInfoContract {

    interface UserInfoView {
        void userInfoSuccess(UserInfoBean info);

        void userInfoError(String message);

        void changeSuccess();

        void changeError(String message);

        void headSuccess();

        void headError(String message);
    }

    interface UserInfoModel {
        void upLoadHead(String encode);

        void changeInfo(String sex, String email, String nickName);

        void getUserInfo(String username);
    }
}
