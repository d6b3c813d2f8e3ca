/*
 * Defines alarm-type names and two lookup tables that turn an alarm name into a numeric code held
 * as a string. ALARM_CODE_MAP covers the general alarm names, and NVR_800_ALARM_CODE_MAP covers
 * the names marked as coming from 800 devices. Each table is filled by its own static block when
 * the class is first loaded, and the two number their codes independently. Both are public,
 * mutable HashMaps: any code can add or replace entries, lookups are exact and case-sensitive, and
 * an unknown name yields null.
 */
package com.quanetia.zkbiosecurity.ivs.constants.ivs;

import java.util.HashMap;
import java.util.Map;

public class IvsAlarmCodeConstant {

    /**
     * Patrol report alarm level keys, each valued with its own name. None of them is a key in
     * either map, so looking one up in ALARM_CODE_MAP returns null.
     */
    public static final String PATROL_REPORT_ALARM_PROMPT = "PATROL_REPORT_ALARM_PROMPT";
    public static final String PATROL_REPORT_ALARM_GENERAL = "PATROL_REPORT_ALARM_GENERAL";
    public static final String PATROL_REPORT_ALARM_IMPORTANT = "PATROL_REPORT_ALARM_IMPORTANT";
    public static final String PATROL_REPORT_ALARM_URGENT = "PATROL_REPORT_ALARM_URGENT";

    /**
     * Keyed by alarm name and valued by code string. The declaration comes before the static block
     * that fills it, because static initializers run in textual order and the map must already
     * exist when the puts run.
     */
    public static final Map<String, String> ALARM_CODE_MAP = new HashMap<>();
    /**
     * These two names match keys in ALARM_CODE_MAP, so ALARM_CODE_MAP.get(ALARM_FACE_RECOGNITION)
     * gives "24" and the vehicle constant gives "26".
     */
    public static final String ALARM_FACE_RECOGNITION = "ALARM_FACE_RECOGNITION";
    public static final String ALARM_VEHICLE_RECOGNITION = "ALARM_VEHICLE_RECOGNITION";

