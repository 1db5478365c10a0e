/*
 * Hosts two tabs whose fragments are created once in onCreate and then swapped by showing one and
 * hiding the other, so each keeps its views between switches. Both tab views share this activity
 * as their click listener.
 */
package com.talnotro.bxa.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talnotro.bxa.R;
import com.talnotro.bxa.fragment.RemoteFragment;
import com.talnotro.bxa.fragment.SettingsFragment;

/**
 * 首页，遥控和设置两个标签
 */

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private Fragment mRemoteFragment;
    private Fragment mSettingsFragment;
    private View mTabRemote;
    private View mTabSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mRemoteFragment = new RemoteFragment();
        mSettingsFragment = new SettingsFragment();
        mTabRemote = findViewById(R.id.tv_tab_remote);
        mTabSettings = findViewById(R.id.tv_tab_settings);
        mTabRemote.setOnClickListener(this);
        mTabSettings.setOnClickListener(this);
        //默认显示遥控
        showFragment(mRemoteFragment);
    }

    @Override
    public void onClick(View v) {
        // A click from any view other than the settings tab selects the remote tab.
        showFragment(v.getId() == R.id.tv_tab_settings ? mSettingsFragment : mRemoteFragment);
    }

    /**
     * 只显示一个 fragment，其余隐藏
     */
    private void showFragment(Fragment fragment) {
        // Only two fragments exist, so the one not requested is the one to hide.
        Fragment other = fragment == mRemoteFragment ? mSettingsFragment : mRemoteFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added to the container only on its first showing; later calls just toggle
        // visibility.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.show(fragment);
        if (other.isAdded()) {
            transaction.hide(other);
        }
        // commitNow applies the transaction at once, so isAdded is already true on the next call.
        transaction.commitNow();
        // Tab selected state follows the fragment now shown.
        mTabRemote.setSelected(fragment == mRemoteFragment);
        mTabSettings.setSelected(fragment == mSettingsFragment);
    }
}
