package com.quanetia.zkbiosecurity.cmd.sec.device;

import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Machine command construction
 */
public class CmdDeviceConstructor {

    /**
     * Set the machine time
     * @param date
     */
    public static String setTime(Date date) {
        return "SET OPTIONS " + String.format("DateTime=%s\r\n", CmdSecUtil.encodeTime(date));
    }

    /**
     * Set the time zone of the machine
     * @param cmdDevice
     * @param timeZone
     * @return
     */
    public static String setTimeZone(CmdDevice cmdDevice, String timeZone) {
        // Only devices reporting MachineTZFunOn "1" get the option. Otherwise it returns null,
        // which callers must treat as nothing to send.
        if ("1".equals(cmdDevice.getMachineTZFunOn())) {
            return "SET OPTIONS " + String.format("MachineTZ=%s\r\n", timeZone);
        }
        return null;
    }

    /**
     * Set the communication password
     * @param commPwd
     * @return
     */
    public static String setCommPwd(String commPwd) {
        return "SET OPTIONS " + String.format("ComPwd=%s\r\n", commPwd);
    }

    /**
     * @param mThreshold
     * @return
     * @deprecated 废弃：未来使用参考 setMThreshold(CmdDevThreshold cmdDevThreshold)
     */
    @Deprecated
    public static String setMThreshold(Integer mThreshold) {
        // Sends only the fingerprint threshold. The CmdDevThreshold overload can also set face and
        // palm vein values.
        return "SET OPTIONS " + String.format("MThreshold=%s\r\n", mThreshold);
    }

    /**
     * 设置设备多重验证阈值(指纹、人脸、手掌静脉)
     * @param cmdDevThreshold
     * @return
     */
    public static String setMThreshold(CmdDevThreshold cmdDevThreshold) {
        // Each non-empty threshold is appended with a leading comma, and then the first comma is
        // removed. With "35" and face "70" the result is "SET OPTIONS
        // MThreshold=35,~FaceMThr=70\r\n".
        String cmd = "";
        if(cmdDevThreshold.getmThreshold() != null && !cmdDevThreshold.getmThreshold().isEmpty()) {
            cmd += String.format(",MThreshold=%s", cmdDevThreshold.getmThreshold());
        }
        if(cmdDevThreshold.getFaceMThr() != null && !cmdDevThreshold.getFaceMThr().isEmpty()) {
            cmd += String.format(",~FaceMThr=%s", cmdDevThreshold.getFaceMThr());
        }
        if(cmdDevThreshold.getPvMThreshold() != null && !cmdDevThreshold.getPvMThreshold().isEmpty()) {
            cmd += String.format(",PvMThreshold=%s", cmdDevThreshold.getPvMThreshold());
        }
        // When all three are null or empty the result is null, not a SET OPTIONS line with no
        // options.
        if (!cmd.isEmpty()) {
            return "SET OPTIONS " + cmd.replaceFirst(",", "") + "\r\n";
        }
        return null;


    }

    /**
     * setWGFmtWithSitecodeOn
     * @param cmdDevice
     * @param isOpen
     * @return
     */
    public static String setWGFmtWithSitecodeOn(CmdDevice cmdDevice, boolean isOpen) {
        //设备控制功能列表序号6:代表是否支持WG-26位数据同站点码
        if ("1".equals(cmdDevice.getAccSupportFunList(6))) {
            // Returns null when slot 6 of the support list is not "1", including when the list has
            // fewer than seven characters.
            return "SET OPTIONS " + String.format("WGFmtWithSitecodeOn=%s\r\n", isOpen ? 1 : 0);
        }
        return null;
    }

    /**
     * WEB Software: Access control-Multiuser multi-card switch-User multi-card switch-->
     * @param cmdDevice
     * @param isOpen
     * @return
     */
    public static String setUserWithMulCardFunOn(CmdDevice cmdDevice, boolean isOpen) {
        // Slot 7 of the support list gates this option, and isOpen is sent as 1 or 0.
        if ("1".equals(cmdDevice.getAccSupportFunList(7))) {
            return "SET OPTIONS " + String.format("UserWithMulCardOn=%s\r\n", isOpen ? 1 : 0);
        }
        return null;
    }

