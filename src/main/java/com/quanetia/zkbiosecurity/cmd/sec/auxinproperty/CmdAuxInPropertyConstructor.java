/*
 * Builds AuxIn table commands for a device: it sets rows, deletes chosen rows or clears the table.
 * Each method first checks getAccSupportFunList(19) and returns null when that is not "1", so
 * callers must treat null as nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.sec.auxinproperty;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdAuxInPropertyConstructor {

    public static String setAuxInProperty(CmdDevice cmdDevice, Collection<CmdAuxInProperty> cmdAuxInProperties) {

        if(!"1".equals(cmdDevice.getAccSupportFunList(19))){
            return null;
        }

        // A null or empty collection also yields null rather than a bare header.
        if(cmdAuxInProperties == null || cmdAuxInProperties.size() <= 0){
            return null;
        }

        // 遍历添加辅助输入
        StringBuffer cmdContent = new StringBuffer();

        // All rows go after a single header, one CRLF-terminated line per property, in the
        // collection's iteration order.
        cmdAuxInProperties.forEach(cmdAuxInProperty -> {
            cmdContent.append(String.format(CmdAuxInProperty.SET_AUXINROPERTY_CONTENT, cmdAuxInProperty.getAuxInNo(), cmdAuxInProperty.getDevId(),
                    cmdAuxInProperty.getAddress(), cmdAuxInProperty.getDisable() ? "1" : "0"));
        });

        return CmdAuxInProperty.SET_AUXINROPERTY_HEAD +  cmdContent.toString();
    }

    public static String delALLAuxInProperty(CmdDevice cmdDevice) {

        if(!"1".equals(cmdDevice.getAccSupportFunList(19))){
            return null;
        }

        // The "*" key deletes every AuxIn row without listing them.
        return CmdAuxInProperty.DEL_AUXINROPERTY_HEAD + "*" + "\r\n";
    }

    public static String delAuxInProperty(CmdDevice cmdDevice, Collection<CmdAuxInProperty> cmdAuxInProperties) {

        if(!"1".equals(cmdDevice.getAccSupportFunList(19))){
            return null;
        }

        if(cmdAuxInProperties == null || cmdAuxInProperties.size() <= 0){
            return null;
        }

        // 遍历删除辅助输入
        StringBuffer cmdContent = new StringBuffer();
        // Only auxInNo and devId are written, since address and disable play no part in deletion.
        cmdAuxInProperties.forEach(cmdAuxInProperty -> {
            cmdContent.append(String.format(CmdAuxInProperty.DEL_AUXINROPERTY_CONTENT, cmdAuxInProperty.getAuxInNo(), cmdAuxInProperty.getDevId()));
        });

        return CmdAuxInProperty.DEL_AUXINROPERTY_HEAD +  cmdContent.toString();
    }
}
