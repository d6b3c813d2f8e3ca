/*
 * Defines every event a terminal attribute can raise. Each event is tied to one EneOptionCodeEnum
 * and carries a code, a name string, a linkage flag and a level string. Measured attributes are
 * split into bands by a condition (">", "<" or "range") and a value string; on/off, alarm, curtain
 * and mode events carry no condition. getAllEventsByOptionCode gathers the events of one option
 * code in declaration order, so the order of constants here is the order callers receive.
 */
package com.quanetia.zkbiosecurity.ene.enums;

import java.util.ArrayList;
import java.util.List;

public enum EneEventEnum {
    /**
     * 灯光开关事件
     */
    LightSwitchOpen(EneOptionCodeEnum.LightSwitch, "LightSwitchOpen", "ene_terminalAttr_lightSwitchOpen", true, "0"),
    LightSwitchClose(EneOptionCodeEnum.LightSwitch, "LightSwitchClose", "ene_terminalAttr_lightSwitchClose", true, "0"),
    /**
     * 目标温度
     */
    TargetTemperatureHigh(EneOptionCodeEnum.TargetTemperature, "TargetTemperatureHigh", "ene_terminalAttr_targetTemperatureHigh", true, "2", ">", "28"),
    /**
     * This is the middle band: "range" with "26-28", between High (">" "28") and Low ("<" "26").
     * getAllEventsByOptionCode("TargetTemperature") returns High, Medium, Low in that order.
     */
    TargetTemperatureMedium(EneOptionCodeEnum.TargetTemperature, "TargetTemperatureMedium", "ene_terminalAttr_targetTemperatureMedium", true, "0", "range", "26-28"),
    TargetTemperatureLow(EneOptionCodeEnum.TargetTemperature, "TargetTemperatureLow", "ene_terminalAttr_targetTemperatureLow", true, "2", "<", "26"),
    /**
     * 人在传感器
     */
    DynamicMove(EneOptionCodeEnum.Dynamic, "DynamicMove", "ene_terminalAttr_dynamicMove", true, "0"),
    DynamicNotMove(EneOptionCodeEnum.Dynamic, "DynamicNotMove", "ene_terminalAttr_dynamicNotMove", true, "0"),
    /**
     * 开关
     */
    SwitchOpen(EneOptionCodeEnum.Switch, "SwitchOpen", "ene_terminalAttr_switchOpen", true, "0"),
    /**
     * The code "SwitchOpen" is the same string as EneCmdConstant.CMD_SWITCH_OPEN.
     */
    SwitchClose(EneOptionCodeEnum.Switch, "SwitchClose", "ene_terminalAttr_switchClose", true, "0"),
    /**
     * 温度
     */
    EnvTemperatureHigh(EneOptionCodeEnum.EnvTemperature, "EnvTemperatureHigh", "ene_terminalAttr_envTemperatureHigh", true, "2", ">", "28"),
    EnvTemperatureMedium(EneOptionCodeEnum.EnvTemperature, "EnvTemperatureMedium", "ene_terminalAttr_envTemperatureMedium", true, "0", "range", "26-28"),
    EnvTemperatureLow(EneOptionCodeEnum.EnvTemperature, "EnvTemperatureLow", "ene_terminalAttr_envTemperatureLow", true, "2", "<", "26"),
    /**
     * 湿度
     */
    EnvHumidityHigh(EneOptionCodeEnum.EnvHumidity, "EnvHumidityHigh", "ene_terminalAttr_envHumidityHigh", true, "2", ">", "28"),
    EnvHumidityMedium(EneOptionCodeEnum.EnvHumidity, "EnvHumidityMedium", "ene_terminalAttr_envHumidityMedium", true, "0", "range", "26-28"),
    EnvHumidityLow(EneOptionCodeEnum.EnvHumidity, "EnvHumidityLow", "ene_terminalAttr_envHumidityLow", true, "2", "<", "26"),
    /**
     * 二氧化碳浓度
     */
    CO2ConcentrationHigh(EneOptionCodeEnum.CO2Concentration, "CO2ConcentrationHigh", "ene_terminalAttr_co2ConcentrationHigh", true, "0", "range", "0-800"),
    /**
     * The four CO2 bands use "low-high" strings for "range" ("0-800", "801-1000", "1001-1200") and
     * a single bound for ">" ("1200"). Nothing in this enum parses these strings.
     */
    CO2ConcentrationMedium(EneOptionCodeEnum.CO2Concentration, "CO2ConcentrationMedium", "ene_terminalAttr_co2ConcentrationMedium", true, "0", "range", "801-1000"),
    CO2ConcentrationLow(EneOptionCodeEnum.CO2Concentration, "CO2ConcentrationLow", "ene_terminalAttr_co2ConcentrationLow", true, "2", "range", "1001-1200"),
    CO2ConcentrationSevere(EneOptionCodeEnum.CO2Concentration, "CO2ConcentrationSevere", "ene_terminalAttr_co2ConcentrationSevere", true, "2", ">", "1200"),
    /**
     * 电池电量
     */
    BatteryPowerHigh(EneOptionCodeEnum.BatteryPower, "BatteryPowerHigh", "ene_terminalAttr_batteryPowerHigh", true, "0", ">", "80"),
    BatteryPowerMedium(EneOptionCodeEnum.BatteryPower, "BatteryPowerMedium", "ene_terminalAttr_batteryPowerMedium", true, "0", "range", "20-80"),
    BatteryPowerLow(EneOptionCodeEnum.BatteryPower, "BatteryPowerLow", "ene_terminalAttr_batteryPowerLow", true, "2", "<", "20"),
    /**
     * 煤气事件
     */
    GasAlarmNormal(EneOptionCodeEnum.GasAlarm, "GasAlarmNormal", "ene_terminalAttr_gasAlarmNormal", true, "0"),
    /**
     * Each alarm pair (Gas, Smoke, Tamper, AirCondition) passes "0" for Normal and "3" for Alarm,
     * and none of them has a condition.
     */
    GasAlarmAlarm(EneOptionCodeEnum.GasAlarm, "GasAlarmAlarm", "ene_terminalAttr_gasAlarmAlarm", true, "3"),
    /**
     * 气体浓度
     */
    GasConcentrationHigh(EneOptionCodeEnum.GasConcentration, "GasConcentrationHigh", "ene_terminalAttr_gasConcentrationHigh", true, "0", "<", "500"),
    /**
     * Here High uses "<" and Low uses ">", the opposite of the temperature groups. Code reading a
     * band must go by condition and valueRange, not by the word in the constant name.
     */
    GasConcentrationMedium(EneOptionCodeEnum.GasConcentration, "GasConcentrationMedium", "ene_terminalAttr_gasConcentrationMedium", true, "0", "range", "500-1000"),
    GasConcentrationLow(EneOptionCodeEnum.GasConcentration, "GasConcentrationLow", "ene_terminalAttr_gasConcentrationLow", true, "2", ">", "1000"),
    /**
     * 光照强度
     */
    LightIntensityHigh(EneOptionCodeEnum.LightIntensity, "LightIntensityHigh", "ene_terminalAttr_lightIntensityHigh", true, "0", ">", "1000"),
    LightIntensityMedium(EneOptionCodeEnum.LightIntensity, "LightIntensityMedium", "ene_terminalAttr_lightIntensityMedium", true, "0", "range", "100-1000"),
    LightIntensityLow(EneOptionCodeEnum.LightIntensity, "LightIntensityLow", "ene_terminalAttr_lightIntensityLow", true, "0", "<", "100"),
    /**
     * 电动窗帘
     */
    CurtainStatusNotRunning(EneOptionCodeEnum.CurtainStatus, "CurtainStatusNotRunning", "ene_terminalAttr_curtainStatusNotRunning", true, "0"),
    /**
     * The curtain status and control events use the five-argument constructor, so condition and
     * valueRange stay null.
     */
    CurtainStatusOpening(EneOptionCodeEnum.CurtainStatus, "CurtainStatusOpening", "ene_terminalAttr_curtainStatusOpening", true, "0"),
    CurtainStatusClosing(EneOptionCodeEnum.CurtainStatus, "CurtainStatusClosing", "ene_terminalAttr_curtainStatusClosing", true, "0"),
    CurtainControlSwitchOpen(EneOptionCodeEnum.CurtainControlSwitch, "CurtainControlSwitchOpen", "ene_terminalAttr_curtainControlSwitchOpen", true, "0"),
    CurtainControlSwitchClose(EneOptionCodeEnum.CurtainControlSwitch, "CurtainControlSwitchClose", "ene_terminalAttr_curtainControlSwitchClose", true, "0"),
    CurtainControlSwitchStop(EneOptionCodeEnum.CurtainControlSwitch, "CurtainControlSwitchStop", "ene_terminalAttr_curtainControlSwitchStop", true, "0"),
    /**
     * 空调模式事件
     */
    AirConditionModelAuto(EneOptionCodeEnum.AirConditionModel, "AirConditionModelAuto", "ene_terminalAttr_airConditionModelAuto", true, "0"),
    AirConditionModelWind(EneOptionCodeEnum.AirConditionModel, "AirConditionModelWind", "ene_terminalAttr_airConditionModelWind", true, "0"),
    AirConditionModelCool(EneOptionCodeEnum.AirConditionModel, "AirConditionModelCool", "ene_terminalAttr_airConditionModelCool", true, "0"),
    AirConditionModelHeat(EneOptionCodeEnum.AirConditionModel, "AirConditionModelHeat", "ene_terminalAttr_airConditionModelHeat", true, "0"),
    AirConditionModelDry(EneOptionCodeEnum.AirConditionModel, "AirConditionModelDry", "ene_terminalAttr_airConditionModelDry", true, "0"),
    /**
     * 空调风速事件
     */
    AirConditioningSpeedHigh(EneOptionCodeEnum.AirConditioningSpeed, "AirConditioningSpeedHigh", "ene_terminalAttr_airConditioningSpeedHigh", true, "0", ">", "65"),
    /**
     * These events are found under the code "AirConditionWindSpeed", the code of
     * EneOptionCodeEnum.AirConditioningSpeed, not under its constant name.
     */
    AirConditioningSpeedMedium(EneOptionCodeEnum.AirConditioningSpeed, "AirConditioningSpeedMedium", "ene_terminalAttr_airConditioningSpeedMedium", true, "0", "range", "30-65"),
    AirConditioningSpeedLow(EneOptionCodeEnum.AirConditioningSpeed, "AirConditioningSpeedLow", "ene_terminalAttr_airConditioningSpeedLow", true, "0", "<", "30"),
    /**
     * 烟雾事件
     */
    SmokeAlarmNormal(EneOptionCodeEnum.SmokeAlarm, "SmokeAlarmNormal", "ene_terminalAttr_smokeAlarmNormal", true, "0"),
    SmokeAlarmAlarm(EneOptionCodeEnum.SmokeAlarm, "SmokeAlarmAlarm", "ene_terminalAttr_smokeAlarmAlarm", true, "3"),
    /**
     * 拆卸事件
     */
    TamperAlarmNormal(EneOptionCodeEnum.TamperAlarm, "TamperAlarmNormal", "ene_terminalAttr_tamperAlarmNormal", true, "0"),
    TamperAlarmAlarm(EneOptionCodeEnum.TamperAlarm, "TamperAlarmAlarm", "ene_terminalAttr_tamperAlarmAlarm", true, "3"),
    /**
     * 空调故障事件
     */
    AirConditionAlarmNormal(EneOptionCodeEnum.AirConditionAlarm, "AirConditionAlarmNormal", "ene_terminalAttr_airConditionAlarmNormal", true, "0"),
    AirConditionAlarmAlarm(EneOptionCodeEnum.AirConditionAlarm, "AirConditionAlarmAlarm", "ene_terminalAttr_airConditionAlarmAlarm", true, "3"),
    /**
     * 指示灯开关
     */
    IndicateLightSwitchOpen(EneOptionCodeEnum.IndicateLightSwitch, "IndicateLightSwitchOpen", "ene_terminalAttr_indicateLightSwitchOpen", true, "0"),
    IndicateLightSwitchClose(EneOptionCodeEnum.IndicateLightSwitch, "IndicateLightSwitchClose", "ene_terminalAttr_indicateLightSwitchClose", true, "0");
    /**
     * The option this event belongs to; getAllEventsByOptionCode matches on its getCode().
     */
    private EneOptionCodeEnum eneOptionCodeEnum;
    /**
     * Holds the third constructor argument (the "ene_terminalAttr_..." string), while eventCode
     * holds the second.
     */
    private String eventName;
    private String eventCode;
    /**
     * Every constant in this enum passes true.
     */
    private Boolean linkage;
    /**
     * Holds one of "0", "2" or "3" as given, as a string; nothing here parses it.
     */
    private String typeLevelVaL;
    /**
     * ">", "<" or "range" for banded events, null for constants built with the five-argument
     * constructor.
     */
    private String condition;
    /**
     * A single number for ">" or "<", a "low-high" pair for "range", and null when condition is
     * null.
     */
    private String valueRange;

