/*
 * Settings screen: shows the version text from Tool.getVersionCode and keeps a checkbox in step
 * with the VIBRATION preference, which the remote screen reads on each click. It loads an
 * information-flow ad into frame_ad, opens WebActivity for the user-agreement and privacy rows,
 * and releases the ad helper in onDestroy.
 */
package com.talnotro.bxa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnotro.bxa.R;
import com.talnotro.bxa.ad.activity.WebActivity;
import com.talnotro.bxa.ad.helper.InformationFlowHelper;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.SharedPreUtils;
import com.talnotro.bxa.ad.util.Tool;

/**
 * 设置页
 */

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout mFrameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        //信息流广告
        mFrameLayout = findViewById(R.id.frame_ad);

        //版本号
        TextView tvCode = findViewById(R.id.tv_version_code);
        tvCode.setText(Tool.getVersionCode(this));

        //相当于开关，用于判断是否震动
        CheckBox checkBox = findViewById(R.id.cb_vibration_remind);
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not write it back.
        checkBox.setChecked(SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, false));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("debug", checkBox.isChecked() + "///");
                // Here checkBox.isChecked() equals the isChecked argument, and every toggle saves
                // the new value at once.
                SharedPreUtils.getInstance().putBoolean(SharedPreUtils.VIBRATION, checkBox.isChecked());
            }
        });
        loadInformationFlowAd();
        findViewById(R.id.ll_user).setOnClickListener(this);
        findViewById(R.id.ll_yinsi).setOnClickListener(this);
    }



    private void loadInformationFlowAd() {
        // Each call flips the stored "Info" value, so successive opens alternate between
        // showPangolinInfoFlow and showTencentInfoFlow; any stored value other than PANGOLIN takes
        // the showTencentInfoFlow branch.
        if (Tool.getShareValue("Info") == Constants.PANGOLIN) {
            Tool.setShareValue("Info", Constants.TENCENT);
            Tool.px2dip(this, Tool.getScreenWidth(this));
            InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(mFrameLayout, this);
        } else {
            Tool.setShareValue("Info", Constants.PANGOLIN);
            InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mFrameLayout, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(this).destroy();
    }

    @Override
    public void onClick(View v) {
        // Both rows open WebActivity with a title and a flg extra, 2 for the user agreement and 1
        // for the privacy statement; any other id does nothing.
        switch (v.getId()){
            case R.id.ll_user:
                Intent userIntent = new Intent(this, WebActivity.class);
                userIntent.putExtra("title", "用户协议");
                userIntent.putExtra("flg", 2);
                startActivity(userIntent);
                break;
            case R.id.ll_yinsi:
                Intent yinsiIntent = new Intent(this, WebActivity.class);
                yinsiIntent.putExtra("title", "隐私声明");
                yinsiIntent.putExtra("flg", 1);
                startActivity(yinsiIntent);
                break;
        }
    }
}
