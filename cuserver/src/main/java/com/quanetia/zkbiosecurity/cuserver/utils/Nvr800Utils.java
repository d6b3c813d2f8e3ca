/*
 * Static helpers that turn raw values reported by an NVR device into string codes: event names
 * into alarm codes, bit-flag integers into alarm types, numeric error codes and SDK exception
 * bodies into reason strings, and plate, vehicle colour and mask values into another numbering.
 * The lookup tables are filled once in the static blocks when the class loads, so callers need no
 * setup. The time helpers form a chain: the overload of convertToUTCTime that takes device info
 * asks the device for its zone through getTimeZone, then shifts the date with the string overload.
 * The other methods are independent mappings.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.DeviceInfoConfigNvr800ServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Nvr800Utils {

    private static final Logger LOGGER = LoggerFactory.getLogger(Nvr800Utils.class);

    /**
     * AI事件
     */
    private static final Map<String,String> AI_ALARM_CODE_MAP = new HashMap<>();

    /**
     * 需要抓图的AI事件
     */
    public static List<String> AI_SNAPSHOT_LIST = new ArrayList<>();
    /**
     * NVR不支持的告警
     */
    public static List<String> NVR_NOT_SUPPORT_ALARM = new ArrayList<>();

    /**
     * 主从端 人脸库不存在标识
     */
    public static String CU_FACE_REPOSITORY_NOT_EXIST = "CU_FACE_REPOSITORY_NOT_EXIST";

    /**
     * 人脸不存在标识
     */
    public static String CU_FACE_NOT_EXIST = "CU_FACE_NOT_EXIST";

    static {
        // Keys are event names as the device reports them and values are the alarm codes getAiCode
        // returns. Several keys share a code: both "People Count" and "cross_counting" give
        // ALARM_HUMAN_COUNT. A name not listed yields null.
        AI_ALARM_CODE_MAP.put("Lens","ALARM_SHIELD");
        AI_ALARM_CODE_MAP.put("Sound", "ALARM_Sound");
        AI_ALARM_CODE_MAP.put("Mask","ALARM_FACE_MASK");//口罩
        AI_ALARM_CODE_MAP.put("Queue","ALARM_QUEUE_DETECT");//排队密度监测
        AI_ALARM_CODE_MAP.put("People Density","ALARM_CROWD_DENSITY_DETECT");//人群密度
        AI_ALARM_CODE_MAP.put("People Count","ALARM_HUMAN_COUNT");//人体数量

        AI_ALARM_CODE_MAP.put("Over Line","ALARM_TRIP_LINE");//外跨
        AI_ALARM_CODE_MAP.put("Region Invasion","ALARM_INTRUSION");//区域入侵
        AI_ALARM_CODE_MAP.put("Region In","ALARM_ENTER");//区域进入
        AI_ALARM_CODE_MAP.put("Region Out","ALARM_EXIT");//区域离开
        AI_ALARM_CODE_MAP.put("Fast Move","ALARM_FASTMOVE");//快速移动
        AI_ALARM_CODE_MAP.put("Linger","ALARM_OBJECT_WANDER");//徘徊
        AI_ALARM_CODE_MAP.put("Third Part Alog","ALARM_THIRD_ALGORITHM");//第三方算法
        AI_ALARM_CODE_MAP.put("Item Leave","ALARM_OBJECT_ABANDONED");//物品遗留
        AI_ALARM_CODE_MAP.put("Item Move","ALARM_OBJECT_REMOVAL");//移走
        AI_ALARM_CODE_MAP.put("Electromobile","ALARM_ELE_BICYCLE");//非机动车
        AI_ALARM_CODE_MAP.put("Illegalp Parking","ALARM_VE_ILLEGAL_PARKING");//违章停车
        AI_ALARM_CODE_MAP.put("cross_counting","ALARM_HUMAN_COUNT");//人数统计-外跨人流统计
        AI_ALARM_CODE_MAP.put("queue_length","ALARM_QUEUE_DETECT");//排队结果获取
        AI_ALARM_CODE_MAP.put("crowd_density","ALARM_CROWD_DENSITY_DETECT");//密度结果获取
        AI_ALARM_CODE_MAP.put("Leave_detect","ALARM_PERSON_LEAVE_DETECT");//人不在岗告警
        AI_ALARM_CODE_MAP.put("Lift_Electromobile","ALARM_LIFT_ELE_BICYCLE");//非机动车上电梯
        AI_ALARM_CODE_MAP.put("Parking Detection","ALARM_CAR_DETECTION");//驻车报警

        // These entries are raw device event names, the same keys as the map above, so isSnapshot
        // matches them only when it is given the name before conversion.
        AI_SNAPSHOT_LIST.add("Mask");
        AI_SNAPSHOT_LIST.add("Lens");
        AI_SNAPSHOT_LIST.add("Sound");
        AI_SNAPSHOT_LIST.add("Third Part Alog");
        AI_SNAPSHOT_LIST.add("People Density");
        AI_SNAPSHOT_LIST.add("People Count");
        AI_SNAPSHOT_LIST.add("Queue");
        AI_SNAPSHOT_LIST.add("cross_counting");
        AI_SNAPSHOT_LIST.add("queue_length");
        AI_SNAPSHOT_LIST.add("crowd_density");
        // Unlike the entries above, this one is already an alarm code, so the list answers true
        // for it only in converted form.
        AI_SNAPSHOT_LIST.add("ALARM_FACE_DETECTION");

        // No method in this class reads this list.
        NVR_NOT_SUPPORT_ALARM.add("ALARM_CROWD_ANALYSIS");
        NVR_NOT_SUPPORT_ALARM.add("ALARM_NO_SIGNAL");
    }

    public static String getAiCode(String code){
        return AI_ALARM_CODE_MAP.get(code);
    }

    /**
     * Only an exact, case-sensitive "Online" counts as online; any other text, including null,
     * maps to the offline code.
     */
    public static String getConnectStatus(String connectStatus) {
        if("Online".equals(connectStatus)){
            return "ALARM_CHANNEL_ONLINE";
        }else{
            return "ALARM_CHANNEL_OFFLINE";
        }
    }

    /**
     * The codes it accepts are defined by the list kept in DeviceUtil, not here.
     */
    public static boolean isBehavior(String code) {
        return DeviceUtil.BEHAVIOR_ALARM_CODE_LIST.contains(code);
    }

    /**
     * 根据设备基础信息 转为UTC时间
     * @param vcmReqBaseInfo 设备基础信息
     * @param date 设备本地时间
     * @return java.util.Date
     */
    public static Date convertToUTCTime(VcmReqBaseInfo vcmReqBaseInfo, Date date) {
        // 获取设备时区则转换时间
        String timeZone = getTimeZone(vcmReqBaseInfo);
        // When the device reports no time zone, the date comes back unshifted, so the result is
        // then the device-local time rather than UTC.
        if(StringUtils.isBlank(timeZone)){
            return date;
        }
        return convertToUTCTime(date,timeZone);
    }

    /**
     * 转为UTC
     * @param date 本地时间
     * @param timeZone 时区，如 GMT-05:00
     * @return UTC时间
     */
    public static Date convertToUTCTime(Date date,String timeZone) {
        // GMT-05:00 格式处理
        timeZone = timeZone.replace("GMT","");
        // 获取符号和数字
        String addOrSub = timeZone.substring(0,1);
        // Once GMT is removed, the value must be a sign followed by hh:mm; a value without a colon
        // or with non-digits throws here instead of falling back.
        String[] array = timeZone.substring(1).split(":");
        // Example: "GMT-05:00" becomes "-05:00", giving sign "-" and parts "05" and "00", so
        // minutes = 5*60+0 = 300.
        int minutes = Integer.parseInt(array[0]) * 60 + Integer.parseInt(array[1]);
        // A zone behind UTC moves the time forward: 10:00 at GMT-05:00 plus 300 minutes is 15:00
        // UTC. Any other sign subtracts, so 10:00 at GMT+08:00 becomes 02:00.
        if("-".equals(addOrSub)){
            return DateUtils.addMinutes(date,minutes);
        }else {
            return DateUtils.addMinutes(date,minutes * -1);
        }

    }

    /**
     * Each call goes through the service's getTimeConfig with an empty request body; nothing here
     * caches the zone between calls.
     */
    public static String getTimeZone(VcmReqBaseInfo vcmReqBaseInfo) {
        // The bean is looked up by name and cast to the concrete class, so the registered bean
        // must be that implementation or the cast fails.
        DeviceInfoConfigNvr800ServiceImpl deviceInfoConfigNvr800Service = (DeviceInfoConfigNvr800ServiceImpl) SpringContextUtil.getBean("deviceInfoConfigNvr800Service");

        ParamBean<EmptyRequest> paramBean = new ParamBean<>();
        paramBean.setVcmInfo(vcmReqBaseInfo);
        paramBean.setRequestBody(new EmptyRequest());

        DateTimeRespond dateTimeRespond = deviceInfoConfigNvr800Service.getTimeConfig(paramBean);

        return dateTimeRespond.getTimeZone();
    }

    public static boolean isSnapshot(String code) {
        return AI_SNAPSHOT_LIST.contains(code);
    }

    /**
     * 根据接口返回的AlarmFlags位标志转换成告警类型，多个以逗号分隔
     * @param alarmFlags 告警位标志
     * @return 告警类型
     */
    public static String getAlarmTypeByAlarmFlags(Integer alarmFlags){
        // The empty string is the result both for null input and when none of the tested bits is
        // set.
        String alarmType = "";
        if(Objects.isNull(alarmFlags)){
            return alarmType;
        }
        // Left-padding with zeros to at least five digits makes sure charAt(4) below exists even
        // for small values such as 0 or 4.
        String binaryString = String.format("%5s",Integer.toBinaryString(alarmFlags)).replaceAll(" ", "0");
        // Reversing puts bit n of the integer at index n. Example: 12 is 1100, padded to 01100 and
        // reversed to 00110, so bits 2 and 3 are set and the result is
        // ALARM_FACE_MASK,REPEAT_VISITOR.
        StringBuilder eventBuilder = new StringBuilder(binaryString).reverse();
        // 是否未佩戴口罩告警
        if( eventBuilder.charAt(2) == '1') {
            alarmType += "ALARM_FACE_MASK" + ",";
        }

        // 是否重复访问者告警
        if( eventBuilder.charAt(3) == '1' || eventBuilder.charAt(4) == '1' ) {
            // Bits 3 and 4 both map to this type, and it is appended only once even when both are
            // set.
            alarmType += "REPEAT_VISITOR" + ",";
        }

        if(StringUtils.isNotBlank(alarmType)) {
            // Drops the trailing comma left after the last appended type.
            alarmType = alarmType.substring(0, alarmType.length() - 1);
        }

        return alarmType;
    }

    /**
     * Returns 1 when the code is in the list below and 0 otherwise, including for null. The list
     * mixes alarm codes with face and vehicle list names and is rebuilt on every call.
     */
    public static int getAlarmType(String alarmCode) {
        List<String> alarmCodeList = new ArrayList<>();
        // 越界入侵
        alarmCodeList.add("ALARM_TRIP_LINE");
        // 区域入侵
        alarmCodeList.add("ALARM_INTRUSION") ;
        // 人员滞留
        alarmCodeList.add("ALARM_OBJECT_WANDER");
        // 区域进入
        alarmCodeList.add("ALARM_ENTER");
        // 区域离开
        alarmCodeList.add("ALARM_EXIT");
        // 快速移动
        alarmCodeList.add("ALARM_FASTMOVE");
        // 黑名单人脸
        alarmCodeList.add("Face_Black") ;
        // 白名单人脸
        alarmCodeList.add("Face_White");
        // 车辆黑名单
        alarmCodeList.add("Vehicle_Black");
        // 车辆白名单
        alarmCodeList.add("Vehicle_White");
        if(alarmCodeList.contains(alarmCode)){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * 异常处理并返回状态码
     * @param e SDK异常
     * @return 原因码
     */
    public static String reasonHelper(SDKException e) {
        // The checks run in order and the first match wins: 503, then 413, then an empty message
        // or -1002, then -1001. Only if none of these match is the message parsed as JSON.
        if("503".equals(e.getErrorCode())){
            return "server_rejected";
        }else if("413".equals(e.getErrorCode())){
            return "payload_too_large";

        } else if(StringUtils.isEmpty(e.getMessage()) || "-1002".equals(e.getErrorCode())) {
            return "cu_device_not_return";

        } else if("-1001".equals(e.getErrorCode())) {
            return "cu_connect_timeout";

        } else {
            try{
                JSONObject message  = JSONObject.parseObject(e.getMessage());
                // Per-channel errors take priority: the error_code of the first array element is
                // returned even if later elements differ.
                if(message.containsKey("ch_error_code")){
                    JSONArray jsonArray = message.getJSONArray("ch_error_code");
                    if(jsonArray != null && jsonArray.size() > 0){
                        return jsonArray.getJSONObject(0).getString("error_code");
                    }
                }

                // Result may arrive as an array, in which case its first element is used, or as a
                // plain value. An empty Result falls through to the top-level error_code.
                if(message.containsKey("data")){
                    JSONObject dataObject = message.getJSONObject("data");
                    String result;
                    if(dataObject.get("Result") instanceof JSONArray){
                        result = dataObject.getJSONArray("Result").get(0).toString();
                    }else{
                        result = dataObject.getString("Result");
                    }
                    if(StringUtils.isNotEmpty(result)){
                        return result;
                    }
                }

                // Because of the cast, a numeric error_code throws ClassCastException, which the
                // catch turns into unknown_error.
                String reason = (String) message.get("error_code");

                if(!StringUtils.isBlank(reason)){
                    return reason;
                }
                return "unknown_error";
            }catch (Exception exception){
                // A message that is not valid JSON, or whose JSON shape breaks any lookup above,
                // is logged and reported as unknown_error instead of being propagated.
                LOGGER.info("reason util error data:{}", e.getMessage());
                LOGGER.error("reason util error", exception);
                return "unknown_error";
            }
        }

    }

    /**
     * Unlike getAlarmTypeByAlarmFlags, this returns a single code: the checks run from low bit to
     * high and the first set bit wins. Example: 20 is 10100, so bits 2 and 4 are set, but only
     * ALARM_TYPE_MOVE_DECTION is returned. A null recordType fails on unboxing.
     */
    public static String getSingleAlarmCode(Integer recordType) {
        String binString = Integer.toBinaryString(recordType);
        // Padding to 32 digits keeps every index up to 29 valid for any int, and reversing below
        // puts bit n at index n. Negative values already have 32 digits.
        binString =  String.format("%32s", binString).replaceAll(" ", "0");

        StringBuilder eventBuilder = new StringBuilder(binString).reverse();
        //移动侦测
        if(eventBuilder.charAt(2)=='1'){
            return "ALARM_TYPE_MOVE_DECTION";
        }
        //开关量输入
        if(eventBuilder.charAt(3)=='1'){
            return "ALARM_TYPE_DI";
        }

        //外跨
        if(eventBuilder.charAt(4)=='1'){
            return "ALARM_TRIP_LINE";
        }

        //区域入侵
        if(eventBuilder.charAt(9)=='1'){
            return "ALARM_INTRUSION";
        }
        //人数计算
        if(eventBuilder.charAt(11)=='1'){
            return "ALARM_HUMAN_COUNT";
        }
        //区域进入
        if(eventBuilder.charAt(12)=='1'){
            return "ALARM_ENTER";
        }
        //区域离开
        if(eventBuilder.charAt(13)=='1'){
            return "ALARM_EXIT";
        }

        //快速移动
        if(eventBuilder.charAt(14)=='1'){
            return "ALARM_FASTMOVE";
        }

        //徘徊
        if(eventBuilder.charAt(15)=='1'){
            return "ALARM_OBJECT_WANDER";
        }
        // 排队报警
        if(eventBuilder.charAt(19)=='1'){
            return "ALARM_QUEUE_DETECT";
        }
        //人群密度
        if(eventBuilder.charAt(21)=='1'){
            return "ALARM_CROWD_DENSITY_DETECT";
        }
        //口罩识别告警
        if(eventBuilder.charAt(22)=='1'){
            return "ALARM_FACE_MASK";
        }
        //第三方算法
        if(eventBuilder.charAt(23)=='1'){
            return "ALARM_THIRD_ALGORITHM";
        }
        //违章停车
        if(eventBuilder.charAt(24)=='1'){
            return "ALARM_VE_ILLEGAL_PARKING";
        }
        //重复访问者告警
        if(eventBuilder.charAt(25)=='1'){
            return "REPEAT_VISITOR";
        }
        //物品遗留
        if( eventBuilder.charAt(26)=='1'){
            return "ALARM_OBJECT_ABANDONED";
        }
        //非机动车告警
        if( eventBuilder.charAt(28)=='1'){
            return "ALARM_ELE_BICYCLE";
        }
        //人员离岗告警
        if( eventBuilder.charAt(29)=='1'){
            return "ALARM_PERSON_LEAVE_DETECT";
        }
        // Returns the empty string when none of the checked bits is set. Bits not tested here,
        // such as 0, 1, 5 to 8, 10 and 27, are ignored.
        return "";
    }

    /**
     * 口罩类型转换
     * @param type NVR口罩类型
     * @return CU口罩类型
     */
    public static String getMouthMaskType(int type) {
        // Values 1 and 2 swap between the two numberings; every other input, including 0, maps to
        // "0".
        if(type==1){
            return "2";
        } else if(type==2) {
            return "1";
        }
        return "0";
    }


    /**
     * 错误码格式转换
     */
    private static final Map<Integer, String> NVR800_CODE_MAP = new HashMap<>();

    static {
        // Negative device codes map to symbolic names. -28 to -30 have no entry, so get returns
        // them as their digits.
        NVR800_CODE_MAP.put(-1, "AORT_NO_DB");
        NVR800_CODE_MAP.put(-2, "AORT_DB_EXEC_FAILED");
        NVR800_CODE_MAP.put(-3, "AORT_CALC_FEATURE_FAILED");
        NVR800_CODE_MAP.put(-4, "AORT_CANCELED");
        NVR800_CODE_MAP.put(-5, "AORT_NO_DISK");
        NVR800_CODE_MAP.put(-6, "AORT_DISK_ERROR");
        NVR800_CODE_MAP.put(-7, "AORT_EXIST");
        NVR800_CODE_MAP.put(-8, "AORT_GROUP_INVALID");
        NVR800_CODE_MAP.put(-9, "AORT_NOT_EXIST");
        NVR800_CODE_MAP.put(-10, "AORT_MORE_FILE_EXIST");
        NVR800_CODE_MAP.put(-11, "AORT_SEARCH_ERROR");
        NVR800_CODE_MAP.put(-12, "AORT_OVER_MAX_COUNT");
        NVR800_CODE_MAP.put(-13, "AORT_UPDATING_FEATURE");
        NVR800_CODE_MAP.put(-14, "AORT_NO_USABLE_IPC");

        NVR800_CODE_MAP.put(-15, "AORT_INVALID_PARAM");

        NVR800_CODE_MAP.put(-16, "AORT_INVALID_FORMAT");
        NVR800_CODE_MAP.put(-17, "AORT_INVALID_RES");
        NVR800_CODE_MAP.put(-18, "AORT_INVALID_MEM");
        NVR800_CODE_MAP.put(-19, "AORT_CREAT_FAILED");

        NVR800_CODE_MAP.put(-20, "AORT_MD5_NOT_MATCH");

        NVR800_CODE_MAP.put(-21, "AORT_POS_ERROR");
        NVR800_CODE_MAP.put(-22, "AORT_SIZE_ERROR");
        NVR800_CODE_MAP.put(-23, "AORT_NOT_READY");
        NVR800_CODE_MAP.put(-24, "AORT_INVALID_DB");
        NVR800_CODE_MAP.put(-25, "AORT_GRP_INVALID_OR_INTERNAL");
        NVR800_CODE_MAP.put(-26, "AORT_GRP_FACE_OVER_MAX");
        NVR800_CODE_MAP.put(-27, "AORT_NO_PERMISSION");
        NVR800_CODE_MAP.put(-31, "AORT_FACE_NAME_NULL");
    }

    public static String get(int code) {
        // Example: -9 gives AORT_NOT_EXIST, while an unmapped code such as 0 or -28 comes back as
        // its decimal text.
        String result = NVR800_CODE_MAP.get(code);
        // 有错误码返回错误码，没有返回业务码
        return StringUtils.isNotEmpty(result) ? result : String.valueOf(code);
    }

    /**
     * 车牌颜色
     */
    public static String plateColorConvertToIvs1800(String plateColor){

        // Unlisted colours keep this default "0", while an input of "0" maps to "9". A null
        // plateColor throws NullPointerException at the switch.
        String rs = "0";
        switch(plateColor){
            // 黄色
            case "2":
                rs = "2";
                break;
            // 绿色
            case "5":
                rs = "5";
                break;
            // 白色
            case "1":
                rs = "6";
                break;
            // 白黄色
            case "4":
                rs = "8";
                break;
            // 未知
            case "0":
                rs = "9";
                break;
            // 深蓝色
            case "6":
                rs = "10";
                break;
            // 混色
            case "7":
                rs = "11";
                break;
            // 绿底黑字车牌
            case "9":
                rs = "17";
                break;
            // 蓝底渐变绿色车牌
            case "11":
                rs = "18";
                break;
            // 白色车牌 24位
            case "12":
                rs = "19";
                break;
            // 白色车牌 25位
            case "13":
                rs = "20";
                break;
            // 黄底渐变蓝色车牌
            case "14":
                rs = "21";
                break;
            // 黄底黑字车牌(大型车)
            case "8":
                rs = "22";
                break;
            // 蓝底白字车牌(大型车)
            case "10":
                rs = "23";
                break;
            // 黑底中间带白字新能源车牌
            case "15":
                rs = "24";
                break;
        }
        return rs;
    }

    /**
     * 车牌类型
     */
    public static String plateTypeConvertToIvs1800(String plateType){
        // Unlike the colour mapping above, unlisted plate types pass through unchanged. Only the
        // seven listed values are renumbered; for example, "16" becomes "7".
        String rs = plateType;
        switch(plateType){
            // '普通绿牌车'
            case "16":
                rs = "7";
                break;
            // '新能源小车'
            case "12":
                rs = "11";
                break;
            // 香港车辆
            case "14":
                rs = "12";
                break;
            // '印刷军车'
            case "15":
                rs = "14";
                break;
            // '教练车牌'
            case "7":
                rs = "15";
                break;
            // '澳门车辆'
            case "18":
                rs = "16";
                break;
            // '拖拉机'
            case "19":
                rs = "18";
                break;

        }
        return rs;
    }

    /**
     * 车辆颜色
     */
    public static String vehicleColorConvertToIvs1800(String carColor){
        // Inputs "1" to "9" shift down by one and "0" goes to "9". "10" and "11" keep their
        // values, while "12", "13" and "14" become "13", "14" and "12". Unlisted values pass
        // through unchanged, and null throws at the switch.
        String rs = carColor;
        switch(carColor){
            // 黑色
            case "1":
                rs = "0";
                break;
            // 灰色
            case "2":
                rs = "1";
                break;
            // 白色
            case "3":
                rs = "2";
                break;
            // 黄色
            case "4":
                rs = "3";
                break;
            // 橙色
            case "5":
                rs = "4";
                break;
            // 红色
            case "6":
                rs = "5";
                break;
            // 紫色
            case "7":
                rs = "6";
                break;
            // 绿色
            case "8":
                rs = "7";
                break;
            // 蓝色
            case "9":
                rs = "8";
                break;
            // 深蓝色
            case "0":
                rs = "9";
                break;
            // 棕色
            case "10":
                rs = "10";
                break;
            // 粉色
            case "11":
                rs = "11";
                break;
            // 金色
            case "14":
                rs = "12";
                break;
            // 银色
            case "12":
                rs = "13";
                break;
            // 复杂
            case "13":
                rs = "14";
                break;
        }
        return rs;
    }
}
