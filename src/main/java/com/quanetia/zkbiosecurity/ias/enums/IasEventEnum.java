/*
 * Holds a fixed table of intrusion alarm events and turns raw event codes from alarm panels into
 * entries of that table. Each constant stores a name string, a code string equal to its own
 * constant name, a type from IasConstant, a level of "0" or "3", a linkage flag, a point type of
 * partition, point or device, a comma-separated manufacturer list, and one code field each for
 * HORN, RISCO and BOSCH. The static lookups scan values() in declaration order and return the
 * first hit, so the order of the constants decides which one wins when codes repeat. A lookup with
 * no match returns null. The setters change the single shared instance of a constant, so any
 * change is seen by every later lookup and caller.
 */
package com.quanetia.zkbiosecurity.ias.enums;

import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_ALARM;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_ALARMRECOVER;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_ARM;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_BYPASS;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_DISARM;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_FAULT;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_FAULTRECOVER;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_MAINT;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_UNBYPASS;
import static com.quanetia.zkbiosecurity.ias.constant.IasConstant.IAS_EVENT_TYPE_UNKNOW;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HORN codes hold one value per constant, and a few repeat between a point constant and a
 * partition constant. RISCO and BOSCH codes are filled in only for EVENT_ARM.
 */
public enum IasEventEnum {
    /**
     * riscoCode "A,H" and boschCode "1,9,12" are split at commas during lookup, so RISCO code "H"
     * or BOSCH code "9" both resolve to this constant. Every other constant has empty RISCO and
     * BOSCH codes.
     */
    EVENT_ARM("ias_partitionArm", "EVENT_ARM", IAS_EVENT_TYPE_ARM, "0",true,"partition","HORN,RISCO,BOSCH",
            "3401", "A,H", "1,9,12"),//防区布防
    EVENT_STAYARM("ias_event_stay", "EVENT_STAYARM", IAS_EVENT_TYPE_ARM, "0",true,"partition","HORN,RISCO,BOSCH",
            "3441", "", ""),//防区留守
    EVENT_FORCEARM("ias_event_forceArm", "EVENT_FORCEARM", IAS_EVENT_TYPE_ARM, "0",true,"partition","HORN,RISCO,BOSCH",
            "3456", "", ""),
    EVENT_DISARM("ias_partition_disarm", "EVENT_DISARM", IAS_EVENT_TYPE_DISARM, "0",true,"partition","HORN",
            "1401", "", ""),//防区撤防
    EVENT_ALARMCANCEL("ias_event_alarmCancel", "EVENT_ALARMCANCEL", IAS_EVENT_TYPE_DISARM, "0",true,"partition","HORN",
            "1406", "", ""),
    EVENT_BYPASS("ias_point_bypass", "EVENT_BYPASS", IAS_EVENT_TYPE_BYPASS, "0",true,"point","HORN",
            "1570", "", ""),//防区旁路
    EVENT_UNBYPASS("ias_point_unbypass", "EVENT_UNBYPASS", IAS_EVENT_TYPE_UNBYPASS, "0",true,"point","HORN",
            "3570", "", ""),//防区取消旁路
    EVENT_UNUSED("ias_event_unused", "EVENT_UNUSED", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "0000", "", ""),
    /**
     * Shares HORN code 1101 with EVENT_PARTITIONEMERGENCY and is declared first. So
     * getByManufacturerAndCode("HORN", "1101") returns this point constant every time, and only
     * the point-type lookup with "partition" reaches the other one.
     */
    EVENT_EMERGENCY("ias_event_emergency", "EVENT_EMERGENCY", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1101", "", ""),//紧急报警
    EVENT_PARTITIONEMERGENCY("ias_event_partitionEmergency", "EVENT_PARTITIONEMERGENCY", IAS_EVENT_TYPE_ALARM, "3",true,"partition","HORN",
            "1101", "", ""),//防区紧急报警
    EVENT_DELAYALARM("ias_event_delayAlarm", "EVENT_DELAYALARM", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN,RISCO,BOSCH",
            "1134", "", ""),//延时防区报警
    EVENT_PERIMETERALARM("ias_event_perimeterAlarm", "EVENT_PERIMETERALARM", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN,RISCO,BOSCH",
            "1131", "", ""),//总周边报警
    EVENT_DAYMONITOR("ias_event_dayMonitor", "EVENT_DAYMONITOR", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN,RISCO,BOSCH",
            "1135", "", ""),//日间防区报警
    EVENT_INTERIOR("ias_event_interior", "EVENT_INTERIOR", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN,RISCO,BOSCH",
            "1132", "", ""),//总内部报警
    EVENT_24HOURALARM("ias_event_24hourAlarm", "EVENT_24HOURALARM", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN,RISCO,BOSCH",
            "1133", "", ""),//总24小时报警
    /**
     * Shares HORN code 1100 with EVENT_PARTITIONMEDICAL. Being first, it wins the plain code
     * lookup, the same way as the emergency pair above.
     */
    EVENT_MEDICAL("ias_event_medical", "EVENT_MEDICAL", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1100", "", ""),//医疗报警
    EVENT_PARTITIONMEDICAL("ias_event_partitionMedical", "EVENT_PARTITIONMEDICAL", IAS_EVENT_TYPE_ALARM, "3",true,"partition","HORN",
            "1100", "", ""),//防区医疗报警
    EVENT_GAS("ias_event_gas", "EVENT_GAS", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1151", "", ""),//气体报警
    /**
     * Shares HORN code 1110 with EVENT_PARTITIONFIRE. The plain HORN lookup returns this constant,
     * and the partition one needs the point-type lookup.
     */
    EVENT_FIRE("ias_event_fire", "EVENT_FIRE", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1110", "", ""),//火警报警
    EVENT_PARTITIONFIRE("ias_event_partitionFire", "EVENT_PARTITIONFIRE", IAS_EVENT_TYPE_ALARM, "3",true,"partition","HORN",
            "1110", "", ""),//防区火警报警
    EVENT_FORCE("ias_event_force", "EVENT_FORCE", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1121", "", ""),//胁迫报警
    EVENT_TAMPER("ias_event_tamper", "EVENT_TAMPER", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1137", "", ""),//防拆防区报警
    EVENT_KEEPWATCH("ias_event_keep_watch", "EVENT_KEEPWATCH", IAS_EVENT_TYPE_ALARM, "3",true,"point","HORN",
            "1661", "", ""),//出门告警
    EVENT_SYSTEMLOWBAT("ias_event_systemLowBat", "EVENT_SYSTEMLOWBAT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1302", "", ""),//系统低电压
    EVENT_SYSTEMACFAULT("ias_event_systemAcFault", "EVENT_SYSTEMACFAULT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1301", "", ""),//系统交流电失败
    EVENT_ARMFAIL("ias_event_armFail", "EVENT_ARMFAIL", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1454", "", ""),//系统布防失败
    EVENT_SYSCOMMFAULT("ias_event_sysCommFault", "EVENT_SYSCOMMFAULT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1350", "", ""),//通信错误
    EVENT_LOOPFAULT("ias_event_loopFault", "EVENT_LOOPFAULT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1370", "", ""),//接线故障
    EVENT_BELLFAULT("ias_event_bellFault", "EVENT_BELLFAULT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1321", "", ""),//报警器故障
    EVENT_ETHERNETFAULT("ias_event_ethernetFault", "EVENT_ETHERNETFAULT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1352", "", ""),//以太网错误
    /**
     * The five prohibit-arm constants share one comment but have distinct HORN codes from 1471 to
     * 1475, so each code resolves to its own constant.
     */
    EVENT_PROHIBITARM_Z("ias_event_prohibitArm_z", "EVENT_PROHIBITARM_Z", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1471", "", ""),//禁止布防-区域
    EVENT_PROHIBITARM_B("ias_event_prohibitArm_b", "EVENT_PROHIBITARM_B", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1472", "", ""),//禁止布防-区域
    EVENT_PROHIBITARM_T("ias_event_prohibitArm_t", "EVENT_PROHIBITARM_T", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1473", "", ""),//禁止布防-区域
    EVENT_PROHIBITARM_S("ias_event_prohibitArm_s", "EVENT_PROHIBITARM_S", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1474", "", ""),//禁止布防-区域
    EVENT_PROHIBITARM_C("ias_event_prohibitArm_c", "EVENT_PROHIBITARM_C", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1475", "", ""),//禁止布防-区域
    EVENT_PSTNFAULT("ias_event_pstnFault", "EVENT_PSTNFAULT", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1351", "", ""),//电话线断线
    EVENT_MODULEREMOVED("ias_event_moduleRemoved", "EVENT_MODULEREMOVED", IAS_EVENT_TYPE_FAULT, "3",true,"device","HORN",
            "1382", "", ""),//模块防拆故障
    EVENT_SYSTEMPROGRAMME("ias_event_systemProgramme", "EVENT_SYSTEMPROGRAMME", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1306", "", ""),//系统编程改变
    EVENT_COMMTEST("ias_event_commTest", "EVENT_COMMTEST", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1602", "", ""),//通讯测试报告
    EVENT_SYSPROGRAMMEENTER("ias_event_sysProgrammeEnter", "EVENT_SYSPROGRAMMEENTER", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1627", "", ""),//进入编程模式
    EVENT_SYSPROGRAMMEEXIT("ias_event_sysProgrammeExit", "EVENT_SYSPROGRAMMEEXIT", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1628", "", ""),//退出编程模式
    EVENT_WALKTEST("ias_event_walkTest", "EVENT_WALKTEST", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1607", "", ""),//步测报告
    EVENT_INTRUSIONTEST("ias_event_intrusionTest", "EVENT_INTRUSIONTEST", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1613", "", ""),//防区入侵测试
    EVENT_FIRETEST("ias_event_fireTest", "EVENT_FIRETEST", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1614", "", ""),//防区火警测试
    EVENT_PANICTEST("ias_event_panicTest", "EVENT_PANICTEST", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1615", "", ""),//防区紧急测试
    EVENT_LOGOVERFLOW("ias_event_logOverflow", "EVENT_LOGOVERFLOW", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1624", "", ""),//事件日志溢出
    EVENT_SYSTIMERESET("ias_event_sysTimeReset", "EVENT_SYSTIMERESET", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1625", "", ""),//系统时间重设
    EVENT_KEYBOARDLOCK("ias_event_keyboardLock", "EVENT_KEYBOARDLOCK", IAS_EVENT_TYPE_MAINT, "0",true,"device","HORN",
            "1391", "", ""),//键盘锁
    /**
     * These recovery constants list all three manufacturers but carry only HORN codes. A RISCO or
     * BOSCH code lookup cannot land on them by a real code, yet they still appear in
     * getByManufacturerAndEventPointType results for RISCO and BOSCH.
     */
    EVENT_DELAYALARMRE("ias_event_delayAlarmRe", "EVENT_DELAYALARMRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3134", "", ""),//延时防区报警恢复
    EVENT_PERIMETERALARMRE("ias_event_perimeterAlarmRe", "EVENT_PERIMETERALARMRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3131", "", ""),//总周边报警恢复
    EVENT_DAYMONITORRE("ias_event_dayMonitorRe", "EVENT_DAYMONITORRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3135", "", ""),//日间防区报警恢复
    EVENT_INTERIORRE("ias_event_interiorRe", "EVENT_INTERIORRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3132", "", ""),//总内部报警恢复
    EVENT_24HOURALARMRE("ias_event_24hourAlarmRe", "EVENT_24HOURALARMRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3133", "", ""),//总24小时报警恢复
    EVENT_EMERGENCYRE("ias_event_emergencyRe", "EVENT_EMERGENCYRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3101", "", ""),//紧急报警恢复
    EVENT_MEDICALRE("ias_event_medicalRe", "EVENT_MEDICALRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3100", "", ""),//医疗报警恢复
    EVENT_GASRE("ias_event_gasRe", "EVENT_GASRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3117", "", ""),//气体报警恢复
    EVENT_FIRERE("ias_event_fireRe", "EVENT_FIRERE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3110", "", ""),//火警报警恢复
    EVENT_FORCERE("ias_event_forceRe", "EVENT_FORCERE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3121", "", ""),//胁迫报警恢复
    EVENT_TAMPERRE("ias_event_tamperRe", "EVENT_TAMPERRE", IAS_EVENT_TYPE_ALARMRECOVER, "0",true,"point","HORN,RISCO,BOSCH",
            "3137", "", ""),//防拆防区报警恢复
    EVENT_SYSTEMBATRE("ias_event_systemBatRe", "EVENT_SYSTEMBATRE", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3302", "", ""),//系统低电正常
    EVENT_SYSTEMACOK("ias_event_systemAcOk", "EVENT_SYSTEMACOK", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3301", "", ""),//系统交流电恢复
    EVENT_COMMRE("ias_event_commRe", "EVENT_COMMRE", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3350", "", ""),//通信恢复
    EVENT_LOOPRECOVER("ias_event_loopRecover", "EVENT_LOOPRECOVER", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3370", "", ""),//接线正常
    EVENT_BELLRE("ias_event_bellRe", "EVENT_BELLRE", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3321", "", ""),//报警器正常
    EVENT_ETHERNETRE("ias_event_ethernetRe", "EVENT_ETHERNETRE", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3352", "", ""),//以太网正常
    EVENT_PSTNRE("ias_event_pstnRe", "EVENT_PSTNRE", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3351", "", ""),//电话正常
    EVENT_MODULERE("ias_event_moduleRe", "EVENT_MODULERE", IAS_EVENT_TYPE_FAULTRECOVER, "0",true,"device","HORN,RISCO,BOSCH",
            "3382", "", ""),//模块防拆恢复
    /**
     * Has empty codes for all three manufacturers. The lookups never fall back to it: a lookup
     * with no match returns null, not this constant.
     */
    EVENT_UNKNOWN("ias_eventType_unKnow", "EVENT_UNKNOWN", IAS_EVENT_TYPE_UNKNOW, "0",true,"device","HORN,RISCO,BOSCH",
            "", "", ""),//未知事件
    ;



    //事件名称
    private String eventName;
    //事件编号
    private String eventCode;
    //事件类型
    private Short eventType;
    //事件等级
    private String eventLevel;
    //是否联动
    private Boolean linkage;
    //事件点类型
    private String eventPointType;
    //支持的厂商,逗号分隔
    private String manufacturer;

    //HORN主机对应事件编码
    private String hornCode;
    //RISCO主机对应事件编码
    private String riscoCode;
    //BOSCH防区主机对应事件编码
    private String boschCode;

    public String getEventName() {
        return eventName;
    }

    /**
     * An enum constant exists only once, so this setter, like the others below, rewrites the value
     * for every holder of the constant, not for one copy.
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventCode() {
        return eventCode;
    }

    /**
     * Changing eventCode changes what getByCode matches. The code no longer has to equal the
     * constant's name after this call.
     */
    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Short getEventType() {
        return eventType;
    }

    public void setEventType(Short eventType) {
        this.eventType = eventType;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    /**
     * Every declared constant starts with true, so a false value can only come from this setter.
     */
    public void setLinkage(Boolean linkage) {
        this.linkage = linkage;
    }

    public Boolean getLinkage() {
        return linkage;
    }

    public String getEventPointType() {
        return eventPointType;
    }

    /**
     * The point-type lookups compare this value with equals. A value other than the declared
     * partition, point or device makes the constant unreachable through them for the usual
     * arguments.
     */
    public void setEventPointType(String eventPointType) {
        this.eventPointType = eventPointType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }


    public String getHornCode() {
        return hornCode;
    }

    /**
     * The value is split at commas on each lookup, so a comma-separated list is accepted here just
     * as for the RISCO and BOSCH fields.
     */
    public void setHornCode(String hornCode) {
        this.hornCode = hornCode;
    }

    public String getRiscoCode() {
        return riscoCode;
    }

    public void setRiscoCode(String riscoCode) {
        this.riscoCode = riscoCode;
    }

    public String getBoschCode() {
        return boschCode;
    }

    public void setBoschCode(String boschCode) {
        this.boschCode = boschCode;
    }

    /**
     * Stores the ten arguments unchecked, in field order. The lookups later call split on the code
     * fields and getEventPointType().equals on the point type, so a null stored there would throw
     * during a scan.
     */
    IasEventEnum(String eventName, String eventCode, Short eventType, String eventLevel,Boolean linkage,String eventPointType,String manufacturer, String hornCode, String riscoCode, String boschCode) {
        this.eventName = eventName;
        this.eventCode = eventCode;
        this.eventType = eventType;
        this.eventLevel = eventLevel;
        this.linkage = linkage;
        this.eventPointType = eventPointType;
        this.manufacturer = manufacturer;
        this.hornCode = hornCode;
        this.riscoCode = riscoCode;
        this.boschCode = boschCode;

    }


    /**
     * Returns a new mutable list in declaration order on each call, so callers may add or remove
     * items without affecting the enum or other callers.
     */
    public static List<IasEventEnum> getEvenlList() {
        List<IasEventEnum> result = new ArrayList<>();
        for (IasEventEnum eventEnum : IasEventEnum.values()) {
            result.add(eventEnum);
        }
        return result;
    }

    /**
     * Makes an exact, case-sensitive match on eventCode. For the declared values this works like
     * valueOf, except that it returns null instead of throwing when nothing matches. A null code
     * gives null, because equals(null) is false for every constant.
     */
    public static IasEventEnum getByCode(String code) {
        for (IasEventEnum eventEnum : IasEventEnum.values()) {
            if (eventEnum.getEventCode().equals(code)) {
                return eventEnum;
            }
        }
        return null;
    }
    /**
     * @Description: 根据厂商和对应厂商的编码匹配EventCode
     */
    public static IasEventEnum getByManufacturerAndCode(String manufacturer,String manufacturerCode) {
        // Each constant is tested only against the code field of the named manufacturer. The
        // manufacturer test is case-sensitive and null-safe, so an unrecognised or null
        // manufacturer skips every branch and the loop ends with null.
        for (IasEventEnum eventEnum : IasEventEnum.values()) {
            if("BOSCH".equals(manufacturer)){
                // The match is whole-element after the split, not a substring test. BOSCH "12"
                // matches EVENT_ARM's "1,9,12", while "2" does not.
                boolean exists = Arrays.asList(eventEnum.getBoschCode().split(",")).contains(manufacturerCode);
                if(exists){
                    return eventEnum;
                }
            }else if("RISCO".equals(manufacturer)){
                boolean exists = Arrays.asList(eventEnum.getRiscoCode().split(",")).contains(manufacturerCode);
                if(exists){
                    return eventEnum;
                }
            }else if("HORN".equals(manufacturer)){
                boolean exists = Arrays.asList(eventEnum.getHornCode().split(",")).contains(manufacturerCode);
                if(exists){
                    return eventEnum;
                }
            }
        }
        // Callers must handle null here, since no-match does not map to EVENT_UNKNOWN.
        return null;
    }

    /**
     * @Description: 根据厂商、对应厂商的编码和事件点类型匹配EventCode
     */
    public static IasEventEnum getByManufacturerAndCodeAndEventPointType(String manufacturer,String manufacturerCode,String eventPointType) {
        // Works like getByManufacturerAndCode, but first skips constants whose point type differs,
        // which is what tells shared HORN codes apart. For ("HORN", "1101", "partition"),
        // EVENT_EMERGENCY is skipped as a point constant, and EVENT_PARTITIONEMERGENCY is
        // returned.
        for (IasEventEnum eventEnum : IasEventEnum.values()) {
            // The stored point type is the receiver of equals, so a null eventPointType argument
            // never matches and the method returns null.
            boolean pointTypeCorrect= eventEnum.getEventPointType().equals(eventPointType);
            if(pointTypeCorrect){
                if("BOSCH".equals(manufacturer)){
                    boolean exists = Arrays.asList(eventEnum.getBoschCode().split(",")).contains(manufacturerCode);
                    if(exists){
                        return eventEnum;
                    }
                }else if("RISCO".equals(manufacturer)){
                    boolean exists = Arrays.asList(eventEnum.getRiscoCode().split(",")).contains(manufacturerCode);
                    if(exists){
                        return eventEnum;
                    }
                }else if("HORN".equals(manufacturer)){
                    boolean exists = Arrays.asList(eventEnum.getHornCode().split(",")).contains(manufacturerCode);
                    if(exists){
                        return eventEnum;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @Description: 根据厂商和事件点类型,获取 IasEventEnum
     */
    public static List<IasEventEnum> getByManufacturerAndEventPointType(String manufacturer, String eventPointType) {
        // Always returns a new list, which is empty rather than null when nothing qualifies.
        List<IasEventEnum> result = new ArrayList<>();
        for (IasEventEnum eventEnum : IasEventEnum.values()) {
            // The manufacturer test is String.contains on the comma list, a substring test rather
            // than an element test. "RISCO" matches "HORN,RISCO,BOSCH" but not "HORN", so
            // ("RISCO", "point") yields only the point constants listed for all three makers, such
            // as EVENT_DELAYALARM and its recovery. A null manufacturer throws
            // NullPointerException from contains.
            if(eventEnum.getManufacturer().contains(manufacturer)&&eventEnum.getEventPointType().equals(eventPointType)){
                result.add(eventEnum);
            }
        }
        return result;
    }

}