    /**
     * Send control device commands
     * @param cmdDevice
     * @param processId
     * @param lockNumber
     * @param cmdType
     * @param timeZone
     * @return
     */
    private static String ctrlDevice(CmdDevice cmdDevice, int processId, int lockNumber, int cmdType, int timeZone) {
        String cmd = "";
        // commType 3 (RS485 HEXString mode) joins the four fields as hex with no separator. Any
        // other mode sends them as decimal separated by spaces, so reboot gives "CONTROL DEVICE 3
        // 0 0 0\r\n".
        if (cmdDevice.getCommType().shortValue() == 3) {
            //To encode
            cmd = String.format("%s%s%s%s\r\n", CmdSecUtil.toHex(processId), CmdSecUtil.toHex(lockNumber), CmdSecUtil.toHex(cmdType), CmdSecUtil.toHex(timeZone));
        } else {
            //not encoded
            cmd = String.format("%s %s %s %s\r\n", processId, lockNumber, cmdType, timeZone);
        }
        return "CONTROL DEVICE " + cmd;
    }

    /**
     * Send control device commands
     * @param cmdDevice device
     * @param processId processId
     * @param lockNumberBit bitString format
     * @param cmdType
     * @param timeZone
     * @return Standard GM commands
     */
    private static String ctrlDevice(CmdDevice cmdDevice, int processId, String lockNumberBit, int cmdType, int timeZone) {
        String cmd = "";
        // lockNumberBit is inserted unchanged in both modes. Only the other three fields go
        // through toHex.
        if (cmdDevice.getCommType().shortValue() == 3) {
            //To encode
            cmd = String.format("%s%s%s%s\r\n", CmdSecUtil.toHex(processId), lockNumberBit, CmdSecUtil.toHex(cmdType), CmdSecUtil.toHex(timeZone));
        } else {
            //not encoded
            cmd = String.format("%s %s %s %s\r\n", processId, lockNumberBit, cmdType, timeZone);
        }
        return "CONTROL DEVICE " + cmd;
    }

    /**
     * Remote door opening
     * @param cmdDevice
     * @param doorId
     * @param timeZone clamped to 0~255
     * @return
     */
    public static String ctrlDoor(CmdDevice cmdDevice, int doorId, int operType, int timeZone) {
        // Clamps timeZone to 0..255, so -5 becomes 0 and 300 becomes 255.
        if (timeZone <= 0) {
            timeZone = 0;
        } else if (timeZone >= 255) {
            timeZone = 255;
        }
        return ctrlDevice(cmdDevice, 1, doorId, operType, timeZone);
    }

    /**
     * Remote door opening
     * @param cmdDevice
     * @param lockNos
     * @param operType
     * @param timeZone
     * @return
     */
    public static String ctrlMultiDoor(CmdDevice cmdDevice, Set<Short> lockNos, int operType, int timeZone) {
        if (timeZone <= 0) {
            timeZone = 0;
        } else if (timeZone >= 255) {
            timeZone = 255;
        }
        // The lock numbers become one string via formatDoorAuth. That string passes through
        // fillStrDigits with 64 and is sent under process 17 in place of a single lock number.
        String lockNumberString = CmdSecUtil.formatDoorAuth(cmdDevice, lockNos);
        return ctrlDevice(cmdDevice, 17, CmdSecUtil.fillStrDigits(lockNumberString, 64), operType, timeZone);
    }

    /**
     * Cancel Alarm
     * @param cmdDevice
     * @param doorId
     * @return
     */
    public static String cancelAlarm(CmdDevice cmdDevice, int doorId) {
        return ctrlDevice(cmdDevice, 2, doorId, 0, 0);
    }

    /**
     * Machine Reboot
     * @param cmdDevice
     * @return
     */
    public static String reboot(CmdDevice cmdDevice) {
        return ctrlDevice(cmdDevice, 3, 0, 0, 0);
    }

    /**
     * Normally open period
     * @param cmdDevice
     * @param doorId
     * @param timeZone
     * @return
     */
    public static String ctrlNormalOpenTimeZone(CmdDevice cmdDevice, int doorId, int timeZone) {
        // The period goes in the third field, where ctrlDoor puts operType, and the fourth field
        // is 0. Unlike ctrlDoor, it is not clamped.
        return ctrlDevice(cmdDevice, 4, doorId, timeZone, 0);
    }

    /**
     * Set door normally open period parameters
     * @param cmdDevice
     * @param doorIds
     * @param timeZone
     * @return
     */
    public static String ctrlMultiNormalOpenTimeZone(CmdDevice cmdDevice, Set<Short> doorIds, int timeZone) {
        String doorNumberString = CmdSecUtil.formatDoorAuth(cmdDevice, doorIds);
        // Multi-door form of process 4. It uses process 18 with the door string from
        // formatDoorAuth and fillStrDigits, and puts the period in the third field.
        return ctrlDevice(cmdDevice, 18, CmdSecUtil.fillStrDigits(doorNumberString, 64), timeZone, 0);
    }

