/*
 * Connects RemoteFragment's two view fields to views found by id in the given root, and clears
 * them again on unbind.
 */
package com.talnotro.bxa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotro.bxa.R;

public class RemoteFragment_ViewBinding implements Unbinder {
  private RemoteFragment target;

  @UiThread
  public RemoteFragment_ViewBinding(RemoteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_remote, "field 'mBtnAdd'", Button.class);
    target.mRemoteRedar = Utils.findRequiredViewAsType(source, R.id.remote_redar, "field 'mRemoteRedar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteFragment target = this.target;
    // A second unbind fails here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAdd = null;
    target.mRemoteRedar = null;
  }
}
