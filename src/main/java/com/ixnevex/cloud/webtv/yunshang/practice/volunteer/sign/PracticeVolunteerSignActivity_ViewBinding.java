/*
 * Connects the sign-up screen's layout to its activity. The constructor looks up each required
 * view in `source`, casts it and stores it in the matching field of `target`. For eight clickable
 * views it also attaches a click listener that forwards to target.onViewClicked. Those eight views
 * are kept in this object so that unbind can detach their listeners. unbind nulls every field it
 * set on the target, removes the listeners and drops the target, and any later call throws.
 */
package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;

public class PracticeVolunteerSignActivity_ViewBinding<T extends PracticeVolunteerSignActivity> implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, which uses null to detect
   * a repeated call.
   */
  protected T target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View organizationView;

  private View moreView;

  private View more2View;

  private View headIconView;

  private View installView;

  private View addContractView;

  /**
   * back_btn and commit have no field on the target, so these two references are the only hold
   * this object has on them.
   */
  private View backView;

  private View commitView;

  /**
   * Runs on the main thread because it reads views and sets listeners.
   */
  @UiThread
  public PracticeVolunteerSignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. A layout
    // missing any of these ids therefore fails here instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", RadioGroup.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", RadioGroup.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.politicalSpinner = Utils.findRequiredViewAsType(source, R.id.political_spinner, "field 'politicalSpinner'", Spinner.class);
    // A view that is both a field and a click target is found once, cast into the field, and then
    // kept for unbind. The description names both the field and the method so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.organization, "field 'organization' and method 'onViewClicked'");
    target.organization = Utils.castView(view, R.id.organization, "field 'organization'", TextView.class);
    organizationView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself to the one shared onViewClicked method.
        target.onViewClicked(p0);
      }
    });
    target.table2 = Utils.findRequiredViewAsType(source, R.id.table2, "field 'table2'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.table3 = Utils.findRequiredViewAsType(source, R.id.table3, "field 'table3'", CardView.class);
    target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
    // Same pattern for more: cast into the field, keep the view, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.table5 = Utils.findRequiredViewAsType(source, R.id.table5, "field 'table5'", CardView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", RecyclerView.class);
    target.loadMask2 = Utils.findRequiredViewAsType(source, R.id.load_mask2, "field 'loadMask2'", LoadingLayout.class);
    // Same pattern for more2, which sits under the second list and its load mask.
    view = Utils.findRequiredView(source, R.id.more2, "field 'more2' and method 'onViewClicked'");
    target.more2 = Utils.castView(view, R.id.more2, "field 'more2'", TextView.class);
    more2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head icon is both a displayed image field and a click target.
    view = Utils.findRequiredView(source, R.id.head_icon, "field 'headIcon' and method 'onViewClicked'");
    target.headIcon = Utils.castView(view, R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
    headIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.table4 = Utils.findRequiredViewAsType(source, R.id.table4, "field 'table4'", LinearLayout.class);
    target.contractCheck = Utils.findRequiredViewAsType(source, R.id.contract_cb, "field 'contractCheck'", CheckBox.class);
    target.contactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contactLayout'", RelativeLayout.class);
    // install and addContract below follow the same field-plus-listener pattern.
    view = Utils.findRequiredView(source, R.id.install, "field 'install' and method 'onViewClicked'");
    target.install = Utils.castView(view, R.id.install, "field 'install'", TextView.class);
    installView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_contract, "field 'addContract' and method 'onViewClicked'");
    target.addContract = Utils.castView(view, R.id.add_contract, "field 'addContract'", TextView.class);
    addContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactRv = Utils.findRequiredViewAsType(source, R.id.contact_recyclerview, "field 'contactRv'", RecyclerView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", EditText.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", EditText.class);
    target.workPlace = Utils.findRequiredViewAsType(source, R.id.workplace, "field 'workPlace'", EditText.class);
    // back_btn is bound only as a click target, so no field is set on the activity.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit is bound the same way as back_btn, with a listener and no field.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target null and throws instead of touching view references that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared, so the activity no longer refers to these
    // views once binding ends.
    target.title = null;
    target.name = null;
    target.sex = null;
    target.type = null;
    target.phone = null;
    target.address = null;
    target.politicalSpinner = null;
    target.organization = null;
    target.table2 = null;
    target.recycleView = null;
    target.table3 = null;
    target.loadMask = null;
    target.more = null;
    target.table5 = null;
    target.recycleView2 = null;
    target.loadMask2 = null;
    target.more2 = null;
    target.headIcon = null;
    target.headLayout = null;
    target.table4 = null;
    target.contractCheck = null;
    target.contactLayout = null;
    target.install = null;
    target.addContract = null;
    target.contactRv = null;
    target.teamName = null;
    target.summary = null;
    target.workPlace = null;

    // Each listener captures the target, so it is removed from its view before the view reference
    // is dropped. No null checks are made, so this relies on the constructor having finished.
    organizationView.setOnClickListener(null);
    organizationView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    more2View.setOnClickListener(null);
    more2View = null;
    headIconView.setOnClickListener(null);
    headIconView = null;
    installView.setOnClickListener(null);
    installView = null;
    addContractView.setOnClickListener(null);
    addContractView = null;
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    // Marks the bindings as cleared for the check at the top.
    this.target = null;
  }
}