    /**
     * Set the locking or unlocking command of the lock
     * @param cmdDevice
     * @param processId
     * @param operType 1 lock ，0 Unlock
     * @return
     */
    public static String ctrlLockDoor(CmdDevice cmdDevice, int processId, int operType) {
        // The processId argument fills the lock-number field, and the control process itself is
        // always 6.
        return ctrlDevice(cmdDevice, 6, processId, operType, 0);
    }

    /**
     * WG broadcast program
     * @param cmdDevice           device
     * @param commandTypeToStart start or stop (0 stop 1 start)
     * @return Standard GM commands
     */
    public static String ctrlWGTest(CmdDevice cmdDevice, int commandTypeToStart) {
        // The start/stop flag fills the lock-number field.
        return ctrlDevice(cmdDevice, 9, commandTypeToStart, 0, 0);
    }

    /**
     * Network broadcast program
     * @param cmdDevice           device
     * @param commandTypeToStart start or stop (0 stop 1 start)
     * @return Standard GM commands
     */
    public static String switchNetWorkTest(CmdDevice cmdDevice, int commandTypeToStart) {
        // The start/stop flag fills the lock-number field, as in ctrlWGTest but under process 11.
        return ctrlDevice(cmdDevice, 11, commandTypeToStart, 0, 0);
    }

    /**
     * Switch identity card registration mode WEB software: access-real-time monitoring-start registration
     * @param cmdDevice
     * @param processId  1-Open, 0-Close
     * @param timeZone   Registration timeout time
     * @param doorId     registration sector
     * @return
     */
    public static String setIDCardRegistrationMode(CmdDevice cmdDevice, int processId, int doorId, int timeZone) {
        // After process 12 the fields are processId, doorId, timeZone, so doorId takes the third
        // field.
        return ctrlDevice(cmdDevice, 12, processId, doorId, timeZone);
    }

    /**
     * Get the real status of the sub-device: WEB software-device management-sub-device-update real status
     * @param cmdDevice
     * @return
     */
    public static String getChildDevRTState(CmdDevice cmdDevice) {
        return ctrlDevice(cmdDevice, 13, 0, 0, 0);
    }

    /**
     * Reset machine password counter
     * @param cmdDevice
     * @param multiCardValid
     * @return
     */
    public static String ctrlPsgResetCount(CmdDevice cmdDevice, int multiCardValid) {
        return ctrlDevice(cmdDevice, 16, multiCardValid, 0, 0);
    }

    /**
     * 解除门锁紧急开门
     *
     * @param cmdDevice 指定的门禁设备
     * @return 标准GM指令
     */
    public static String ctrlCancelEmergency(CmdDevice cmdDevice) {
        return ctrlDevice(cmdDevice, 15, 0, 0, 0);
    }

    /**
     * Set option
     * @param options All the options of the map structure are sent after being grouped
     * @return
     */
    public static List<String> setOptions(Map<String, String> options) {
        // Entries are packed 30 per SET OPTIONS line, with the trailing comma cut. For example, 65
        // entries give three lines of 30, 30 and 5. A null or empty map gives an empty list. Entry
        // order follows the map's iteration order.
        List<String> cmdLst = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int index = 0;
        if (options != null && !options.isEmpty()) {
            for (Map.Entry<String, String> entry : options.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append(",");
                index++;
                //Group the options into commands of 30 each
                if (index % 30 == 0) {
                    index = 0;
                    String tempCmd = sb.toString();
                    cmdLst.add("SET OPTIONS " + tempCmd.substring(0, tempCmd.length() - 1) + "\r\n");
                    sb = new StringBuilder();
                }
            }
            // Sends the remainder when the entry count is not a multiple of 30.
            if(sb.length() > 0) {
                String tempCmd = sb.toString();
                cmdLst.add("SET OPTIONS " + tempCmd.substring(0, tempCmd.length() - 1) + "\r\n");
            }
        }
        return cmdLst;
    }

    /**
     * Get device options
     * @param options Configuration item
     * @return
     */
    public static List<String> getOptions(List<String> options) {
        // Each line starts with ~SerialNumber followed by up to 29 requested options, since index
        // starts at 1 and the line is flushed at 30. For example, 60 options give lines carrying
        // 29, 29 and 2 of them. options must be non-null, and an empty list gives an empty list.
        List<String> cmdLst = new ArrayList<>();
        int index = 1;
        StringBuffer sb = new StringBuffer();
        for (String option : options) {
            if(sb.length() == 0) {
                sb.append("~SerialNumber");
            }
            sb.append("," + option);
            index++;
            if (index % 30 == 0) {
                index = 1;
                cmdLst.add("GET OPTIONS " + sb.toString() + "\r\n");
                sb = new StringBuffer();
            }
        }
        if(sb.length() > 0) {
            cmdLst.add("GET OPTIONS " + sb.toString() + "\r\n");
        }
        return cmdLst;
    }

