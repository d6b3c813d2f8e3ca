/*
 * Turns device control actions into command strings: output triggers, normal-open and lock states,
 * reboot, alarm and emergency cancellation, Wiegand test, biometric enrollment, relogin, time
 * sync, Wi-Fi query and firmware upgrade. Each static method first asks the CmdProDevice whether
 * it supports the method's function ID. If it does not, the method returns null, so callers must
 * check for null before sending anything. Otherwise the method starts an MqttCmdBuilder with that
 * ID, targets it at the device serial number from getSn(), adds named parameters and returns the
 * string from builder(). The class keeps no state between calls; it holds only the function-ID
 * constants.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.device;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public class MqttCmdDeviceConstructor {

    /**
     * Each ID does two jobs: it gates a method through isSupportFuncId, and it becomes the command
     * name given to MqttCmdBuilder. One ID can serve two methods: FUNC_ID_OUTPUT is used by outPut
     * and outElePut, and FUNC_ID_NORMALOPEN by both normal-open methods.
     */
    private static final String FUNC_ID_OUTPUT = "cmd.control.output";
    private static final String FUNC_ID_REBOOT = "cmd.control.reboot";
    private static final String FUNC_ID_CANCELALARM = "cmd.control.cancelAlarm";
    private static final String FUNC_ID_NORMALOPEN = "cmd.control.normalOpen";
    private static final String FUNC_ID_LOCKDOOR = "cmd.control.lockGate";
    private static final String FUNC_ID_WGTEST = "cmd.control.wiegand";
    private static final String FUNC_ID_RELOGIN = "cmd.control.relogin";
    private static final String FUNC_ID_SYNCTIME = "cmd.system.sync.time";
    private static final String FUNC_ID_QUERYWIFI = "cmd.data.query.wifiInfo";
    private static final String FUNC_ID_CANCELEMERGENCY = "cmd.control.cancelEmergency";
    private static final String FUNC_ID_ENROLL_BIO = "cmd.control.enroll.bio";
    private static final String FUNC_ID_CANCEL_BIO = "cmd.control.cancel.bio";


    /**
     * Single-address output: the address is sent as "triggerNum". Here delayTime is passed through
     * as a String, while outElePut takes it as an int.
     */
    public static String outPut(CmdProDevice cmdDevice, String operator, int outType, int address, String delayTime) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_OUTPUT)) {
            return new MqttCmdBuilder(FUNC_ID_OUTPUT)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("type", outType)
                    .params("triggerNum", address)
                    .params("delayTime", delayTime)
                    .builder();
        }
        // A null result means the device does not support the output function and no command
        // should be sent.
        return null;
    }

    /**
     * Multi-address output with the same function ID as outPut. It fixes "triggerNum" at 0 and
     * lists the real addresses in "triggerNums".
     */
    public static String outElePut(CmdProDevice cmdDevice, String operator, int outType, Collection<Short> addressList, int delayTime) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_OUTPUT)) {
            JSONArray jsonArray = new JSONArray();
            // Copies the addresses into a JSONArray so the builder receives one array value; for
            // example, addresses 1 and 3 become [1,3]. An empty collection yields an empty array,
            // and "triggerNum" still reads 0.
            jsonArray.addAll(addressList);
            return new MqttCmdBuilder(FUNC_ID_OUTPUT)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("type", outType)
                    .params("triggerNum",0)
                    .params("triggerNums", jsonArray)
                    .params("delayTime", delayTime)
                    .builder();
        }
        return null;
    }

    /**
     * Multi-address counterpart of ctrlNormalOpenTimeZone. The enabled flag is sent as "action",
     * and the addresses go into "triggerNums" while "triggerNum" is set to 0.
     */
    public static String ctrlEleNormalOpenTimeZone(CmdProDevice cmdDevice, String operator, int type, Collection<Short> addressList, int enabled) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_NORMALOPEN)) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(addressList);
            return new MqttCmdBuilder(FUNC_ID_NORMALOPEN)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("type", type)
                    .params("triggerNum", 0)
                    .params("triggerNums", jsonArray)
                    .params("action", enabled)
                    .builder();
        }
        return null;
    }

    /**
     * Carries only the operator, with no target-specific parameters.
     */
    public static String reboot(CmdProDevice cmdDevice, String operator) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_REBOOT)) {
            return new MqttCmdBuilder(FUNC_ID_REBOOT)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .builder();
        }
        return null;
    }

    /**
     * The door whose alarm is cancelled is sent as "doorNum" alongside the operator.
     */
    public static String cancelAlarm(CmdProDevice cmdDevice, String operator, int doorNum) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CANCELALARM)) {
            return new MqttCmdBuilder(FUNC_ID_CANCELALARM)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("doorNum", doorNum)
                    .builder();
        }
        return null;
    }

    /**
     * Like reboot, this sends only the operator, but under its own function ID.
     */
    public static String ctrlCancelEmergency(CmdProDevice cmdDevice, String operator) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CANCELEMERGENCY)) {
            return new MqttCmdBuilder(FUNC_ID_CANCELEMERGENCY)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .builder();
        }
        return null;
    }

    /**
     * Single-trigger form: triggerNum is sent as given and no "triggerNums" array is added. This
     * absence is what separates it from ctrlEleNormalOpenTimeZone.
     */
    public static String ctrlNormalOpenTimeZone(CmdProDevice cmdDevice, String operator, int type, int triggerNum, int enabled) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_NORMALOPEN)) {
            return new MqttCmdBuilder(FUNC_ID_NORMALOPEN)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("type", type)
                    .params("triggerNum", triggerNum)
                    .params("action", enabled)
                    .builder();
        }
        return null;
    }


    /**
     * The doorNo argument is sent under the key "doorNum", and the lock value is sent as "action".
     */
    public static String ctrlLockDoor(CmdProDevice cmdDevice, String operator, int doorNo, int lock) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_LOCKDOOR)) {
            // mqtt 增加 operator 参数
            return new MqttCmdBuilder(FUNC_ID_LOCKDOOR)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("doorNum", doorNo)
                    .params("action", lock)
                    .builder();
        }
        return null;
    }

    /**
     * The openOrClose value is sent as "action"; no door or reader number is included.
     */
    public static String ctrlWGTest(CmdProDevice cmdDevice, String operator, int openOrClose) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_WGTEST)) {
            // mqtt 增加 operator 参数
            return new MqttCmdBuilder(FUNC_ID_WGTEST)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("action", openOrClose)
                    .builder();
        }
        return null;
    }

    /**
     * The "devNum" field comes from cmdDevice.getId(), not from an argument. The template number
     * is sent as "no" and the template type as "type", alongside the reader and the person pin.
     */
    public static String ctrlEnrollBio(CmdProDevice cmdDevice, String operator, short readerNum, String pin, int templateNo, int templateType) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_ENROLL_BIO)) {
            // mqtt 增加 operator 参数
            return new MqttCmdBuilder(FUNC_ID_ENROLL_BIO)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("readerNum", readerNum)
                    .params("devNum", cmdDevice.getId())
                    .params("pin", pin)
                    .params("no", templateNo)
                    .params("type", templateType)
                    .builder();
        }
        return null;
    }

    /**
     * Sends the reader and device numbers in the same way as ctrlEnrollBio, but without pin or
     * template fields.
     */
    public static String ctrlCancelBio(CmdProDevice cmdDevice, String operator, short readerNum) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CANCEL_BIO)) {
            // mqtt 增加 operator 参数
            return new MqttCmdBuilder(FUNC_ID_CANCEL_BIO)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("readerNum", readerNum)
                    .params("devNum", cmdDevice.getId())
                    .builder();
        }
        return null;
    }

    /**
     * Relogin, syncTime and queryWIFI carry no operator and no parameters, only the target serial
     * number.
     */
    public static String relogin(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_RELOGIN)) {
            return new MqttCmdBuilder(FUNC_ID_RELOGIN)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

    public static String syncTime(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_SYNCTIME)) {
            return new MqttCmdBuilder(FUNC_ID_SYNCTIME)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

    public static String queryWIFI(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_QUERYWIFI)) {
            return new MqttCmdBuilder(FUNC_ID_QUERYWIFI)
                    .target(cmdDevice.getSn())
                    .builder();
        }
        return null;
    }

    /**
     * The function ID is written inline here instead of as a constant, and the same literal is
     * used for both the support check and the builder.
     */
    public static String upgradeFirmware(CmdProDevice cmdDevice, String url,
                                         String fwVer, String readerNum, String exBoardNum) {
        if (cmdDevice.isSupportFuncId("cmd.firmware.upgrade.info")) {
            MqttCmdBuilder cmdBuilder = new MqttCmdBuilder("cmd.firmware.upgrade.info")
                    .target(cmdDevice.getSn())
                    .params("url", url)
                    .params("fwVer", fwVer);
            // StringUtils.isNotEmpty treats null and "" alike. readerNum takes priority, and
            // exBoardNum is sent only when readerNum is null or empty. For example, readerNum ""
            // with exBoardNum "2" sends exBoardNum "2"; if both are empty, neither field is added.
            if (StringUtils.isNotEmpty(readerNum)) {
                cmdBuilder.params("readerNum", readerNum);
            } else if (StringUtils.isNotEmpty(exBoardNum)) {
                cmdBuilder.params("exBoardNum", exBoardNum);
            }
            return cmdBuilder.builder();
        }
        return null;
    }
}