    /**
     * Five-argument form for events without bands; condition and valueRange keep their default
     * null. Its arguments come in the order eventCode then eventName, the reverse of the field
     * order.
     */
    EneEventEnum(EneOptionCodeEnum eneOptionCodeEnum, String eventCode, String eventName, Boolean linkage, String typeLeverVal) {
        this.eneOptionCodeEnum = eneOptionCodeEnum;
        this.eventCode = eventCode;
        this.eventName = eventName;
        this.linkage = linkage;
        this.typeLevelVaL = typeLeverVal;
    }

    /**
     * Seven-argument form for banded events. For example, BatteryPowerLow stores condition "<" and
     * valueRange "20".
     */
    EneEventEnum(EneOptionCodeEnum eneOptionCodeEnum, String eventCode, String eventName, Boolean linkage, String typeLeverVal, String condition, String valueRange) {
        this.eneOptionCodeEnum = eneOptionCodeEnum;
        this.eventCode = eventCode;
        this.eventName = eventName;
        this.condition = condition;
        this.valueRange = valueRange;
        this.linkage = linkage;
        this.typeLevelVaL = typeLeverVal;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getCondition() {
        return condition;
    }

    public String getValueRange() {
        return valueRange;
    }

    public Boolean getLinkage() {
        return linkage;
    }

    public String getTypeLevelVaL() {
        return typeLevelVaL;
    }

    public EneOptionCodeEnum getEneOptionCodeEnum() {
        return eneOptionCodeEnum;
    }

    /**
     * Scans all constants in declaration order and returns a new list each call. A code with no
     * events, or null, gives an empty list, because String.equals(null) is false. For example,
     * "Reset" matches no event.
     */
    public static List<EneEventEnum> getAllEventsByOptionCode(String optionCode) {
        List<EneEventEnum> res = new ArrayList<>();
        for (EneEventEnum eventEnum : EneEventEnum.values()) {
            if (eventEnum.getEneOptionCodeEnum().getCode().equals(optionCode)) {
                res.add(eventEnum);
            }
        }
        return res;
    }

}