    public static String getWifiList(CmdDevice cmdDevice) {
        // Slot 24 of the support list gates the query. A shorter list, or any value but "1", gives
        // null.
        if ("1".equals(cmdDevice.getAccSupportFunList(24))) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", "[APList]", "*", "*");
        }
        return null;
    }

    public static String setDeviceIP(String deviceIP, String netMask, String gateIP) {
        return "SET OPTIONS " + String.format("IPAddress=%s,NetMask=%s,GATEIPAddress=%s\r\n", deviceIP, netMask, gateIP);
    }

    public static String setRS485Addr(Short address) {
        return "SET OPTIONS " + String.format("DeviceID=%s\r\n", address);
    }

    /**
     * Update device version：UPGRADE checksum=xxxxxx,url=xxxxxx,size=xxxx\r\n
     * @param file version file
     * @param serverAddr local server address
     * @throws Exception
     */
    @Deprecated
    public static String upgradeFirmware(File file, String serverAddr) throws Exception {
        return "UPGRADE " + String.format("checksum=%s,url=%s,size=%s\r\n",
                CmdSecUtil.getFileMD5String(file),
                serverAddr,
                file.length());
    }

    /**
     * Update device version：UPGRADE checksum=xxxxxx,url=xxxxxx,size=xxxx\r\n
     * @param file version file
     * @param serverAddr local server address
     * @param childDevSn child device sn
     * @return
     * @throws Exception
     */
    @Deprecated
    public static String upgradeChildDevFirmware(File file, String serverAddr, String childDevSn) throws Exception {
        return "UPGRADE " + String.format("checksum=%s,url=%s,size=%s,sn=%s\r\n",
                CmdSecUtil.getFileMD5String(file),
                serverAddr,
                file.length(),
                childDevSn);
    }

    /**
     * Update device version：UPGRADE checksum=xxxxxx,url=xxxxxx,size=xxxx\r\n
     * @param cmdDevice
     * @param file version file
     * @param serverAddr local server address
     * @param childDevSn child device sn (sn is empty string or null, which means the master device)
     * @return
     * @throws Exception
     */
    public static String upgradeFirmware(CmdDevice cmdDevice, File file, String serverAddr, String childDevSn) throws Exception {
        // size is file.length() in bytes, which is 0 for a file that does not exist.
        String cmdPart2 = String.format("checksum=%s,url=%s,size=%s",
                CmdSecUtil.getFileMD5String(file),
                serverAddr,
                file.length());
        // A null or blank childDevSn targets the master device, so sn is left out.
        if (childDevSn != null && childDevSn.trim().length() > 0) {
            cmdPart2 += String.format(",sn=%s", childDevSn);
        }
        // Device supports chunked firmware download
        if ("1".equals(cmdDevice.getSubcontractingUpgradeFunOn())) {
            cmdPart2 += ",supportsubcontracting=1";
        }
        cmdPart2 += "\r\n";
        return "UPGRADE " + cmdPart2;
    }

    /**
     * WEB Software: Access control-device-door-choose-doors-to choose
     * @param devIOState 0-close；1-Forced to close；2-Force to keep open
     * @return
     */
    public static String setDevIOState(int devIOState) {
        // Always writes Reader1IOState, whatever the device.
        return "SET OPTIONS " + String.format("Reader1IOState=%s\r\n", devIOState);
    }

    public static String setReaderIPAndPort(String ip, String port, Short readerNo) {
        // readerNo appears in both keys, so readerNo 2 gives
        // "TcpReader2IP=...,TcpReader2Port=...".
        return "SET OPTIONS " + String.format("TcpReader%sIP=%s,TcpReader%sPort=%s\r\n", readerNo, ip, readerNo, port);
    }

    /**
     * Set the RS485 communication type of the extension board
     * @param sensorType
     * @return
     */
    public static String setRS485CommType(String sensorType) {
        return "SET OPTIONS " + String.format("ExtBoard485CommType=%s\r\n", sensorType);
    }

    /**
     * The device sends data to confirm the completion of the command: appdownload finish
     * @param cmdDevice
     * @return
     */
    public static String downloadOver(CmdDevice cmdDevice) {
        // Returns the command only when hw is "1", and null otherwise.
        if ("1".equals(cmdDevice.getHw())) {
            return "DOWNLOAD OVER";
        }
        return null;
    }
}
