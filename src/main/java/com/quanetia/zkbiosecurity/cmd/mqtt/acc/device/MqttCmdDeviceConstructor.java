/*
 * Builds MQTT command strings for controlling a device. Each static method first checks that the
 * device lists the method's function ID in its supported set. It then chains an MqttCmdBuilder
 * with the device serial number as target, adds named parameters and returns the built string.
 * When the function is not supported the method returns null, so callers must check for null
 * before sending. No state is kept between calls.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.acc.device;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;

import org.apache.commons.lang3.StringUtils;

/**
 * 设备命令构造器
 */
public class MqttCmdDeviceConstructor {

    /**
     * Each function ID is used twice: as the command name given to the builder and as the key
     * looked up in the device's supported set. It must match exactly the string the device
     * reports.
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

    /**
     * 多功能板输出点控制
     * @param cmdDevice 设备
     * @param operator 操作者
     * @param outType 输出类型  1-门 2-辅助输出点 3-多功能板输出点 4-门+辅助输出点
     * @param address 出点号(由mcu决定的编号)
     * @param delayTime 延时时间单位ms
     */
    public static String outPut(CmdProDevice cmdDevice, String operator, int outType, int address, int delayTime) {
        // outType and address are sent under the keys type and triggerNum, not under their
        // argument names.
        if (cmdDevice.isSupportFuncId(FUNC_ID_OUTPUT)) {
            return new MqttCmdBuilder(FUNC_ID_OUTPUT)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("type", outType)
                    .params("triggerNum", address)
                    .params("delayTime", delayTime)
                    .builder();
        }
        // A null result means the function is unsupported, not that the command is empty.
        return null;
    }

    public static String reboot(CmdProDevice cmdDevice, String operator) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_REBOOT)) {
            return new MqttCmdBuilder(FUNC_ID_REBOOT)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .builder();
        }
        return null;
    }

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
     * 控制常开时间段
     * @param cmdDevice 设备
     * @param operator 操作者
     * @param type 默认1，保留字段。可使用的有1-门，2-辅助输出点，3-多功能板
     * @param triggerNum 门号或输出点编号
     * @param enabled 状态，1-开启（恢复常开时间段)，2-关闭（恢复常闭时间段）
     */
    public static String ctrlNormalOpenTimeZone(CmdProDevice cmdDevice, String operator, int type, int triggerNum, int enabled) {
        // The enabled argument is sent under the key action.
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
     * 远程门锁控制
     * @param cmdDevice 设备
     * @param operator 操作者
     * @param doorNo 门号
     * @param lock 开门/关门/启用/禁用，详见数据字典lockGate action
     */
    public static String ctrlLockDoor(CmdProDevice cmdDevice, String operator, int doorNo, int lock) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_LOCKDOOR)) {
            // doorNo becomes doorNum and lock becomes action in the command parameters.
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
     * openOrClose is sent as the action parameter.
     */
    public static String ctrlWGTest(CmdProDevice cmdDevice, String operator, int openOrClose) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_WGTEST)) {
            return new MqttCmdBuilder(FUNC_ID_WGTEST)
                    .target(cmdDevice.getSn())
                    .params("operator", operator)
                    .params("action", openOrClose)
                    .builder();
        }
        return null;
    }

    /**
     * relogin, syncTime and queryWIFI send only the target serial number, with no operator or
     * other parameters.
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
     * 远程升级
     * @param cmdDevice 设备
     * @param url 远程升级HTTP链接地址
     * @param fwVer 升级包版本
     * @param readerNum 韦根读头号
     * @param exBoardNum 扩展板号
     */
    public static String upgradeFirmware(CmdProDevice cmdDevice, String url, String fwVer, String readerNum, String exBoardNum) {
        // The function ID is a literal here rather than a constant. The same string is used for
        // both the support check and the command name.
        if (cmdDevice.isSupportFuncId("cmd.firmware.upgrade.info")) {
            MqttCmdBuilder cmdBuilder = new MqttCmdBuilder("cmd.firmware.upgrade.info")
                    .target(cmdDevice.getSn())
                    .params("url", url)
                    .params("fwVer", fwVer);
            // At most one of readerNum and exBoardNum is added, and readerNum takes priority. With
            // readerNum "1" and exBoardNum "2", only readerNum is sent. When both are null or
            // empty, neither key is added and the command carries only url and fwVer.
            if(StringUtils.isNotEmpty(readerNum)){
                cmdBuilder.params("readerNum", readerNum);
            }else if(StringUtils.isNotEmpty(exBoardNum)){
                cmdBuilder.params("exBoardNum", exBoardNum);
            }
            // Nothing else is added to the builder after the optional parameter, so this is the
            // finished command.
            return cmdBuilder.builder();
        }
        return null;
    }

}
