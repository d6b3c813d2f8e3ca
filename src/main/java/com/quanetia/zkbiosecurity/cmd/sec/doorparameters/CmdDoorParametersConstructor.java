/*
 * Builds DATA UPDATE and DATA DELETE commands for the DoorParameters table, with one
 * CRLF-terminated, tab-separated line per parameter after a shared header. Each of the three
 * methods returns null unless the device reports "1" at position 21 of getAccSupportFunList, and
 * the two list-based methods also return null for a null or empty collection.
 */
package com.quanetia.zkbiosecurity.cmd.sec.doorparameters;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorParameters;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdDoorParametersConstructor {
    private static final String TABLE_NAME = "DoorParameters";
    private static final String SET_DOORPARAMETERS_HEAD = String.format("DATA UPDATE %s ",TABLE_NAME);
    /**
     * ID is filled from the door number, so door 1 with name "x", value "y" and DevID 5 produces
     * "ID=1\tName=x\tValue=y\tDevID=5\r\n".
     */
    private static final String SET_DOORPARAMETERS_CONTENT = "ID=%s\tName=%s\tValue=%s\tDevID=%s\r\n";
    private static final String DEL_DOORPARAMETERS_HEAD = String.format("DATA DELETE %s ",TABLE_NAME);
    /**
     * Delete lines identify a row by door number and DevID only; name and value are not sent.
     */
    private static final String DEL_DOORPROPERTY_CONTENT = "ID=%s\tDevID=%s\r\n";

    public static String setDoorParameters(CmdDevice cmdDevice, Collection<CmdDoorParameters> cmdDoorParametersList){
        if("1".equals(cmdDevice.getAccSupportFunList(21)) &&
                cmdDoorParametersList != null && cmdDoorParametersList.size() > 0){
            StringBuffer cmdContent = new StringBuffer();
            cmdDoorParametersList.forEach(cmdDoorParameter->{
                cmdContent.append(String.format(SET_DOORPARAMETERS_CONTENT,cmdDoorParameter.getDoorNo(),
                        cmdDoorParameter.getName(),cmdDoorParameter.getValue(),cmdDoorParameter.getDevId()));
            });
            return SET_DOORPARAMETERS_HEAD + cmdContent.toString();
        }
        return null;
    }

    public static String delAllDoorParameters(CmdDevice cmdDevice){
        if("1".equals(cmdDevice.getAccSupportFunList(21))){
            // "*" in place of row keys targets every DoorParameters row in a single command.
            return DEL_DOORPARAMETERS_HEAD + "*\r\n";
        }
        return null;
    }

    public static String delDoorParamters(CmdDevice cmdDevice, Collection<CmdDoorParameters> cmdDoorParametersList){
        if("1".equals(cmdDevice.getAccSupportFunList(21)) &&
                cmdDoorParametersList != null && cmdDoorParametersList.size() > 0){
            StringBuffer cmdContent = new StringBuffer();
            cmdDoorParametersList.forEach(cmdDoorParameter->{
                cmdContent.append(String.format(DEL_DOORPROPERTY_CONTENT,cmdDoorParameter.getDoorNo(),cmdDoorParameter.getDevId()));
            });
            return DEL_DOORPARAMETERS_HEAD + cmdContent.toString();
        }
        return null;
    }
}
