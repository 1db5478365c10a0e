/*
 * Holds a name with its pinyin from PinYinUtils, and orders instances by comparing the pinyin
 * strings, not the names.
 */
package com.talnotro.bxa.bean;

import com.talnotro.bxa.util.PinYinUtils;

public class HaoHan implements Comparable<HaoHan> {

    public String name;
    public String pinyin;

    public HaoHan(String name) {
        this.name = name;
        pinyin = PinYinUtils.getPinyin(name);
    }

    @Override
    public int compareTo(HaoHan another) {
        return this.pinyin.compareTo(another.pinyin);
    }
}
