/*
 * Compile-time ad configuration: which networks to use, the network codes, and the slot ids passed
 * as strings to each SDK's builders.
 */
package com.talnotro.bxa.ad.util;

/**
 * 广告配置
 */

public class Constants {

    /**
     * 广告展示方式：1 只用穿山甲，2 只用广点通，3、4 两家轮流
     */
    public static final int AD_SHOW_TYPE = 3;

    //广告平台
    public static final int PANGOLIN = 1;
    public static final int TENCENT = 2;

    //穿山甲广告位
    public static final String PANGOLIN_BANNER_ID = "945000001";
    public static final String PANGOLIN_INFO_FLOW_ID = "945000002";
    public static final String PANGOLIN_REWARD_VIDEO_ID = "945000003";

    //广点通广告位
    public static final String TENCENT_BANNER_ID = "4000000001";
    public static final String TENCENT_INFO_FLOW_ID = "4000000002";
}