    static {
        // Key spelling is mixed, for example ALARM_Sound and Face_Black, and must be matched
        // exactly. Values are not contiguous: after "13" the next is "15", "114" to "116" are
        // never used, and ALARM_HANDSUP sits alone at "300".
        ALARM_CODE_MAP.put("ALARM_SHIELD", "1"); //遮挡
        ALARM_CODE_MAP.put("ALARM_Sound", "2"); //声音
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_TRIPWIRE", "3"); // 警戒线
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_ENTER", "4"); // 进入区域
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_EXIT", "5"); // 离开区域
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_FASTMOVE", "6"); // 快速移动
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_WANDER", "7"); // 徘徊
        ALARM_CODE_MAP.put("Face_Black", "8"); // 人脸黑名单
        ALARM_CODE_MAP.put("Face_White", "9"); // 人脸白名单
        ALARM_CODE_MAP.put("Vehicle_Black", "10"); // 车辆黑名单
        ALARM_CODE_MAP.put("Vehicle_White", "11"); // 车辆白名单
        ALARM_CODE_MAP.put("Face_Temp", "12"); // 体温检测
        ALARM_CODE_MAP.put("CHANNEL_STATUS", "13"); // 通道状态
        ALARM_CODE_MAP.put("ALARM_THIRD_ALGORITHM", "15"); // 第三方算法
        ALARM_CODE_MAP.put("REPEAT_VISITOR", "16"); // 重点人员
        ALARM_CODE_MAP.put("ALARM_OBJECT_ABANDONED", "17"); //物品遗留
        ALARM_CODE_MAP.put("ALARM_OBJECT_REMOVAL", "18"); //物品取走
        ALARM_CODE_MAP.put("ALARM_ELE_BICYCLE", "19"); //电动车
        ALARM_CODE_MAP.put("ALARM_VE_ILLEGAL_PARKING", "20"); //车辆禁止停车
        ALARM_CODE_MAP.put("ALARM_HUMAN_COUNT", "21"); //人数统计
        ALARM_CODE_MAP.put("ALARM_QUEUE_DETECT", "22"); //队列
        ALARM_CODE_MAP.put("ALARM_CROWD_DENSITY_DETECT", "23"); //人群密度检测
        ALARM_CODE_MAP.put("ALARM_FACE_RECOGNITION", "24"); //人脸识别
        ALARM_CODE_MAP.put("ALARM_CROWD_ANALYSIS", "25"); //人群分析
        ALARM_CODE_MAP.put("ALARM_VEHICLE_RECOGNITION", "26"); //车辆识别
        ALARM_CODE_MAP.put("ALARM_OBJECT_WANDER", "27"); //物体徘徊
        ALARM_CODE_MAP.put("ALARM_EXIT", "28"); //离开
        ALARM_CODE_MAP.put("ALARM_ENTER", "29"); //进入
        ALARM_CODE_MAP.put("ALARM_INTRUSION", "30"); //入侵
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_INVASION", "31"); //行为分析入侵区域
        ALARM_CODE_MAP.put("ALARM_TRIP_LINE", "32"); //跨越警戒线
        ALARM_CODE_MAP.put("ALARM_TYPE_MOVE_DECTION", "33"); //移动
        ALARM_CODE_MAP.put("ALARM_TYPE_DI", "34"); //输入接口
        ALARM_CODE_MAP.put("ALARM_TYPE_SELF_DI", "35"); //IPC输入接口
        ALARM_CODE_MAP.put("ALARM_FACE_MASK", "36"); //人脸口罩
        ALARM_CODE_MAP.put("ALARM_FACE_DETECTION", "37"); //人脸检测
        // This is distinct from ALARM_BEHAVIOR_ANALYSIS_FASTMOVE, which maps to "6".
        // Similar-looking names likewise carry separate codes, for example ALARM_ENTER ("29") and
        // ALARM_BEHAVIOR_ANALYSIS_ENTER ("4").
        ALARM_CODE_MAP.put("ALARM_FASTMOVE", "38"); //快速移动
        ALARM_CODE_MAP.put("ALARM_BEHAVIOR_ANALYSIS_FIRE", "39");  //火焰检测
        ALARM_CODE_MAP.put("ALARM_FIRE_DETECT", "40");  //烟火检测
        ALARM_CODE_MAP.put("ALARM_AUDIO_UP", "41");   //音量过大
        ALARM_CODE_MAP.put("ALARM_AUDIO_DOWN", "42");  //音量过小
        ALARM_CODE_MAP.put("ALARM_NO_SIGNAL", "43");    //无信号
        ALARM_CODE_MAP.put("ALARM_PERSON", "44");     //人形检测
        ALARM_CODE_MAP.put("ALARM_NON_VEHICLE_DETECTION", "45");  //非机动车检测
        ALARM_CODE_MAP.put("ALARM_VEHICLE_DETECTION", "46");    //车辆检测
        ALARM_CODE_MAP.put("ALARM_PERSON_LEAVE_DETECT", "47");   //人员离岗
        ALARM_CODE_MAP.put("ALARM_HEATIMG_TEMPER", "48");     //温度报警
        ALARM_CODE_MAP.put("ALARM_AUDIO_CUT", "49");    //音频掉线
        ALARM_CODE_MAP.put("ALARM_ARTIFICIAL_VIDEO", "50");      //人为干扰
        ALARM_CODE_MAP.put("ALARM_RETROGRADE", "51");      //逆行检测
        ALARM_CODE_MAP.put("ALARM_FLOW_STATS", "52");      //流量统计
        ALARM_CODE_MAP.put("ALARM_HIGH_DENSITY", "53");     //密度检测
        ALARM_CODE_MAP.put("ALARM_SCENE_CHANGE", "54");      //场景变更检测
        ALARM_CODE_MAP.put("ALARM_RUN", "55");       //奔跑检测
        ALARM_CODE_MAP.put("ALARM_CAR_DETECTION", "56");      //车检测
        // This key and ALARM_SCENE_CHANGE at "54" are different entries, since matching is exact.
        // A name with or without the underscore resolves to a different code.
        ALARM_CODE_MAP.put("ALARM_SCENECHANGE", "57");     //场景变化检测
        ALARM_CODE_MAP.put("ALARM_OUTOFFOCUS_DETECT", "58");      //焦点模糊检测
        ALARM_CODE_MAP.put("ALARM_SHAKE_DIAGNOSIS", "59");      //摇晃诊断
        ALARM_CODE_MAP.put("ALARM_FROZEN_DIAGNOSIS", "60");    //冻结诊断
        ALARM_CODE_MAP.put("ALARM_SNOW_NOISE_DIAGNOSIS", "61");    //雪花噪声诊断
        ALARM_CODE_MAP.put("ALARM_STRIPENOISE_DIAGNOSIS", "62");     //条纹噪声诊断
        ALARM_CODE_MAP.put("ALARM_BRIGHT_DIAGNOSIS", "63");      //亮度诊断
        ALARM_CODE_MAP.put("ALARM_COLORCAST_DIAGNOSIS", "64");     //颜色偏差诊断
        ALARM_CODE_MAP.put("SUBDEV_ALARM_LOCKAGEFAIL_ON", "65");    //底座故障
        ALARM_CODE_MAP.put("SUBDEV_ALARM_LOCKAGETIMEOUT_ON", "66");     //底座锁仓超时
        ALARM_CODE_MAP.put("ALARM_ALARM_IO_IN_ON", "67");     //门禁报警IO
        ALARM_CODE_MAP.put("ALARM_ILLEGALTYPE", "68");      //非法车辆类型.
        ALARM_CODE_MAP.put("ALARM_OBJECT_DETECTION", "69");     //物品检测.
        ALARM_CODE_MAP.put("ALARM_TARGET_COUNT_PERSON", "70");     //人数统计.
        ALARM_CODE_MAP.put("ALARM_TARGET_COUNT_CAR", "71");   //车辆统计.
        // Codes 72 to 77 pair a person variant with a car variant for three detection kinds, and
        // each pair takes consecutive values.
        ALARM_CODE_MAP.put("ALARM_TRIPWIRE_DETECTION_PERSON", "72");     //监测区域入侵置事件,监测区域内存在人.
        ALARM_CODE_MAP.put("ALARM_TRIPWIRE_DETECTION_CAR", "73");      //监测区域入侵置事件,监测区域内存在车辆.
        ALARM_CODE_MAP.put("ALARM_AREA_DETECTION_PERSON", "74");     //监测区域内有停留人.
        ALARM_CODE_MAP.put("ALARM_AREA_DETECTION_CAR", "75");    //监测区域内有静止车辆.
        ALARM_CODE_MAP.put("ALARM_MOTION_DETECTION_PERSON", "76");     //监测区域内有快速移动的人.
        ALARM_CODE_MAP.put("ALARM_MOTION_DETECTION_CAR", "77");   //监测区域内有快速移动的车.
        ALARM_CODE_MAP.put("ALARM_HANDSUP", "300");
        // The disk and network codes are put before the 78 to 113 entries that follow. Order of
        // puts only decides which value wins for a repeated key; HashMap lookups ignore it, and
        // its iteration order does not follow it.
        ALARM_CODE_MAP.put("ALARM_DISK_FULL", "117");   //硬盘满
        ALARM_CODE_MAP.put("ALARM_NO_DISK", "118"); //无硬盘
        ALARM_CODE_MAP.put("ALARM_DISK_LOST_CONNECTION", "119");    //硬盘掉线
        ALARM_CODE_MAP.put("ALARM_DISK_SMART_ERROR", "120");    //硬盘出错
        ALARM_CODE_MAP.put("ALARM_NETWORK_INTERRUPTION", "121");  //网络中断

        ALARM_CODE_MAP.put("ALARM_VE_ILLEGAL_EXIT", "86"); //非法驶出
        ALARM_CODE_MAP.put("ALARM_VE_ILLEGAL_TRIPWIRE", "87"); //非法压线
        ALARM_CODE_MAP.put("ALARM_OVER_WALL", "78"); //翻墙
        ALARM_CODE_MAP.put("ALARM_GATHERING", "79"); //聚众
        ALARM_CODE_MAP.put("ALARM_FIGHT", "80"); //打斗
        ALARM_CODE_MAP.put("ALARM_FALL", "81"); //跌倒
        ALARM_CODE_MAP.put("ALARM_SMOKE", "82"); //吸烟
        // Second put for ALARM_RUN. It replaces the earlier "55", so get("ALARM_RUN") returns "83"
        // and no key in the finished map yields "55".
        ALARM_CODE_MAP.put("ALARM_RUN", "83"); //奔跑
        ALARM_CODE_MAP.put("ALARM_CALL", "84"); //打电话
        ALARM_CODE_MAP.put("ALARM_WATCH_PHONE", "85"); //玩手机

        ALARM_CODE_MAP.put("ALARM_CROSS_LINE_IN", "88"); //越界进入
        ALARM_CODE_MAP.put("ALARM_CROSS_LINE_OUT", "89"); //越界离开

        ALARM_CODE_MAP.put("ALARM_SAFETY_CAP", "90"); //工人未戴安全帽
        ALARM_CODE_MAP.put("ALARM_SAFETY_UNIFORM", "91"); //未穿工作服
        ALARM_CODE_MAP.put("ALARM_SAFETY_BELT", "92"); //未系安全带
        ALARM_CODE_MAP.put("ALARM_REFLECTIVE_VEST", "93"); //未穿反光衣

        ALARM_CODE_MAP.put("ALARM_T2_FIRE", "94"); //明火
        ALARM_CODE_MAP.put("ALARM_T2_SMOKE", "95"); //烟雾
        ALARM_CODE_MAP.put("ALARM_FIRE_EQUIPMENT", "96"); //消防设备堆积
        ALARM_CODE_MAP.put("ALARM_RESPIRATOR", "97"); //高危人群未佩戴防毒面具

        ALARM_CODE_MAP.put("ALARM_OIL_SPILL", "98"); //油罐区油罐泄漏

        ALARM_CODE_MAP.put("ALARM_SUNDRY_DETECT", "99"); //杂物检测
        ALARM_CODE_MAP.put("ALARM_GOODS_FORGET", "100"); //货物遗漏
        ALARM_CODE_MAP.put("ALARM_GOODS_GUARD", "101"); //看货区监测
        ALARM_CODE_MAP.put("ALARM_NEW_GOODS_DETECT", "102"); //上新货品检测
        ALARM_CODE_MAP.put("ALARM_MICE", "103"); //老鼠检测

        ALARM_CODE_MAP.put("ALARM_CHEF_CLOTH", "104"); //穿着
        ALARM_CODE_MAP.put("ALARM_CHEF_HAT", "105"); //厨师帽
        ALARM_CODE_MAP.put("ALARM_CHEF_RESPIRATOR", "106"); //口罩
        ALARM_CODE_MAP.put("ALARM_TRASHBIN", "107"); //垃圾桶
        ALARM_CODE_MAP.put("ALARM_FLAME_WITHOUT_HUMAN", "108"); //无人明火

        ALARM_CODE_MAP.put("ALARM_HOLDWEAPON", "109"); //持枪
        ALARM_CODE_MAP.put("ALARM_LEAVE_POST", "110"); //离岗
        ALARM_CODE_MAP.put("ALARM_PERSON_LESS_QUERYING", "111"); //人脸漏查
        ALARM_CODE_MAP.put("ALARM_PERSON_OVER_QUERYING", "112"); //人脸重复查询
        ALARM_CODE_MAP.put("ALARM_SLEEP", "113"); //睡岗


    }

