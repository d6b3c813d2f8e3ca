/*
 * Builds one SET OPTIONS command from a CmdDevice as comma-separated key=value pairs. Each
 * non-null field adds one pair, in the fixed order of the checks below, and the final comma is
 * then removed.
 */
package com.quanetia.zkbiosecurity.cmd.posid.device;

import com.quanetia.zkbiosecurity.cmd.posid.constants.CmdPosIDConstants;

/**
 * 设置设备信息指令
 */
public class CmdDeviceConstructor
{

    /**
     * 设备参数信息设置
     *
     * @param cmdDevice 设备参数
     * @return Cmd
     */
    public static String setDeviceInfo(CmdDevice cmdDevice)
    {
        // Starts from SET OPTIONS with its trailing space, so the first pair follows it directly.
        // A null cmdDevice throws NullPointerException at the first getter call.
        StringBuffer cmd = new StringBuffer(CmdPosIDConstants.SET_OPTIONS);
        // Key spelling and case are copied exactly. For example, errorDelay and requestDelay start
        // lower case, while Consmod and TimeSegMod differ from their field names.
        if (cmdDevice.getCheckOperate() != null)
        {
            cmd.append("IsHaveManageCard=" + cmdDevice.getCheckOperate() + ",");
        }
        if (cmdDevice.getConsumeMode() != null)
        {
            cmd.append("Consmod=" + cmdDevice.getConsumeMode() + ",");
        }
        if (cmdDevice.getErrorDelay() != null)
        {
            cmd.append("errorDelay=" + cmdDevice.getErrorDelay() + ",");
        }
        if (cmdDevice.getFixMoney() != null)
        {
            cmd.append("FixMoney=" + cmdDevice.getFixMoney() + ",");
        }
        if (cmdDevice.getSendDataTimeOut() != null)
        {
            cmd.append("SendDataTimeOut=" + cmdDevice.getSendDataTimeOut() + ",");
        }
        if (cmdDevice.getRequestDelay() != null)
        {
            cmd.append("requestDelay=" + cmdDevice.getRequestDelay() + ",");
        }
        if (cmdDevice.getTimeSegMode() != null)
        {
            cmd.append("TimeSegMod=" + cmdDevice.getTimeSegMode() + ",");
        }
        if (null != cmdDevice.getGetIntmod())
        {
            cmd.append("GetIntmod=" + cmdDevice.getGetIntmod() + ",");
        }
        if (null != cmdDevice.getHourPrice())
        {
            cmd.append("HourPrice=" + cmdDevice.getHourPrice() + ",");
        }
        if (null != cmdDevice.getSupportOffLine())
        {
            cmd.append("SupportOffLine=" + cmdDevice.getSupportOffLine() + ",");
        }
        if (null != cmdDevice.getMachOffLineTime())
        {
            cmd.append("MachOffLineTime=" + cmdDevice.getMachOffLineTime() + ",");
        }
        if (null != cmdDevice.getPerMealMaxTimes())
        {
            cmd.append("PerMealMaxTimes=" + cmdDevice.getPerMealMaxTimes() + ",");
        }
        if (null != cmdDevice.getPerConsMaxMoney())
        {
            cmd.append("PerConsMaxMoney=" + cmdDevice.getPerConsMaxMoney() + ",");
        }

        // Removes the last character. With consumeMode 2 and fixMoney 5 set, SET OPTIONS
        // Consmod=2,FixMoney=5, becomes SET OPTIONS Consmod=2,FixMoney=5. If every field is null,
        // this removes the space instead and leaves SET OPTIONS.
        cmd = cmd.deleteCharAt(cmd.length() - 1);
        return cmd.toString();
    }
}
