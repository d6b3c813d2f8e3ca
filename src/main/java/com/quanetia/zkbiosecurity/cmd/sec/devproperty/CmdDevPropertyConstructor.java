/*
 * Builds DevProperty table commands for a device, gated on its support flag at index 26 equalling
 * "1" and returning null otherwise. setDevProperty formats a single property as one update line,
 * and delALLDevProperty deletes with a * line.
 */
package com.quanetia.zkbiosecurity.cmd.sec.devproperty;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevProperty;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

public class CmdDevPropertyConstructor {
    private final static String TABLE_NAME ="DevProperty";
    private final static String SET_DEVPROPERTY_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
    /**
     * Address uses %d, so getAddress must return an integral type or formatting throws; every
     * other slot takes any value through %s.
     */
    private final static String SET_DEVPROPERTY_CONTENT = "ID=%s\tType=%s\tBusType=%s\tMachineType=%s\tAddress=%d\tMac=%s\tIPAddress=%s\tSN=%s\tIsMaster=%s\r\n";
    private final static String DEL_DEVPROPERTY_HEAD = String.format("DATA DELETE %s ",TABLE_NAME);

    public static String setDevProperty(CmdDevice cmdDevice, CmdDevProperty cmdDevPropertie){
        if("1".equals(cmdDevice.getAccSupportFunList(26))){
            if(cmdDevPropertie == null){
                return null;
            }
            // getMaster is unboxed in the last argument, so it must be non-null; true writes
            // IsMaster=1 and false writes 0.
            String cmd = String.format(CmdDevPropertyConstructor.SET_DEVPROPERTY_CONTENT,
                    cmdDevPropertie.getId(),
                    cmdDevPropertie.getType(),
                    cmdDevPropertie.getBusType(),
                    cmdDevPropertie.getMachineType(),
                    cmdDevPropertie.getAddress(),
                    cmdDevPropertie.getMac(),
                    cmdDevPropertie.getIpAddress(),
                    cmdDevPropertie.getSn(),
                    cmdDevPropertie.getMaster() ? "1" : "0");
            return CmdDevPropertyConstructor.SET_DEVPROPERTY_HEAD+cmd;
        }else{
            return null;
        }
    }

    public static String delALLDevProperty(CmdDevice cmdDevice){
        if("1".equals(cmdDevice.getAccSupportFunList(26))){
            return CmdDevPropertyConstructor.DEL_DEVPROPERTY_HEAD+"*\r\n";
        }
        return null;
    }

}
