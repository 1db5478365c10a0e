/*
 * Shows a screen with a rotating image and a button that opens AddRemoteActivity. ButterKnife.bind
 * in onCreateView fills the annotated view fields through RemoteFragment_ViewBinding. initWidget
 * starts the animation on one of those fields, and onDestroyView unbinds them again, so the fields
 * are usable only between those two calls.
 */
package com.talnotro.bxa.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnotro.bxa.R;
import com.talnotro.bxa.activity.AddRemoteActivity;
import com.talnotro.bxa.util.AniamtionUtil;

public class RemoteFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_add_remote)
    Button mBtnAdd;
    @BindView(R.id.remote_redar)
    ImageView mRemoteRedar;
    Unbinder unbinder;

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    protected void initWidget(Bundle root) {
        super.initWidget(root);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        animation.setInterpolator(new LinearInterpolator());

        // Starts the rotation built by AniamtionUtil.createRotateAnimation(3000) on mRemoteRedar,
        // which must already be bound.
        mRemoteRedar.startAnimation(AniamtionUtil.createRotateAnimation(3000));

    }

    @Override
    protected void initClick() {
        super.initClick();
        mBtnAdd.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Only btn_add_remote is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.btn_add_remote:

                startActivity(new Intent(getContext(), AddRemoteActivity.class));

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class. The Unbinder is kept so that
        // onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mBtnAdd and mRemoteRedar, and it throws if called twice on the same
        // binding.
        unbinder.unbind();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_remote;
    }
}
