/*
 * Declares the block-list screen's callbacks and its model's requests. doBlock and undoBlock take
 * the target username together with the row's ImageView, and the success callbacks hand that same
 * ImageView back so the screen can change the row the request came from, while errors return only
 * a message.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleShieldBean;

import java.util.List;

public interface CircleShieldContract {

    interface CircleShieldView {
        void getListSuccess(List<CircleShieldBean> list);

        void getListError(int type, String msg);

        void blockSuccess(String msg, ImageView imageView);

        void blockError(String msg);

        void unBlockSuccess(String msg, ImageView imageView);

        void unBlockError(String msg);
    }

    interface CircleShieldModel {
        void getShieldList();

        void doBlock(String dstUsername, ImageView imageView);

        void undoBlock(String dstUsername, ImageView imageView);
    }
}
