/*
 * Turns algorithm and alarm codes into display text through one static lookup table, which is
 * filled once when the class loads.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class T2BoxUtils {
    private static final Logger log = LoggerFactory.getLogger(T2BoxUtils.class);

    /**
     * The lookup is exact and case-sensitive: "fire_alarm" gives 消防算法, and an unknown code or null
     * gives 其他事件.
     */
    public static String getEventName(String code) {
        // 如果集合中存在匹配的文本描述，则返回该描述，否则返回默认值
        return algorithmTypes.getOrDefault(code, "其他事件");
    }

    /**
     * The map is declared after getEventName, but the static block fills it during class
     * initialization, before any call can read it.
     */
    private static Map<String, String> algorithmTypes = new HashMap<>();

    static {
        // 0: 结构化1：人脸2：卡证3：旁路设备故障
        algorithmTypes.put("structure", "0");
        // These first four entries map to digit strings instead of descriptions, so getEventName
        // returns those digits for these codes.
        algorithmTypes.put("face", "1");
        algorithmTypes.put("access", "2");
        algorithmTypes.put("bypass", "3");
        //抓拍算法
        algorithmTypes.put("city_alarm", "城管算法");
        algorithmTypes.put("safety_alarm", "生产安监算法");
        algorithmTypes.put("alert_alarm", "警戒算法（包含周界、行为）");
        algorithmTypes.put("mclz_alarm", "明厨亮灶算法");
        algorithmTypes.put("goods_alarm", "物品警戒算法");
        algorithmTypes.put("fire_alarm", "消防算法");
        algorithmTypes.put("skeleton_alarm", "运动算法");
        algorithmTypes.put("sdwe_alarm", "加油站算法");
        algorithmTypes.put("headcount_alarm", "人数统计算法");
        algorithmTypes.put("perimeter_alarm", "周界警戒算法");
        algorithmTypes.put("behavior_alarm", "行为警戒算法");
        algorithmTypes.put("bzj_alarm", "垃圾分类算法");
        algorithmTypes.put("gkpw_alarm", "高空抛物算法");
        // 特殊的算法
        algorithmTypes.put("motion_detection", "移动侦测");
        algorithmTypes.put("field_detection", "区域入侵");
        algorithmTypes.put("helmet_alarm", "安全帽检测");
        algorithmTypes.put("eyeoc_alarm", "疲劳检测");
    }
}
