/*
 * Groups fixed strings for gateways and terminals: gateway maker codes, option keys for the "LS"
 * gateway, protocol names, product names and the list of products the app supports. The nested
 * classes only group their constants under one name. The product list is filled once in the static
 * block from TERMINAL_PRODUCT values, so its entries compare equal to those strings.
 */
package com.quanetia.zkbiosecurity.ene.constant;

import java.util.ArrayList;
import java.util.List;

public class EneConstant {

    public static final String GATEWAY_MANUFACTURE_LS = "LS";

    public static final String GATEWAY_MANUFACTURE_YS = "YS";

    /**
     * Option keys for gateways whose maker code is GATEWAY_MANUFACTURE_LS. NOTIFY_PORT is an int,
     * unlike the String keys beside it.
     */
    public static final class GATEWAY_OPTION_LS {
        public static final String TOKEN = "token";
        public static final String MODEL = "model";
        public static final int NOTIFY_PORT = 12349;
    }

    public static final class TERMINAL_PROTOCOL {
        /**
         * 集中式智能家居控制器单控协议
         */
        public static final String CoSS = "CoSS";
        /**
         * ZigBee协议
         */
        public static final String ZigBee = "ZigBee";
        /**
         * ZWave协议
         */
        public static final String ZWave = "ZWave";
    }

    public static final class TERMINAL_PRODUCT {
        /**
         * 开关面板
         */
        public static final String SwitchPanel = "SwitchPanel";
        /**
         * 超级碗
         */
        public static final String SuperBowl = "SuperBowl";
        /**
         * 电动窗帘
         */
        public static final String CurtainMotor = "CurtainMotor";
        /**
         * 空调面板
         */
        public static final String AirConditionPanel = "AirConditionPanel";
        /**
         * 空调控制器
         */
        public static final String AirConditionControl = "AirConditionControl";
        /**
         * 人在传感器
         */
        public static final String HumanPresenceSensor = "HumanPresenceSensor";
        /**
         * 动人传感器
         */
        public static final String DynamicSensor = "DynamicSensor";
        /**
         * 烟雾传感器
         */
        public static final String SmokeSensor = "SmokeSensor";
        /**
         * 空气质量传感器
         */
        public static final String EnvSensorCO2 = "EnvSensorCO2";
        /**
         * 气体传感器
         */
        public static final String GasSensorGas = "GasSensorGas";

    }

    /**
     * Holds six of the ten TERMINAL_PRODUCT names, in the order they are added. SuperBowl,
     * AirConditionControl, DynamicSensor and GasSensorGas are left out, so a contains check on any
     * of those returns false.
     */
    public final static List<String> supportAppProducts = new ArrayList<>();

    static {
        supportAppProducts.add(TERMINAL_PRODUCT.SwitchPanel);
        supportAppProducts.add(TERMINAL_PRODUCT.CurtainMotor);
        supportAppProducts.add(TERMINAL_PRODUCT.AirConditionPanel);
        supportAppProducts.add(TERMINAL_PRODUCT.HumanPresenceSensor);
        supportAppProducts.add(TERMINAL_PRODUCT.SmokeSensor);
        supportAppProducts.add(TERMINAL_PRODUCT.EnvSensorCO2);
    }
}
