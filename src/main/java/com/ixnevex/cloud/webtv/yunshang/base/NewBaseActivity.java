/*
 * Subclasses supply only getLayoutId, initView and initListener, and onCreate calls them. A
 * subclass therefore does not set its own content view or bind views again. initImmersionBar can
 * be overridden to change the status-bar look.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.ixnevex.cloud.webtv.yunshang.R;

import butterknife.ButterKnife;

/**
 * 页面基类：设置布局，绑定控件，再依次初始化状态栏、控件和监听
 */
public abstract class NewBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // set just before.
        ButterKnife.bind(this);
        initImmersionBar(ImmersionBar.with(this));
        // initView runs before initListener, so listeners can use a presenter or model that
        // initView created.
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    /** A white status bar with dark text, the content clear of it. */
    protected void initImmersionBar(ImmersionBar immersionBar) {
        immersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    protected abstract void initView();

    protected abstract void initListener();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftInput(IBinder token) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(token, 0);
    }
}
