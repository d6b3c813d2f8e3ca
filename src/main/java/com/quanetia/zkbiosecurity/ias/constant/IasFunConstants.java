/*
 * Decides whether a device supports a given SDK command. One string constant is defined per
 * command, and a static block fills four maps, one per manufacturer or device kind, with every
 * command set to true or false. isSupport picks the map from the item's manufacturer (and, for
 * HORN, its device type), then looks up the item's requested function. Any combination it cannot
 * match, such as an unknown manufacturer or command, yields false.
 */
package com.quanetia.zkbiosecurity.ias.constant;

import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;

import java.util.HashMap;
import java.util.Map;

public class IasFunConstants {
    /**=======================sdk对外功能api 开始========================**/
    /** 设置密码 */
    public static final String SET_PWD  = "setPwd";
    /** 设置参数  */
    public static final String SET_PARAMS  = "setParams";
    /** 高压布防  */
    public static final String HV_ARM  = "hvArm";
    /** 低压布防  */
    public static final String LV_ARM  = "lvArm";
    /** 本地报警取消事件  */
    public static final String MUTE  = "mute";
    /** 复位命令  */
    public static final String RESET  = "reset";
    /** 电网断电启用监听  */
    public static final String POWER_OFF  = "powerOff";
    /** 设备对时  */
    public static final String SET_DATE_TIME  = "setDateTime";
    /** 设备更新固件版本信息  */
    public static final String UPDATE_DEVICE_INFO  = "updateDeviceInfo";
    /**=======================sdk对外功能api 结束========================**/

    /** 艾克赛尔 报警主机功能点  */
    public static final Map<String , Boolean> HORN_ALARMHOST = new HashMap<>();
    /** 艾克赛尔 围界主机功能点  */
    public static final Map<String , Boolean> HORN_FENCEHOST = new HashMap<>();
    /** 博世功能点  */
    public static final Map<String , Boolean> BOSCH = new HashMap<>();
    /** risco功能点  */
    public static final Map<String , Boolean> RISCO = new HashMap<>();
    static {
        // The HORN alarm host supports only password setting, time sync and device info update.
        HORN_ALARMHOST.put(SET_PWD, true);
        HORN_ALARMHOST.put(SET_PARAMS, false);
        HORN_ALARMHOST.put(HV_ARM, false);
        HORN_ALARMHOST.put(LV_ARM, false);
        HORN_ALARMHOST.put(MUTE, false);
        HORN_ALARMHOST.put(RESET, false);
        HORN_ALARMHOST.put(POWER_OFF, false);
        HORN_ALARMHOST.put(SET_DATE_TIME, true);
        HORN_ALARMHOST.put(UPDATE_DEVICE_INFO, true);

        // The HORN fence host is the exact complement of the alarm host: it supports parameters,
        // high and low voltage arming, mute, reset and power-off, but not password, time or info
        // update.
        HORN_FENCEHOST.put(SET_PWD, false);
        HORN_FENCEHOST.put(SET_PARAMS, true);
        HORN_FENCEHOST.put(HV_ARM, true);
        HORN_FENCEHOST.put(LV_ARM, true);
        HORN_FENCEHOST.put(MUTE, true);
        HORN_FENCEHOST.put(RESET, true);
        HORN_FENCEHOST.put(POWER_OFF, true);
        HORN_FENCEHOST.put(SET_DATE_TIME, false);
        HORN_FENCEHOST.put(UPDATE_DEVICE_INFO, false);

        // Every BOSCH and RISCO entry is false, so isSupport answers false for these manufacturers
        // just as it does for an unknown one.
        BOSCH.put(SET_PWD, false);
        BOSCH.put(SET_PARAMS, false);
        BOSCH.put(HV_ARM, false);
        BOSCH.put(LV_ARM, false);
        BOSCH.put(MUTE, false);
        BOSCH.put(RESET, false);
        BOSCH.put(POWER_OFF, false);
        BOSCH.put(SET_DATE_TIME, false);
        BOSCH.put(UPDATE_DEVICE_INFO, false);

        RISCO.put(SET_PWD, false);
        RISCO.put(SET_PARAMS, false);
        RISCO.put(HV_ARM, false);
        RISCO.put(LV_ARM, false);
        RISCO.put(MUTE, false);
        RISCO.put(RESET, false);
        RISCO.put(POWER_OFF, false);
        RISCO.put(SET_DATE_TIME, false);
        RISCO.put(UPDATE_DEVICE_INFO, false);
    }

    /**
     *  功能支持查找表，判断某个厂商（博世/艾克赛尔/risco）下的某个设备（围界主机/报警主机）
     *  是否支持某个功能
     * @desc 名词解释：艾克赛尔设备类型为1时为围界主机，其他主机全部为报警主机
     * @desc 深度： 输入设备 - 功能枚举 - 厂商 两层来区分
     */
    public static boolean isSupport(IasDeviceItem deviceItem) {
        // The literal-first equals calls below let a null manufacturer fall through without an
        // exception; a null deviceItem still throws here.
        String manufacturer = deviceItem.getManufacturer();
        String fun = deviceItem.getSupportFun();
        // An unmatched or null manufacturer keeps this empty map, so containsKey fails and the
        // method returns false.
        Map<String , Boolean> map = new HashMap<>();
        if ("HORN".equals(manufacturer)) {
            // 根据这个厂商，进一步区分设备的不同类型
            map = HORN_ALARMHOST;
            // The null check guards shortValue(). For example, HORN with devType 1 selects the
            // fence map, so MUTE gives true, while devType 2 or null keeps the alarm-host map and
            // MUTE gives false.
            if (null != deviceItem.getDevType() && 1 == deviceItem.getDevType().shortValue()) {
                map = HORN_FENCEHOST;
            }
        } else if ("BOSCH".equals(manufacturer)) {
            map = BOSCH;
        } else if ("RISCO".equals(manufacturer)) {
            map = RISCO;
        }
        // Checking containsKey first keeps get from returning null, which would throw when unboxed
        // to boolean; a null or unknown function name therefore gives false.
        if (map.containsKey(fun)) {
            return map.get(fun);
        }
        // 默认情况下，不支持该功能
        return false;
    }
}
