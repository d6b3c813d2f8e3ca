/*
 * Builds DevParameters table commands for a device and returns null unless the device's support
 * flag at index 26 equals "1". setDevParameters writes one ID, Name and Value line per parameter
 * under a shared update head, and returns null for a null or empty collection. delAllDevParameters
 * emits the delete head followed by a * line.
 */
package com.quanetia.zkbiosecurity.cmd.sec.devparameters;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevParameters;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDevParametersConstructor {
    private final static String TABLE_NAME = "DevParameters";
    private final static String SET_DEVPARAMETERS_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
    private final static String SET_DEVPARAMETERS_CONTENT = "ID=%s\tName=%s\tValue=%s\r\n";
    private final static String DEL_DEVPARAMETERS_HEAD = String.format("DATA DELETE %s ",TABLE_NAME);

    public static String setDevParameters(CmdDevice cmdDevice, Collection<CmdDevParameters> cmdDevParameters){
        if("1".equals(cmdDevice.getAccSupportFunList(26))){
            if(cmdDevParameters == null ||cmdDevParameters.size() <= 0 ){
                return null;
            }
            StringBuffer cmdContent = new StringBuffer();
            cmdDevParameters.forEach(cmdDevParameter -> {
                // The ID column is filled from getDevId, and each line ends with CRLF, so a
                // two-item collection yields the head followed by two lines.
                cmdContent.append(String.format(CmdDevParametersConstructor.SET_DEVPARAMETERS_CONTENT,
                        cmdDevParameter.getDevId(),
                        cmdDevParameter.getName(),
                        cmdDevParameter.getValue()));
            });
            return CmdDevParametersConstructor.SET_DEVPARAMETERS_HEAD+cmdContent.toString();
        }
        return null;

    }

    public static String delAllDevParameters(CmdDevice cmdDevice){
        if("1".equals(cmdDevice.getAccSupportFunList(26))){
            return CmdDevParametersConstructor.DEL_DEVPARAMETERS_HEAD+"*\r\n";
        }
        return null;

    }

}
