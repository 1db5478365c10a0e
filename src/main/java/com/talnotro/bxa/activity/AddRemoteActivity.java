/*
 * Builds the brand list from the brands string array and sorts it by HaoHan's own ordering. It
 * then shows the names in a plain ListView and, on a tap, opens RemoteDetailActivity with the
 * tapped brand name as the "name" extra.
 */
package com.talnotro.bxa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talnotro.bxa.R;
import com.talnotro.bxa.bean.HaoHan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 添加遥控器，按拼音排列的空调品牌
 */

public class AddRemoteActivity extends AppCompatActivity {

    private final List<HaoHan> mBrands = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String name : getResources().getStringArray(R.array.brands)) {
            mBrands.add(new HaoHan(name));
        }
        //按拼音排序
        Collections.sort(mBrands);
        // Names are copied in sorted order, so list position i matches mBrands index i, which the
        // click handler relies on.
        List<String> names = new ArrayList<>();
        for (HaoHan haoHan : mBrands) {
            names.add(haoHan.name);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, RemoteDetailActivity.class);
            intent.putExtra("name", mBrands.get(position).name);
            startActivity(intent);
        });
        setContentView(listView);
    }
}
