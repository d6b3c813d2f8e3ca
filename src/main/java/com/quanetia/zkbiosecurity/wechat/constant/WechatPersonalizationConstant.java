/*
 * Names the five miniProgram.* parameter keys and sorts them into groups. The personalization list
 * holds name, logo, background and color, and the customization list holds only banners. The image
 * list picks logo and background out of the personalization set. The class also maps the four
 * customizable-content codes to text keys and defines three parameter type codes.
 */
package com.quanetia.zkbiosecurity.wechat.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明: 微信小程序个性化定制常量类
 */
public class WechatPersonalizationConstant {

    public static final String MINI_PROGRAM_PARAM_NAME = "miniProgram.name";//小程序参数名称 - 默认值
    public static final String MINI_PROGRAM_PARAM_LOGO = "miniProgram.logo";//小程序参数logo ~ 默认值
    public static final String MINI_PROGRAM_PARAM_BACKGROUND = "miniProgram.background";//小程序参数背景~ 默认值
    public static final String MINI_PROGRAM_PARAM_BANNERS = "miniProgram.banners";//banner - 定制值
    public static final String MINI_PROGRAM_PARAM_COLOR = "miniProgram.color";//小程序参数颜色

    /**
     * Logo and background also appear in PERSONALIZATION_PARAM_NAMES, so one key can belong to two
     * of these lists.
     */
    public static final List<String> IMAGE_PARAM_NAMES = new ArrayList<String>() {{
        add(MINI_PROGRAM_PARAM_LOGO);
        add(MINI_PROGRAM_PARAM_BACKGROUND);
    }};

    public static final List<String> PERSONALIZATION_PARAM_NAMES = new ArrayList<String>() {{
        add(MINI_PROGRAM_PARAM_NAME);
        add(MINI_PROGRAM_PARAM_LOGO);
        add(MINI_PROGRAM_PARAM_BACKGROUND);
        add(MINI_PROGRAM_PARAM_COLOR);
    }};

    /**
     * Together with PERSONALIZATION_PARAM_NAMES, this list covers each of the five keys exactly
     * once. Banners is the only key in neither the personalization list nor the image list.
     */
    public static final List<String> CUSTOMIZATION_PARAM_NAMES = new ArrayList<String>() {{
        add(MINI_PROGRAM_PARAM_BANNERS);
    }};

    public static final String MINI_PROGRAM_CUSTOMIZED_CONTENT_ENTER_PAGE = "1";//进入页面定制内容
    public static final String MINI_PROGRAM_CUSTOMIZED_CONTENT_COLOR = "2";//主色调
    public static final String MINI_PROGRAM_CUSTOMIZED_CONTENT_BANNER = "3";//首页轮播图
    public static final String MINI_PROGRAM_CUSTOMIZED_CONTENT_ICON = "4";//小程序图标

    /**
     * The codes "1" to "4" above are the only keys in this map; HashMap.get returns null for any
     * other code.
     */
    public static Map<String, String> MINI_PROGRAM_CUSTOMIZED_CONTENT_NAMES = new HashMap<String, String>() {{
        put(MINI_PROGRAM_CUSTOMIZED_CONTENT_ENTER_PAGE, "wechat_personalization_enter_page");
        put(MINI_PROGRAM_CUSTOMIZED_CONTENT_COLOR, "wechat_personalization_color");
        put(MINI_PROGRAM_CUSTOMIZED_CONTENT_BANNER, "wechat_personalization_banner");
        put(MINI_PROGRAM_CUSTOMIZED_CONTENT_ICON, "wechat_personalization_icon");
    }};



    public static final String MINI_PROGRAM_PARAM_TYPE_NORMAL = "1";//普通版
    public static final String MINI_PROGRAM_PARAM_TYPE_CENTRAL = "2";//中心版
    public static final String MINI_PROGRAM_PARAM_TYPE_CENTRAL_CUSTOMIZED = "3";//中心版定制版

}
