/*
 * Produces commands that set, query and delete per-user validity periods (a PIN with start and end
 * time) on a device, gated by a support check that combines a reported capability flag with a name
 * and firmware fallback. The set method turns each record into one line, puts fixed bounds in
 * place of missing times and splits its output into several commands once a batch grows large. The
 * other methods return a single string, or null when unsupported.
 */
package com.quanetia.zkbiosecurity.cmd.sec.uservalidtz;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CmdUservalidtzConstructor {
    /**
     * Returns an empty list, not null, when the device lacks support; once support is confirmed
     * the collection must be non-null, since the loop iterates it directly.
     */
    public static List<String> setUservalidtz(Collection<CmdUservalidtz> cmdUservalidtzs, CmdDevice cmdDevice) {
        List<String> cmdList = new ArrayList<>();
        if (isSupportUservalidtz(cmdDevice)) {
            StringBuffer cmdContent = new StringBuffer();
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            for (CmdUservalidtz cmdUservalidtz : cmdUservalidtzs) {
                String cmd = "";
                String accStartTime,
                        accEndTime;
                Date startDate = null, endDate = null;
                try {
                    // A missing start falls back to 2000-01-01T00:00:00 and a missing end to
                    // 2100-01-01T00:00:00, so every line carries both times.
                    String currentDateStr = "2000-01-01T00:00:00";
                    Date currentDate = dateTimeFormat.parse(currentDateStr);
                    String futureDateStr = "2100-01-01T00:00:00";
                    Date futureDate = dateTimeFormat.parse(futureDateStr);
                    startDate = cmdUservalidtz.getStartTime() == null ? currentDate : cmdUservalidtz.getStartTime();
                    endDate = cmdUservalidtz.getEndTime() == null ? futureDate : cmdUservalidtz.getEndTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                // Rebuilds the yyyy-MM-ddTHH:mm:ss shape from separate date and time formatters,
                // in the JVM's default time zone.
                accStartTime = dateFormat.format(startDate) + "T" + timeFormat.format(startDate);
                accEndTime = dateFormat.format(endDate) + "T" + timeFormat.format(endDate);
                cmd = String.format("Pin=%s\tStartTime=%s\tEndTime=%s", cmdUservalidtz.getPin(), accStartTime, accEndTime) + "\r\n";
                cmdContent.append(cmd);
                // Integer division makes this true only from 41 * 1024 = 41984 characters: at
                // 41000 characters 41000/1024 is 40 and the batch continues. Each flushed chunk
                // gets its own header and a fresh buffer starts.
                if ((cmdContent.length() / 1024) > 40) {
                    cmdList.add(CmdUservalidtz.SET_USERVALIDTZ_HEAD + cmdContent.toString());
                    cmdContent = new StringBuffer();
                }
            }
            // Sends the remainder; nothing is added when the collection was empty or the last line
            // just triggered a flush.
            if (cmdContent.length() > 0) {
                cmdList.add(CmdUservalidtz.SET_USERVALIDTZ_HEAD + cmdContent.toString());
            }
        }

        return cmdList;
    }


    /**
     * 设备上报支持该功能,或老固件按设备名称与固件版本判断
     * @param cmdDevice
     * @return
     */
    private static Boolean isSupportUservalidtz(CmdDevice cmdDevice) {
        boolean ret = false;
        String deviceName = cmdDevice.getDeviceName() == null ? null : cmdDevice.getDeviceName().toUpperCase();
        String fwVersion = cmdDevice.getFwVersion() == null ? null : cmdDevice.getFwVersion();
        // Only package-type devices can qualify; any other device is unsupported whatever its name
        // or firmware.
        if (cmdDevice.getIsPackageType()) {
            String supportValidtz = cmdDevice.getAccSupportUSAFunList(3);
            if(StringUtils.isNotEmpty(supportValidtz)&&supportValidtz.equals("1")) {
            	ret = true;
            }else{
            	//老固件处理
                if (deviceName != null && fwVersion != null) {
                    // Substring matches on the upper-cased name and the raw firmware string, e.g.
                    // a name containing SF with a version containing 7684 qualifies.
                    if ((deviceName.contains("PROFACE") || deviceName.contains("SF"))&& (fwVersion.contains("752") || fwVersion.contains("7684"))) {
                        //face指令设备
                        ret = true;
                    }
                    // Needs C3 or INBIO plus PRO in the name, so a name with C3 alone does not
                    // match.
                    if ((deviceName.contains("C3") || deviceName.contains("INBIO")) && deviceName.contains("PRO") &&
                            (fwVersion.contains("406") || fwVersion.contains("1565"))) {
                        //C3/inbio pro
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }

    public static String getAllUservalidtz(CmdDevice cmdDevice) {
        if (isSupportUservalidtz(cmdDevice)) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", "uservalidtz", "*", "*");
        }
        return null;
    }

    public static String delAllUservalidtz(CmdDevice cmdDevice) {
        if (isSupportUservalidtz(cmdDevice)) {
            return CmdUservalidtz.DEL_USERVALIDTZ_HEAD + "*\r\n";
        }
        return null;
    }

	public static String delUservalidtz(Collection<String> pins, CmdDevice cmdDevice) {
		// Null or empty pins yield null, as for an unsupported device; all pins go into one
		// command with no size split.
		if (isSupportUservalidtz(cmdDevice) && pins != null && pins.size() > 0) {
			StringBuffer cmdContent = new StringBuffer();
			for (String pin : pins) {
				cmdContent.append(String.format("Pin=%s\r\n", pin));
			}
			return CmdUservalidtz.DEL_USERVALIDTZ_HEAD + cmdContent.toString();
		}
		return null;
	}
}