    //800 传回的报警类型
    public static final Map<String, String> NVR_800_ALARM_CODE_MAP = new HashMap<>();

    static {
        // Maps device-reported event names to a separate 1 to 29 numbering, so the same number
        // means different things across the two tables. For example, "FaceRecognition" gives "13"
        // here, while in ALARM_CODE_MAP "13" belongs to CHANNEL_STATUS and face recognition is
        // "24". This block must come after the map's declaration for the same textual-order reason
        // as the first one.
        NVR_800_ALARM_CODE_MAP.put("PerimeterZone", "1"); //区域入侵
        NVR_800_ALARM_CODE_MAP.put("PerimeterLine", "2"); //警戒线
        NVR_800_ALARM_CODE_MAP.put("AreaEnter", "3"); //进入区域
        NVR_800_ALARM_CODE_MAP.put("AreaExit", "4"); //离开区域
        NVR_800_ALARM_CODE_MAP.put("Loitering", "5"); //徘徊
        NVR_800_ALARM_CODE_MAP.put("FastMove", "6"); //快速移动
        NVR_800_ALARM_CODE_MAP.put("CrossCounting", "7"); //过线统计
        NVR_800_ALARM_CODE_MAP.put("QueueDetect", "8"); //队列检测
        NVR_800_ALARM_CODE_MAP.put("CrowdDensity", "9"); //人群密度检测
        NVR_800_ALARM_CODE_MAP.put("HeatMap", "10"); //热度
        NVR_800_ALARM_CODE_MAP.put("FaceDetection", "11"); //人脸检测
        NVR_800_ALARM_CODE_MAP.put("MaskAlarm", "12"); //遮挡检测
        NVR_800_ALARM_CODE_MAP.put("FaceRecognition", "13"); //人脸识别
        NVR_800_ALARM_CODE_MAP.put("SoundDetect", "14"); //声音检测
        NVR_800_ALARM_CODE_MAP.put("LensBlocking", "15"); //镜头遮挡
        NVR_800_ALARM_CODE_MAP.put("MotionDetect", "16"); //移动侦测
        NVR_800_ALARM_CODE_MAP.put("ThirdPartyAlgorithm", "17"); //第三方算法报警
        NVR_800_ALARM_CODE_MAP.put("FaceAttribute", "18"); //人脸属性分析
        NVR_800_ALARM_CODE_MAP.put("ItemLeave", "19"); //遗留
        NVR_800_ALARM_CODE_MAP.put("ItemMove", "20"); // 移除
        NVR_800_ALARM_CODE_MAP.put("ElectroMobile", "21"); // 电动车
        NVR_800_ALARM_CODE_MAP.put("VehicleDetection", "22"); // 车辆检测
        NVR_800_ALARM_CODE_MAP.put("VehicleParameter", "23"); // 车辆参数
        NVR_800_ALARM_CODE_MAP.put("VehicleIllegalPark", "24"); // 车辆禁停
        NVR_800_ALARM_CODE_MAP.put("AudioOutAlarm", "25"); //声音输出
        NVR_800_ALARM_CODE_MAP.put("LightAlarm", "26"); //光线报警
        NVR_800_ALARM_CODE_MAP.put("SoundAbnormalAlarm", "27"); //声音异常报警
        NVR_800_ALARM_CODE_MAP.put("LeaveDetect", "28"); // 离岗检测
        // This is the highest code in this table. Any name not listed returns null from get, so
        // callers must handle that case.
        NVR_800_ALARM_CODE_MAP.put("ParkingDetection", "29"); // 停车检测
    }
}
