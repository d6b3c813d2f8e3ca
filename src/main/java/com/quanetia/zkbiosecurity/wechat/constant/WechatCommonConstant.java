/*
 * Holds the shared codes for the WeChat module: template category and template id strings,
 * mini-program edition codes in both String and Integer form, and lookup maps keyed by business
 * type. The static block runs once at class load; it fills the two maps, assigns the Integer
 * edition codes, and then groups those codes into a central list and a normal list.
 */
package com.quanetia.zkbiosecurity.wechat.constant;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微信的模板id常量
 *
 */
public class WechatCommonConstant {
    public final static String WECHAT_TEMPLATE_TYPE_SUBSCRIBE = "1";
    public final static String WECHAT_TEMPLATE_TYPE_WEAPP = "2";

    public final static String WECHAT_TEMPLATE_VISITOR = "OPENTM407543590";//访客预约通知模板id
    public final static String WECHAT_TEMPLATE_MEETING = "OPENTM206988051";//会议通知模板id
    public final static String WECHAT_TEMPLATE_BUS = "OPENTM413664382";//用车预约模板id
    public final static String WECHAT_TEMPLATE_GUESTROOM = "OPENTM409888915";//接待预约通知模板id
    public final static String WECHAT_TEMPLATE_ACCEVENT = "OPENTM416545460";//微信验证异常告警模板id
    public final static String WECHAT_TEMPLATE_TEMPPASSAGE = "OPENTM418270415";//临时用户提醒模板id
    public final static String WECHAT_TEMPLATE_ATTSIGN = "OPENTM413234390";//考勤提醒模板id
    public final static String WECHAT_TEMPLATE_PARKTIMEOUT = "OPENTM415559001";//停车超时提醒模板id
    public final static String WECHAT_TEMPLATE_APT_WARN = "OPENTM418210936";//培训人数不足提醒模板id

    /**
     * These string edition codes must stay equal to the Integer codes assigned in the static block
     * ("0" to 0 through "3" to 3), because the same edition can be looked up in either form.
     */
    public final static String NORMAL_SMALL_APP_STR = "0";//普通版小程序
    public final static String PARK_CENTRAL_SMALL_APP_STR = "1";//访客车辆中心版小程序
    public final static String VIS_CENTRAL_SMALL_APP_STR = "2";//访客中心版小程序
    public final static String VIS_PRIVATIZATION_MINI_PROGRAM_APP_STR = "3";//私有化定制版微信小程序


    public final static String WXPUB_TYPE_DISPOSABLE = "2";
    public final static String WXPUB_TYPE_PERMANENT = "3";
    public final static String WXPUB_VISITORAUDIT = "2060";
    /**
     * Built with Arrays.asList, so the list is fixed-size: set can replace an element, but add or
     * remove throws UnsupportedOperationException.
     */
    public final static List<Integer> WXPUB_VISITORAUDIT_KIDLIST = Arrays.asList(9,4,2,7,10);
    public final static String WXPUB_VISITORAUDIT_TITLE = "3";
    public final static String WXPUB_BUSINESS_TYPE_RESERVATION_RESULT = "0";
    public final static Map<String,String> WXPUB_TITLE;
    public final static Map<String,String> WXPUB_TID;
    public final static Integer NORMAL_SMALL_APP;//普通版小程序
    public final static Integer PARK_CENTRAL_SMALL_APP;//访客车辆中心版小程序
    public final static Integer VIS_CENTRAL_SMALL_APP;//访客中心版小程序
    public final static Integer VIS_PRIVATIZATION_MINI_PROGRAM_APP;//私有化定制的微信小程序
    /**中心版小程序类型*/
    public final static List<Integer> CENTRAL_LIST;
    /**普通版小程序类型*/
    public final static List<Integer> NORMAL_LIST;

    static {
        // The title for business type "0" is fetched through I18nUtil once, when the class loads,
        // and stored in the map; it is not looked up again on later reads.
        WXPUB_TITLE = new HashMap<>();
        WXPUB_TITLE.put(WXPUB_BUSINESS_TYPE_RESERVATION_RESULT, I18nUtil.i18nCode("wechat_miniPub_reservation_result"));
        WXPUB_TID = new HashMap<>();
        // Business type "0" maps to the WXPUB_VISITORAUDIT id "2060". HashMap.get returns null
        // from both maps for any other business type.
        WXPUB_TID.put(WXPUB_BUSINESS_TYPE_RESERVATION_RESULT, WXPUB_VISITORAUDIT);
        NORMAL_SMALL_APP = 0;
        PARK_CENTRAL_SMALL_APP = 1;
        VIS_CENTRAL_SMALL_APP = 2;
        VIS_PRIVATIZATION_MINI_PROGRAM_APP = 3;
        // The Integer codes must be assigned above before these lists are built, because the
        // anonymous initializers read those fields and would add null if run earlier. Edition 3,
        // the privatized one, goes in the normal list, so CENTRAL_LIST.contains(3) is false and
        // NORMAL_LIST.contains(3) is true.
        CENTRAL_LIST = new ArrayList<Integer>() {{
            add(PARK_CENTRAL_SMALL_APP);
            add(VIS_CENTRAL_SMALL_APP);
        }};
        NORMAL_LIST = new ArrayList<Integer>() {{
            add(NORMAL_SMALL_APP);
            add(VIS_PRIVATIZATION_MINI_PROGRAM_APP);
        }};
    }


}
