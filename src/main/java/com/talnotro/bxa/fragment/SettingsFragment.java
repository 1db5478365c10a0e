/*
 * Shows the settings screen: version text, a vibration checkbox stored in SharedPreUtils, two rows
 * that open WebActivity, and an information-flow ad in mFrameLayout. ButterKnife binds the fields
 * and the row clicks in onCreateView through SettingsFragment_ViewBinding. initWidget fills the
 * widgets and initData loads the ad. onDestroyView unbinds the views and onDestroy destroys the ad
 * helper.
 */
package com.talnotro.bxa.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnotro.bxa.R;
import com.talnotro.bxa.ad.activity.WebActivity;
import com.talnotro.bxa.ad.helper.InformationFlowHelper;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.SharedPreUtils;
import com.talnotro.bxa.ad.util.Tool;

public class SettingsFragment extends BaseFragment {

    @BindView(R.id.frame_ad)
    FrameLayout mFrameLayout;
    @BindView(R.id.cb_vibration_remind)
    CheckBox mCheckBox;
    @BindView(R.id.ll_yinsi)
    RelativeLayout llYinsi;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    @BindView(R.id.tv_version_code)
    TextView mTvVersion;
    Unbinder unbinder;

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initWidget(Bundle root) {
        super.initWidget(root);

        mTvVersion.setText(Tool.getVersionCode(getContext()));
        // The checkbox starts from the stored VIBRATION value, or false when nothing is stored.
        // The listener writes back every change, so the stored value follows the checkbox.
        mCheckBox.setChecked(SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, false));
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("debug", mCheckBox.isChecked() + "///");
                SharedPreUtils.getInstance().putBoolean(SharedPreUtils.VIBRATION, mCheckBox.isChecked());
            }
        });
    }



    @Override
    protected void initClick() {
        super.initClick();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        loadInformationFlowAd();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadInformationFlowAd() {

        // Alternates between two ad sources across loads. The stored "Info" value picks the source
        // for this load and is switched to the other one first. So if it holds Constants.PANGOLIN
        // now, showPangolinInfoFlow runs and the next load runs showTencentInfoFlow.
        if (Tool.getShareValue("Info") == Constants.PANGOLIN) {
            Tool.setShareValue("Info", Constants.TENCENT);
            InformationFlowHelper.create(getContext()).showPangolinInfoFlow(mFrameLayout, getActivity());
        } else {
            Tool.setShareValue("Info", Constants.PANGOLIN);
            InformationFlowHelper.create(getContext()).showTencentInfoFlow(mFrameLayout, getActivity());
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(getContext()).destroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields and the two row click handlers are cleared in onDestroyView through this
        // Unbinder.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_settings;
    }


    @OnClick({R.id.ll_yinsi, R.id.ll_user})
    public void onViewClicked(View view) {
        // Both rows open WebActivity and differ only in the "title" extra and the "flg" extra,
        // which is 1 for ll_yinsi and 2 for ll_user.
        switch (view.getId()) {
            case R.id.ll_yinsi:
                Intent privatePolicy = new Intent(getContext(), WebActivity.class);
                privatePolicy.putExtra("title", "隐私声明");
                privatePolicy.putExtra("flg", 1);
                startActivity(privatePolicy);
                break;
            case R.id.ll_user:
                Intent userPolicy = new Intent(getContext(), WebActivity.class);
                userPolicy.putExtra("title", "用户协议");
                userPolicy.putExtra("flg", 2);
                startActivity(userPolicy);
                break;
        }
    }
}
