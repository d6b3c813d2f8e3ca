/*
 * Lists the terminal categories, each pairing a code equal to its constant name with a name
 * string; Other is the only one whose name does not start with "ene_terminal".
 */
package com.quanetia.zkbiosecurity.ene.enums;

public enum EneCategoryEnum {
    /**
     * 开关面板
     */
    IntelligentSwitch("IntelligentSwitch","ene_terminal_intelligentSwitch"),
    /**
     * 智能面板
     */
    IntelligentPanel("IntelligentPanel","ene_terminal_intelligentPanel"),
    /**
     * 温控器
     */
    Thermostats("Thermostats","ene_terminal_thermostats"),
    /**
     * 电动窗帘
     */
    CurtainMotor("CurtainMotor","ene_terminal_curtainMotor"),
    /**
     * 智能家居传感器
     */
    IntelligentSensor("IntelligentSensor","ene_terminal_sensor"),
    /**
     * 智能照明
     */
    IntelligentLighting("IntelligentLighting","ene_terminal_intelligentLighting"),
    /**
     * 其他
     */
    Other("Other","common_other");
    private String code;
    private String name;

    /**
     * The enum declares no reverse lookup, so callers holding a code string find the constant by
     * scanning values() and comparing getCode().
     */
    EneCategoryEnum(String code, String name) {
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
