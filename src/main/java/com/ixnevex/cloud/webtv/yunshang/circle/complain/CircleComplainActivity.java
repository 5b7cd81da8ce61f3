/*
 * Sends a report to CircleComplainModel with topicId, dstUsername, the type chosen by tapping one
 * of three type views, and a free text. The model is given a CircleComplainPresenter that forwards
 * complainSuccess and complainError back to this activity. The activity toasts the message and, on
 * success, clears the text.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;

/**
 * Reports a topic (extras topicId, dstUsername) with a type and text.
 */
public class CircleComplainActivity extends NewBaseActivity implements CircleComplainContract.ComplainView {

    @BindView(R.id.target_txt)
    TextView targetTxt;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.content_edit)
    EditText contentEdit;

    private CircleComplainModel model;
    private String topicId;
    private String dstUsername;
    /**
     * Starts empty and stays so until a type view is tapped; submit sends whatever value it holds.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_complain;
    }

    @Override
    protected void initView() {
        topicId = getIntent().getStringExtra("topicId");
        dstUsername = getIntent().getStringExtra("dstUsername");
        model = new CircleComplainModel(new CircleComplainPresenter(this));
        targetTxt.setText("举报 " + dstUsername + " 的主题");
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void complainSuccess(String msg) {
        showToast(msg);
        contentEdit.setText("");
    }

    @Override
    public void complainError(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.type_ad, R.id.type_abuse, R.id.type_other, R.id.submit_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit_btn) {
            model.doComplain(topicId, dstUsername, type, contentEdit.getText().toString().trim());
        } else {
            // The tapped view's own label is sent as the type, so changing that text in the layout
            // changes the submitted value.
            type = ((TextView) view).getText().toString();
            typeTxt.setText("举报类型：" + type);
        }
    }
}
