/*
 * Shows an air-conditioner remote panel. onCreate reads the brand name from the launching intent,
 * binds the views in the off state, then loads a banner ad. Every click goes through onClick,
 * which may vibrate and then handles the power, mode, fan and temperature buttons; mode, fan and
 * temperature do nothing while isPower is false. Power, the temperature offset and the fan level
 * are fields shared by onClick and setWindSpeed, which redraws the five fan-level icons from
 * mWindValue. Power-on waits for a HomePageDialog callback, which starts the two rotate animations
 * that power-off and onDestroy clear.
 */
package com.talnotro.bxa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnotro.bxa.R;
import com.talnotro.bxa.ad.helper.BannerHelper;
import com.talnotro.bxa.ad.util.Constants;
import com.talnotro.bxa.ad.util.SharedPreUtils;
import com.talnotro.bxa.ad.util.Tool;
import com.talnotro.bxa.dialog.HomePageDialog;
import com.talnotro.bxa.util.AniamtionUtil;
import com.talnotro.bxa.view.HuaWeiView;

/**
 * 遥控详情页
 */

public class RemoteDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView mIvCircle;
    private ImageView mIvModel;
    private ImageView mIvPower;
    private ImageView mIvWind;
    private TextView mTvSub;
    private TextView mTvAdd;
    private TextView mTvTemp;
    private TextView mTvModel;
    /**
     * Offset above mLowTemp; the plus and minus buttons keep it in 0..14, so the shown temperature
     * runs from 16 to 30.
     */
    private int mCurrentTemp = 0;
    private int mLowTemp = 16;
    private String mRemoteName;
    /**
     * Created only in the power-on callback, right after isPower is set, so the wind button, which
     * needs isPower, never reaches it before it exists.
     */
    private RotateAnimation mRotateAnimation;
    //风速
    private int mWindValue = 1;
    /**
     * The five fan-level icons; setWindSpeed fills them left to right up to mWindValue.
     */
    private ImageView mIvWind1;
    private ImageView mIvWind2;
    private ImageView mIvWind3;
    private ImageView mIvWind4;
    private ImageView mIvWind5;
    private LinearLayout mRLayoutTemp;
    private FrameLayout mBannerLayout;
    //开关
    private boolean isPower = false;
    private HuaWeiView mHwView;
    private TextView mTvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_detail);
        // initData must run before initView, because initView puts mRemoteName into the brand
        // label.
        initData();
        initView();
        loadBanner();
    }

    private void initView() {
        //广告容器
        mBannerLayout = findViewById(R.id.fl_bannerContainer);
        //品牌
        mTvName = findViewById(R.id.tv_remote_name);
        mTvName.setText("品牌：" + mRemoteName);
        //华为控件
        mHwView = findViewById(R.id.hw);
        mHwView.setCurrentTemp(mCurrentTemp);

        //温度控件
        mRLayoutTemp = findViewById(R.id.rl_temperature);
        mTvTemp = findViewById(R.id.tv_temperature);

        //风速五个view
        mIvWind1 = findViewById(R.id.iv_wind_one);
        mIvWind2 = findViewById(R.id.iv_wind_two);
        mIvWind3 = findViewById(R.id.iv_wind_three);
        mIvWind4 = findViewById(R.id.iv_wind_four);
        mIvWind5 = findViewById(R.id.iv_wind_five);

        //转的白圈
        mIvCircle = findViewById(R.id.iv_circle);
        //选择模式
        mTvModel = findViewById(R.id.tv_model);
        //模式
        mIvModel = findViewById(R.id.iv_model);
        //开关
        mIvPower = findViewById(R.id.iv_power);
        //风
        mIvWind = findViewById(R.id.iv_wind);
        //减号
        mTvSub = findViewById(R.id.tv_subtract);
        //加号
        mTvAdd = findViewById(R.id.tv_add);
        //设置
        findViewById(R.id.icon_setting).setOnClickListener(this);
        mIvModel.setOnClickListener(this);
        mTvSub.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mIvPower.setOnClickListener(this);
        mIvWind.setOnClickListener(this);

        // The temperature block starts hidden to match the off state, and power-on makes it
        // visible.
        mRLayoutTemp.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        // Null when the intent has no "name" extra, and string concatenation then puts the text
        // null in the brand label.
        mRemoteName = getIntent().getStringExtra("name");
    }

    @Override
    public void onClick(View v) {
        //震动提醒
        if (SharedPreUtils.getInstance().getBoolean(SharedPreUtils.VIBRATION, false)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
        }
        // The vibration above runs on every click, including buttons ignored while off, and only
        // when the stored VIBRATION flag is true; it defaults to false.
        switch (v.getId()) {
            case R.id.icon_setting://设置
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.iv_model://模式
                if (isPower) {
                    // Mode cycles refrigeration, arefaction, blowing, heating, auto, then back to
                    // refrigeration, matched on the label's current text; a label matching none of
                    // them is left unchanged.
                    if (mTvModel.getText().toString().equals(getResources().getString(R.string.refrigeration))) {
                        mTvModel.setText(getResources().getString(R.string.arefaction));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.arefaction))) {
                        mTvModel.setText(getResources().getString(R.string.blowing));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.blowing))) {
                        mTvModel.setText(getResources().getString(R.string.heating));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.heating))) {
                        mTvModel.setText(getResources().getString(R.string.auto));
                    } else if (mTvModel.getText().toString().equals(getResources().getString(R.string.auto))) {
                        mTvModel.setText(getResources().getString(R.string.refrigeration));
                    }
                }
                break;
            case R.id.iv_power://开关
                // Power-off resets the icons, hides temperature and mode, empties the fan row and
                // stops both animations, but keeps mCurrentTemp and mWindValue, so the next
                // power-on restores the same dial position and fan level.
                if (isPower) {
                    isPower = false;
                    mIvModel.setImageResource(R.drawable.icon_model_default);
                    mIvPower.setImageResource(R.drawable.icon_power_default);
                    mIvWind.setImageResource(R.drawable.icon_wind_defalut);
                    mRLayoutTemp.setVisibility(View.INVISIBLE);
                    mTvModel.setVisibility(View.INVISIBLE);
                    mHwView.setCurrentTemp(0);
                    setWindSpeed(isPower);
                    mIvWind.clearAnimation();
                    mIvCircle.clearAnimation();
                    mHwView.setCurrentTemp(0);
                } else {
                    //出现dialog
                    HomePageDialog homePageDialog = new HomePageDialog(this, () -> {
                        // Runs only when HomePageDialog invokes this callback; until then the unit
                        // stays off, and another power click builds and shows another dialog.
                        isPower = true;
                        mIvModel.setImageResource(R.drawable.icon_model);
                        mIvPower.setImageResource(R.drawable.icon_power);
                        mIvWind.setImageResource(R.drawable.icon_wind);
                        mTvModel.setVisibility(View.VISIBLE);
                        mRLayoutTemp.setVisibility(View.VISIBLE);
                        setWindSpeed(isPower);
                        mHwView.setCurrentTemp(mCurrentTemp);
                        //白色圈圈转
                        Animation animation = AnimationUtils.loadAnimation(RemoteDetailActivity.this, R.anim.rotate_anim);
                        // A linear interpolator keeps the circle spinning at a constant rate
                        // instead of easing at each cycle.
                        animation.setInterpolator(new LinearInterpolator());
                        mIvCircle.setAnimation(animation);
                        mIvCircle.startAnimation(animation);

                        //风扇转动动画
                        mRotateAnimation = AniamtionUtil.createRotateAnimation(1600 - 300 * (mWindValue - 1));
                        // The duration is 1600 - 300 * (level - 1), so level 1 gives 1600 and
                        // level 5 gives 400, and higher fan levels spin faster.
                        mIvWind.startAnimation(mRotateAnimation);
                    });
                    homePageDialog.show();
                }
                break;
            case R.id.iv_wind://风
                if (isPower) {
                    //切换风档
                    if (mWindValue == 1) {
                        // Levels cycle 1, 2, 3, 4, 5, then back to 1, and each step resets the
                        // running animation's duration in milliseconds; for example, level 3 gives
                        // 1600 - 600 = 1000.
                        mWindValue = 2;
                        mRotateAnimation.setDuration(1600 - 300 * (mWindValue - 1));
                    } else if (mWindValue == 2) {
                        mWindValue = 3;
                        mRotateAnimation.setDuration(1600 - 300 * (mWindValue - 1));
                    } else if (mWindValue == 3) {
                        mWindValue = 4;
                        mRotateAnimation.setDuration(1600 - 300 * (mWindValue - 1));
                    } else if (mWindValue == 4) {
                        mWindValue = 5;
                        mRotateAnimation.setDuration(1600 - 300 * (mWindValue - 1));
                    } else if (mWindValue == 5) {
                        mWindValue = 1;
                        mRotateAnimation.setDuration(1600 - 300 * (mWindValue - 1));
                    }
                    //风速的改变
                    setWindSpeed(isPower);
                }
                break;
            case R.id.tv_add://加号
                if (isPower) {
                    // The cap of 14 stops the shown temperature at 16 + 14 = 30.
                    if (mCurrentTemp < 14) {
                        mCurrentTemp++;
                        mHwView.setCurrentTemp(mCurrentTemp);
                        // The int addition happens before the string concatenation, so offset 3
                        // shows "19", not "163".
                        mTvTemp.setText(mLowTemp + mCurrentTemp + "");
                    }
                }
                break;
            case R.id.tv_subtract://减号
                if (isPower) {
                    // The floor of 0 keeps the shown temperature at 16 or above.
                    if (mCurrentTemp > 0) {
                        mCurrentTemp--;
                        mHwView.setCurrentTemp(mCurrentTemp);
                        mTvTemp.setText(mLowTemp + mCurrentTemp + "");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 风速变化
     */
    private void setWindSpeed(boolean isPower) {
        // When on, icons 1..mWindValue get the have-wind image and the rest get no-wind, so level
        // 3 fills the first three; when off, all five show no-wind whatever mWindValue is.
        if (isPower) {
            if (mWindValue == 1) {
                mIvWind1.setImageResource(R.drawable.icon_have_wind);
                mIvWind2.setImageResource(R.drawable.icon_no_wind);
                mIvWind3.setImageResource(R.drawable.icon_no_wind);
                mIvWind4.setImageResource(R.drawable.icon_no_wind);
                mIvWind5.setImageResource(R.drawable.icon_no_wind);
            } else if (mWindValue == 2) {
                mIvWind1.setImageResource(R.drawable.icon_have_wind);
                mIvWind2.setImageResource(R.drawable.icon_have_wind);
                mIvWind3.setImageResource(R.drawable.icon_no_wind);
                mIvWind4.setImageResource(R.drawable.icon_no_wind);
                mIvWind5.setImageResource(R.drawable.icon_no_wind);
            } else if (mWindValue == 3) {
                mIvWind1.setImageResource(R.drawable.icon_have_wind);
                mIvWind2.setImageResource(R.drawable.icon_have_wind);
                mIvWind3.setImageResource(R.drawable.icon_have_wind);
                mIvWind4.setImageResource(R.drawable.icon_no_wind);
                mIvWind5.setImageResource(R.drawable.icon_no_wind);
            } else if (mWindValue == 4) {
                mIvWind1.setImageResource(R.drawable.icon_have_wind);
                mIvWind2.setImageResource(R.drawable.icon_have_wind);
                mIvWind3.setImageResource(R.drawable.icon_have_wind);
                mIvWind4.setImageResource(R.drawable.icon_have_wind);
                mIvWind5.setImageResource(R.drawable.icon_no_wind);
            } else if (mWindValue == 5) {
                mIvWind1.setImageResource(R.drawable.icon_have_wind);
                mIvWind2.setImageResource(R.drawable.icon_have_wind);
                mIvWind3.setImageResource(R.drawable.icon_have_wind);
                mIvWind4.setImageResource(R.drawable.icon_have_wind);
                mIvWind5.setImageResource(R.drawable.icon_have_wind);
            }
        } else {
            mIvWind1.setImageResource(R.drawable.icon_no_wind);
            mIvWind2.setImageResource(R.drawable.icon_no_wind);
            mIvWind3.setImageResource(R.drawable.icon_no_wind);
            mIvWind4.setImageResource(R.drawable.icon_no_wind);
            mIvWind5.setImageResource(R.drawable.icon_no_wind);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the fan and circle animations, then asks the banner helper to destroy its ad.
        mIvWind.clearAnimation();
        mIvCircle.clearAnimation();
        BannerHelper.create(this).destroyAd();
    }

    private void loadBanner() {
        // Types 1 and 2 always use one provider. Types 3 and 4 alternate by flipping the stored
        // "Banner" value on each call and differ only in mapping: under 3 a stored PANGOLIN leads
        // to showPangolinBanner, under 4 to showTencentBanner. Any other type shows no banner.
        if (Constants.AD_SHOW_TYPE == 1) {
            BannerHelper.create(this).showPangolinBanner(mBannerLayout, this);
        }
        if (Constants.AD_SHOW_TYPE == 2) {
            BannerHelper.create(this).showTencentBanner(mBannerLayout, this);
        }
        if (Constants.AD_SHOW_TYPE == 3) {
            // The stored value is switched before showing, so the next time this screen opens it
            // takes the other branch.
            if (Tool.getShareValue("Banner") == Constants.PANGOLIN) {
                Tool.setShareValue("Banner", Constants.TENCENT);
                BannerHelper.create(this).showPangolinBanner(mBannerLayout, this);
            } else {
                Tool.setShareValue("Banner", Constants.PANGOLIN);
                BannerHelper.create(this).showTencentBanner(mBannerLayout, this);
            }
        }
        if (Constants.AD_SHOW_TYPE == 4) {
            if (Tool.getShareValue("Banner") == Constants.PANGOLIN) {
                Tool.setShareValue("Banner", Constants.TENCENT);
                BannerHelper.create(this).showTencentBanner(mBannerLayout, this);
            } else {
                Tool.setShareValue("Banner", Constants.PANGOLIN);
                BannerHelper.create(this).showPangolinBanner(mBannerLayout, this);
            }
        }
    }
}
