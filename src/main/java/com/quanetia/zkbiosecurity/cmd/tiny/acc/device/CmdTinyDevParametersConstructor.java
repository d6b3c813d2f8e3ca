/*
 * Builds command strings for device-level settings and controls: generic property writes, daylight
 * saving, NTP servers, reboot, time sync, firmware upgrade and unbinding. Most methods start a
 * CmdTinyBuilder with one function id, target the device serial number, add named parameters and
 * return the builder's output. The property changes (IP, extended network card, time zone,
 * thresholds, NTP switch, background verify mode) share FUNC_ID_UPDATE and differ only in
 * parameter names. No state is kept between calls, so the methods are independent and can be
 * called in any order.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.device;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevParameters;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CmdTinyDevParametersConstructor {

    /**
     * The generic property-write id, used by every method here that sets named device properties,
     * including setDevParameters, setDeviceIP, setTimeZone and setNtpFunOn.
     */
    public static final String FUNC_ID_UPDATE = "service.data.set.prop";

    public static final String FUNC_ID_UPDATE_DST = "service.sys.set.dst";
    public static final String FUNC_ID_UPDATE_NTP = "service.sys.set.ntp";//ntp
    public static final String FUNC_ID_REBOOT = "service.control.reboot.device";
    public static final String FUNC_ID_SYNC_TIME = "service.control.sync.time";
    public static final String FUNC_ID_UPGRADE = "service.sys.upgrade.firmware";
    public static final String FUNC_ID_UNBIND = "service.control.unbind.device";

    /**
     * Each list item becomes one name/value parameter of a single command, so three parameters
     * produce one command with three params. A null or empty list returns null and no command.
     */
    public static String setDevParameters(CmdDevice cmdDevice, List<CmdDevParameters> cmdDevParametersList) {
        if (cmdDevParametersList == null || cmdDevParametersList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
        for (CmdDevParameters cmdDevParameters : cmdDevParametersList) {
            cmd.params(cmdDevParameters.getName(), cmdDevParameters.getValue());
        }
        return cmd.builder("1", "1");
    }

    public static String reboot(CmdDevice cmdDevice) {
        // Reboot and time sync send only an operator label, and they pass "9","1" to the builder
        // where the property writes pass "1","1".
        return new CmdTinyBuilder(FUNC_ID_REBOOT).target(cmdDevice.getSn())
                .params("operator", "ZKBioCV Security").builder("9", "1");
    }

    /**
     * 同步时间
     *
     */
    public static String syncTime(CmdDevice cmdDevice, Date date) {
        return new CmdTinyBuilder(FUNC_ID_SYNC_TIME).target(cmdDevice.getSn())
                .params("operator", "ZKBioCV Security").builder("9", "1");
    }

    /**
     * 下发背景校验参数
     *
     * @param verifyParam bgMode
     * @return cmd
     */
    public static String issueBGVerifyParam(String verifyParam) {
        return new CmdTinyBuilder(FUNC_ID_UPDATE).params("bg_verify_mode", verifyParam)
                .builder("1", "1");
    }

    /**
     * 下发人脸阈值
     *
     */
    public static String setMThreshold(CmdDevice cmdDevice, String faceMThr, String mThreshold) {
        // Both thresholds travel in one property write: face_m_thr takes faceMThr and
        // fp_verify_threshold takes mThreshold.
        return new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn())
                .params("face_m_thr", faceMThr)
                .params("fp_verify_threshold", mThreshold)
                .builder("1", "1");
    }

    public static String setDeviceIP(CmdDevice cmdDevice, String ipAddress, String subnetMask, String gateway) {
        return new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn())
                .params("ip", ipAddress)
                .params("netmask", subnetMask)
                .params("gateway", gateway)
                .builder("1", "1");
    }

    /**
     * Reads the keys "IPAddress1", "GATEIPAddress1" and "NetMask1" from optionMap and sends them
     * as ext_ip, ext_gateway and ext_netmask. A missing key yields a null value for that
     * parameter, and optionMap itself must be non-null or get throws.
     */
    public static String setNetworkCardIpAddr(CmdDevice cmdDevice, Map<String, String> optionMap) {
        return new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn())
                .params("ext_ip", optionMap.get("IPAddress1"))
                .params("ext_gateway", optionMap.get("GATEIPAddress1"))
                .params("ext_netmask", optionMap.get("NetMask1"))
                .builder("1", "1");
    }

    public static String setTimeZone(CmdDevice cmdDevice, String timeZone) {
        return new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).params("timezone", timeZone)
                .builder("1", "1");
    }

    /**
     * Daylight saving uses its own function id rather than the property write, and carries the
     * name, standard time zone, start time and end time.
     */
    public static String setDSTime(CmdDevice cmdDevice, String timezoneName, String timezone, String startTime, String endTime) {
        return new CmdTinyBuilder(FUNC_ID_UPDATE_DST).target(cmdDevice.getSn())
                .params("dst_name", timezoneName)
                .params("timezone_std", timezone)
                .params("dst_start_time", startTime)
                .params("dst_end_time", endTime)
                .builder("9", "1");
    }

    /**
     * 关闭夏令时
     */
    public static String delDSTime(CmdDevice cmdDevice){
        // Reuses the daylight-saving function id with no parameters, so the device receives only
        // the id and the target.
        return new CmdTinyBuilder(FUNC_ID_UPDATE_DST).target(cmdDevice.getSn())
                .builder("9", "1");
    }

    /**
     * The NTP switch is a generic property write, while the server list has its own NTP id; for
     * example, isOpen true sends ntp_on "1".
     */
    public static String setNtpFunOn(CmdDevice cmdDevice, boolean isOpen) {
        return new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn())
                .params("ntp_on", isOpen ? "1" : "0").builder("9", "1");
    }

    public static String setNtpAddress(CmdDevice cmdDevice, List<String> addressList) {
        // The whole address list becomes the "ntp_servers" array in the order given.
        return new CmdTinyBuilder(FUNC_ID_UPDATE_NTP).target(cmdDevice.getSn())
                .arrayKey("ntp_servers")
                .paramArray(addressList)
                .builder("9", "1");
    }

    /**
     * 固件升级
     */
    public static String upgradeFirmware(CmdDevice cmdDevice, String taskId, String path, Long size) {
        // size is passed as a Long rather than as text, and this command passes "1","0" to the
        // builder.
        return new CmdTinyBuilder(FUNC_ID_UPGRADE).target(cmdDevice.getSn())
                .params("task_id", taskId)
                .params("path", path)
                .params("size", size)
                .builder("1", "0");
    }

    /**
     * 设备解绑
     */
    public static String unbindDevice(CmdDevice cmdDevice) {
        // Unbinding sends only the target, with builder arguments "9","0".
        return new CmdTinyBuilder(FUNC_ID_UNBIND).target(cmdDevice.getSn()).builder("9", "0");
    }
}
