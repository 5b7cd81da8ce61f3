/*
 * Shows and edits the profile of MyConfig.userName: it reads the profile on start, saves the three
 * editable fields, and uploads a picked image as the head. Requests go to UserInfoModel, and the
 * results return through UserInfoPresenter to the callbacks here. After a successful save or
 * upload the profile is read again, so the form shows what the model now reports.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

public class UserInfoActivity extends NewBaseActivity implements UserInfoContract.UserInfoView {

    /**
     * The request code for the image picker, matched again in onActivityResult.
     */
    static final int PICK_HEAD = 1;

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.sex)
    EditText sex;
    @BindView(R.id.email)
    EditText email;

    private UserInfoModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        model = new UserInfoModel(new UserInfoPresenter(this));
        model.getUserInfo(MyConfig.userName);
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.head_btn, R.id.save_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.head_btn) {
            // Opens a picker for any image type; the result arrives in onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_HEAD);
        } else {
            // The fields are sent as typed, without trimming, in the order sex, email, nickname
            // that changeInfo takes.
            model.changeInfo(sex.getText().toString(), email.getText().toString(), nickname.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result with no content URI.
        if (requestCode != PICK_HEAD || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream whether the read succeeds or throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // Reads the whole image into memory and sends it as a single line of Base64, since
            // NO_WRAP adds no line breaks.
            model.upLoadHead(Base64.encodeToString(Okio.buffer(Okio.source(in)).readByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            showToast("图片读取失败！");
        }
    }

    @Override
    public void userInfoSuccess(UserInfoBean info) {
        // A null result counts as "not found", and the form keeps its earlier contents.
        if (info == null) {
            showToast("未找到用户信息！");
            return;
        }
        userName.setText("用户名：" + info.getUsername());
        nickname.setText(info.getNickname());
        sex.setText(info.getSex());
        email.setText(info.getEmail());
        // The same default drawable is shown while the image loads and if loading fails.
        Glide.with(this).load(info.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default))
                .into(head);
    }

    @Override
    public void userInfoError(String message) {
        showToast(message);
    }

    @Override
    public void changeSuccess() {
        showToast("修改成功！");
        model.getUserInfo(MyConfig.userName);
    }

    @Override
    public void changeError(String message) {
        showToast(message);
    }

    @Override
    public void headSuccess() {
        showToast("头像上传成功！");
        model.getUserInfo(MyConfig.userName);
    }

    @Override
    public void headError(String message) {
        showToast(message);
    }
}
