/*
 * Binds SettingsFragment's five view fields to views found by id in the given root and routes
 * clicks on the two rows to onViewClicked; unbind reverses both. The two row views are kept in
 * this class's own fields so that their click listeners can be removed later.
 */
package com.talnotro.bxa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotro.bxa.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View llYinsiView;
  private View llUserView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameLayout'", FrameLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_vibration_remind, "field 'mCheckBox'", CheckBox.class);
    // The row is first looked up as a plain View so that the same object can receive the click
    // listener and then be cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = Utils.castView(view, R.id.ll_yinsi, "field 'llYinsi'", RelativeLayout.class);
    llYinsiView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view to onViewClicked,
    // where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mCheckBox = null;
    target.llYinsi = null;
    target.llUser = null;
    target.mTvVersion = null;

    // Removing the listeners drops the anonymous classes that refer to target, so the row views no
    // longer hold the fragment after unbinding.
    llYinsiView.setOnClickListener(null);
    llYinsiView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
