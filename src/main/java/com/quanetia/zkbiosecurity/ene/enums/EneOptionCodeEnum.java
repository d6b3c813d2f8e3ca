/*
 * Enumerates the option codes for terminal attributes, each with a code string and a name string.
 * EneEventEnum links each event to one of these constants, and its getAllEventsByOptionCode
 * matches on getCode(), not on the constant name. CurtainControl, LightColor,
 * AirConditionControlType, IndicateLightBrightness and Reset have no events in EneEventEnum, so
 * that lookup returns an empty list for their codes.
 */
package com.quanetia.zkbiosecurity.ene.enums;

public enum EneOptionCodeEnum {
    /**
     * 环境温度
     */
    EnvTemperature("EnvTemperature", "ene_terminalAttr_envTemperature"),
    /**
     * 环境湿度
     */
    EnvHumidity("EnvHumidity", "ene_terminalAttr_envHumidity"),
    /**
     * 二氧化碳浓度
     */
    CO2Concentration("CO2Concentration", "ene_terminalAttr_CO2Concentration"),
    /**
     * 电池电量
     */
    BatteryPower("BatteryPower", "ene_terminalAttr_batteryPower"),
    /**
     * 煤气警告
     */
    GasAlarm("GasAlarm", "ene_terminalAttr_gasAlarm"),
    /**
     * 气体浓度
     */
    GasConcentration("GasConcentration", "ene_terminalAttr_GasConcentration"),
    /**
     * 人在感应
     */
    Dynamic("Dynamic", "ene_terminalAttr_dynamic"),
    /**
     * 光感
     */
    LightIntensity("LightIntensity", "ene_terminalAttr_lightIntensity"),
    /**
     * 开关设备
     */
    Switch("Switch", "ene_terminalAttr_switch"),
    /**
     * 电动窗帘
     */
    CurtainStatus("CurtainStatus", "ene_terminalAttr_curtainStatus"),
    /**
     * CurtainControl and CurtainControlSwitch are separate codes; only CurtainControlSwitch has
     * events in EneEventEnum (Open, Close, Stop).
     */
    CurtainControl("CurtainControl", "ene_terminalAttr_curtainControl"),
    CurtainControlSwitch("CurtainControlSwitch", "ene_terminalAttr_curtainControlSwitch"),
    /**
     * 空调模式
     */
    AirConditionModel("AirConditionModel", "ene_terminalAttr_airConditionModel"),
    /**
     * 空调目标温度
     */
    TargetTemperature("TargetTemperature", "ene_terminalAttr_targetTemperature"),
    /**
     * 空调风速
     */
    AirConditioningSpeed("AirConditionWindSpeed", "ene_terminalAttr_airConditionWindSpeed"),
    /**
     * 灯光颜色
     */
    LightColor("LightColor", "ene_terminalAttr_lightColor"),
    /**
     * 灯光开关
     */
    LightSwitch("LightSwitch", "ene_terminalAttr_lightSwitch"),
    /**
     * 烟雾警告
     */
    SmokeAlarm("SmokeAlarm", "ene_terminalAttr_smokeAlarm"),
    /**
     * 拆卸事件
     */
    TamperAlarm("TamperAlarm", "ene_terminalAttr_tamperAlarm"),
    /**
     * 空调警告
     */
    AirConditionAlarm("AirConditionAlarm", "ene_terminalAttr_airConditionAlarm"),
    /**
     * 空调控制类型
     */
    AirConditionControlType("AirConditionControlType", "ene_terminalAttr_airConditionControlType"),
    /**
     * 灯亮度
     */
    IndicateLightBrightness("IndicateLightBrightness", "ene_terminalAttr_indicateLightBrightness"),
    /**
     * 灯开关
     */
    IndicateLightSwitch("IndicateLightSwitch", "ene_terminalAttr_indicateLightSwitch"),

    Reset("Reset", "ene_terminalAttr_reset");



    /**
     * The code equals the constant name for every constant except AirConditioningSpeed, whose code
     * is "AirConditionWindSpeed". Any lookup by code must use that string.
     */
    private String code;
    private String name;

    EneOptionCodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
