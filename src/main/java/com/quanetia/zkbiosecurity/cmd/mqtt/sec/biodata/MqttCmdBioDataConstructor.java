/*
 * Builds the MQTT command strings for device biometric-template commands: update, delete, clear,
 * count and query. Each public method first asks the CmdProDevice whether it lists the command id.
 * When it does not, the method returns null, or an empty list for updates. Otherwise it fills a
 * MqttCmdBuilder addressed either to the device's serial number or to a given list of serial
 * numbers, and returns the built text. Updates are the only commands split into several strings,
 * cut by the UTF-8 size of the built text against a limit taken from the device. Updates also drop
 * any template whose type and version the device does not advertise, as judged by isSupportFunc.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.biodata;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioDataDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.util.MqttCmdBuilder;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * cmd.data.update.bioData - update bio data（更新生物模板信息）
 * cmd.data.delete.bioData - delete bio data （删除生物模板信息 ）
 * cmd.data.clear.bioData - clear all data （清空所有生物模板 ）
 * cmd.data.count.bioData - 查询生物模板 个数信息 ）
 * cmd.data.query.bioData - 查询生物模板 信息
 */

public class MqttCmdBioDataConstructor {

    /**
     * Returns one update command per batch of templates. The result is empty, never null, when the
     * list is null or empty, when the device lacks the command, or when no template passes
     * isSupportFunc.
     */
    public static List<String> setBioData(CmdProDevice cmdDevice, List<BioDataDTO> bioDatas) {
        List<String> cmdList = new ArrayList<>();
        try {
            if (bioDatas != null && bioDatas.size() > 0 && cmdDevice.isSupportFuncId("cmd.data.update.bioData")) {
                // 命令按设备的最大包大小拆分成多条
                MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.update.bioData").target(cmdDevice.getSn());
                // The device figure is read as kilobytes with one kept back as margin: 64 gives
                // (64 - 1) * 1000 = 63000 bytes, and no figure gives 60000.
                Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize() - 1) * 1000;
                // Position of the next template in the current command's bioDatas array; it
                // restarts at 0 with each new builder, so it also tells whether the current
                // builder holds anything.
                int arrayIndex = 0;
                for (int i = 0; i < bioDatas.size(); i++) {
                    BioDataDTO dto = bioDatas.get(i);
                    // Templates the device cannot take are skipped silently, but the flush check
                    // below still runs for them, so a skipped last item still sends what is
                    // pending.
                    if(!isSupportFunc(cmdDevice, dto)) {
                        // ignore
                    } else {
                        // Every template is sent with valid set to "1"; the other fields are
                        // copied from the DTO as they are.
                        mqttCmdBuilder.arrayKeyAndIndex("bioDatas", arrayIndex++)
                                .paramsArrayObj("pin", dto.getPin())
                                .paramsArrayObj("no", dto.getNo())
                                .paramsArrayObj("index", dto.getIndex())
                                .paramsArrayObj("valid", "1")
                                .paramsArrayObj("duress", dto.getDuress())
                                .paramsArrayObj("type", dto.getType())
                                .paramsArrayObj("majorVer", dto.getMajorVer())
                                .paramsArrayObj("minorVer", dto.getMinorVer())
                                .paramsArrayObj("fmt", dto.getFmt())
                                .paramsArrayObj("tmp", dto.getTmp());
                        // The size is checked after the template is added, so a command is closed
                        // once it reaches the limit and may run past it by up to one template.
                        // With a limit of 63000 and a text of 62000 bytes, a 3000-byte template
                        // makes 65000, and the command is emitted with that template in it.
                        if (mqttCmdBuilder.builder().getBytes("UTF-8").length >= maxPackageSize) {
                            // Resetting here means that when the very last template fills a
                            // command, the end-of-list check below finds 0 and emits no empty
                            // command.
                            arrayIndex = 0;
                            cmdList.add(mqttCmdBuilder.builder());
                            mqttCmdBuilder = new MqttCmdBuilder("cmd.data.update.bioData").target(cmdDevice.getSn());
                        }
                    }
                    // On the last pass, whatever the unfinished builder holds is emitted; its
                    // bioDatas indices run from 0 without gaps because only accepted templates are
                    // counted.
                    if ((i + 1) == bioDatas.size() && arrayIndex != 0) {
                        cmdList.add(mqttCmdBuilder.builder());
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch only satisfies
            // the checked exception of getBytes. A NumberFormatException from isSupportFunc is not
            // caught here and reaches the caller.
            e.printStackTrace();
        }
        return cmdList;
    }

    /**
     * Same batching as the single-device form, but every command is addressed to the given serial
     * numbers, while the support check, template filtering and size limit all come from cmdDevice
     * alone.
     */
    public static List<String> setBioData(CmdProDevice cmdDevice, List<String> targetDeviceSnList, List<BioDataDTO> bioDatas) {
        List<String> cmdList = new ArrayList<>();
        try {
            if (bioDatas != null && bioDatas.size() > 0 && cmdDevice.isSupportFuncId("cmd.data.update.bioData")) {
                // 命令按设备的最大包大小拆分成多条
                MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.update.bioData").target(targetDeviceSnList);
                Integer maxPackageSize = cmdDevice.getMaxPackageSize() == null ? 60000 : (cmdDevice.getMaxPackageSize() - 1) * 1000;
                int arrayIndex = 0;
                for (int i = 0; i < bioDatas.size(); i++) {
                    BioDataDTO dto = bioDatas.get(i);
                    if(!isSupportFunc(cmdDevice, dto)) {
                        // ignore
                    } else {
                        mqttCmdBuilder.arrayKeyAndIndex("bioDatas", arrayIndex++)
                                .paramsArrayObj("pin", dto.getPin())
                                .paramsArrayObj("no", dto.getNo())
                                .paramsArrayObj("index", dto.getIndex())
                                .paramsArrayObj("valid", "1")
                                .paramsArrayObj("duress", dto.getDuress())
                                .paramsArrayObj("type", dto.getType())
                                .paramsArrayObj("majorVer", dto.getMajorVer())
                                .paramsArrayObj("minorVer", dto.getMinorVer())
                                .paramsArrayObj("fmt", dto.getFmt())
                                .paramsArrayObj("tmp", dto.getTmp());
                        if (mqttCmdBuilder.builder().getBytes("UTF-8").length >= maxPackageSize) {
                            arrayIndex = 0;
                            cmdList.add(mqttCmdBuilder.builder());
                            mqttCmdBuilder = new MqttCmdBuilder("cmd.data.update.bioData").target(targetDeviceSnList);
                        }
                    }
                    if ((i + 1) == bioDatas.size() && arrayIndex != 0) {
                        cmdList.add(mqttCmdBuilder.builder());
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return cmdList;
    }

    /**
     * Accepts a template only when the device's colon-separated multiBioDataSupport has "1" at the
     * position equal to the template type, and its multiBioVersion has exactly majorVer.minorVer
     * at that same position. Example: support "0:1", versions "0:12.0", type "1", majorVer "12",
     * minorVer "0" gives "12.0" and passes; minorVer "1" fails.
     */
    private static boolean isSupportFunc(CmdProDevice cmdDevice, BioDataDTO dto) {
        final String SUPPORT = "1";
        if(StringUtils.isBlank(cmdDevice.getMultiBioDataSupport()) || StringUtils.isBlank(cmdDevice.getMultiBioVersion())) {
            return false;
        }
        String[] supportArr = StringUtils.split(cmdDevice.getMultiBioDataSupport(), ":");
        String[] supportVerArr = StringUtils.split(cmdDevice.getMultiBioVersion(), ":");

        if(StringUtils.isBlank(dto.getType())) {
            return false;
        }

        // The type must be a decimal integer; any other text makes Integer.valueOf throw
        // NumberFormatException.
        Integer type = Integer.valueOf(dto.getType());
        if(supportArr.length > type && SUPPORT.equals(supportArr[type])) {
            // Plain concatenation, so a null part becomes the text "null" and never matches an
            // advertised version.
            String bioVer = dto.getMajorVer() + "." + dto.getMinorVer();
            if(supportVerArr.length <= type || StringUtils.isBlank(bioVer) || !bioVer.equals(supportVerArr[type])) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 删除指定的生物模板
     * @param cmdDevice
     * @param cmdBioTemplates
     * @return
     */
    public static String delBioData(CmdProDevice cmdDevice, List<CmdBioTemplate> cmdBioTemplates) {
        // Sends every given template in one command without size splitting; templateId and type
        // are turned into text with + "", so a null is sent as "null".
        if (cmdBioTemplates != null && !cmdBioTemplates.isEmpty() && cmdDevice.isSupportFuncId("cmd.data.delete.bioData")) {
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.delete.bioData").target(cmdDevice.getSn());
            for (int i = 0; i < cmdBioTemplates.size(); i++) {
                mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
                        .paramsArrayObj("pin", cmdBioTemplates.get(i).getPin())
                        .paramsArrayObj("no", cmdBioTemplates.get(i).getTemplateId() + "")
                        .paramsArrayObj("type", cmdBioTemplates.get(i).getType() + "");
            }
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    /**
     * 根据pin删除生物模板数据
     * @param cmdDevice
     * @param pins
     * @return
     */
    public static String delBioDataByPin(CmdProDevice cmdDevice, List<String> pins) {
        // Each array element carries only pin, with no no or type fields.
        if (pins != null && !pins.isEmpty() && cmdDevice.isSupportFuncId("cmd.data.delete.bioData")) {
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.delete.bioData").target(cmdDevice.getSn());
            for (int i = 0; i < pins.size(); i++) {
                mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
                        .paramsArrayObj("pin", pins.get(i));
            }
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    /**
     * 根据pin删除生物模板数据
     * @param cmdDevice
     * @param pins
     * @return
     */
    public static String delBioDataByPin(CmdProDevice cmdDevice, List<String> targetDeviceSnList, List<String> pins) {
        if (pins != null && !pins.isEmpty() && cmdDevice.isSupportFuncId("cmd.data.delete.bioData")) {
            // Addressed to the given serial numbers; the support check still uses cmdDevice.
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.delete.bioData").target(targetDeviceSnList);
            for (int i = 0; i < pins.size(); i++) {
                mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
                        .paramsArrayObj("pin", pins.get(i));
            }
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    /**
     * 根据pin以及类别删除生物模板数据
     * @param cmdDevice
     * @param pins
     * @param type
     */
    public static String delBioDataByPinAndType(CmdProDevice cmdDevice, List<String> pins, Short type) {
        // The one type is repeated in every element; a null type is sent as the text "null".
        if (pins != null && !pins.isEmpty() && cmdDevice.isSupportFuncId("cmd.data.delete.bioData")) {
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.delete.bioData").target(cmdDevice.getSn());
            for (int i = 0; i < pins.size(); i++) {
                mqttCmdBuilder.arrayKeyAndIndex("bioDatas", i)
                        .paramsArrayObj("pin", pins.get(i))
                        .paramsArrayObj("type", type + "");
            }
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    public static String delAllBioData(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId("cmd.data.clear.bioData")) {
            // The clear command carries only its id and target, with no parameters.
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.clear.bioData").target(cmdDevice.getSn());
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    public static String delAllBioData(CmdProDevice cmdDevice,  List<String> targetDeviceSnList) {
        if (cmdDevice.isSupportFuncId("cmd.data.clear.bioData")) {
            // Same as the single-device clear, but addressed to the given serial numbers while
            // support is checked on cmdDevice.
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.clear.bioData").target(targetDeviceSnList);
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    /**
     * 查询生物模板数据
     * @param cmdDevice
     * @param type
     * @return
     */
    public static String queryBioData(CmdProDevice cmdDevice, String type) {
        if (cmdDevice.isSupportFuncId("cmd.data.query.bioData")) {
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.query.bioData").target(cmdDevice.getSn());
            // A null type leaves the parameter out entirely; an empty string is still sent.
            if(type != null) {
                mqttCmdBuilder.params("type", type);  //type ： 生物模板类型
            }
            return mqttCmdBuilder.builder();
        }
        return null;
    }

    /**
     * 查询生物模板数量
     * @param cmdDevice
     * @return
     */
    public static String countBioData(CmdProDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId("cmd.data.count.bioData")) {
            // The count command carries no parameters.
            MqttCmdBuilder mqttCmdBuilder = new MqttCmdBuilder("cmd.data.count.bioData").target(cmdDevice.getSn());
            return mqttCmdBuilder.builder();
        }
        return null;
    }
}
