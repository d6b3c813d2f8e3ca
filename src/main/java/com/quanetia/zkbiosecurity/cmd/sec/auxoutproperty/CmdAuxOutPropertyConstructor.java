/*
 * Builds AuxOut table commands: it sets rows, deletes chosen rows or clears the table. Each method
 * returns null unless getAccSupportFunList(20) is "1", and callers must take null as nothing to
 * send.
 */
package com.quanetia.zkbiosecurity.cmd.sec.auxoutproperty;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdAuxOutPropertyConstructor {

    public static String setAuxOutProperty(CmdDevice cmdDevice, Collection<CmdAuxOutProperty> cmdAuxOutProperties) {

        if(!"1".equals(cmdDevice.getAccSupportFunList(20))){
            return null;
        }

        // A null or empty collection also returns null, never a header with no rows.
        if(cmdAuxOutProperties == null || cmdAuxOutProperties.size() <= 0){
            return null;
        }

        // 遍历添加辅助输出
        StringBuffer cmdContent = new StringBuffer();
        // One CRLF-terminated row per property follows a single DATA UPDATE AuxOut header, in the
        // collection's iteration order.
        cmdAuxOutProperties.forEach(cmdAuxOutProperty -> {
            cmdContent.append(String.format(CmdAuxOutProperty.SET_AUXOUTROPERTY_CONTENT, cmdAuxOutProperty.getAuxOutNo(), cmdAuxOutProperty.getDevId(),
                    cmdAuxOutProperty.getAddress(), cmdAuxOutProperty.getDisable() ? "1" : "0"));
        });

        return CmdAuxOutProperty.SET_AUXOUTROPERTY_HEAD +  cmdContent.toString();
    }

    public static String delALLAuxOutProperty(CmdDevice cmdDevice) {

        if(!"1".equals(cmdDevice.getAccSupportFunList(20))){
            return null;
        }

        // The "*" key removes every AuxOut row.
        return CmdAuxOutProperty.DEL_AUXOUTROPERTY_HEAD + "*" + "\r\n";
    }

    public static String delAuxOutProperty(CmdDevice cmdDevice, Collection<CmdAuxOutProperty> cmdAuxOutProperties) {

        if(!"1".equals(cmdDevice.getAccSupportFunList(20))){
            return null;
        }

        if(cmdAuxOutProperties == null || cmdAuxOutProperties.size() <= 0){
            return null;
        }

        // 遍历删除辅助输出
        StringBuffer cmdContent = new StringBuffer();
        cmdAuxOutProperties.forEach(cmdAuxOutProperty -> {
            // Only the output number and device id identify a row to delete.
            cmdContent.append(String.format(CmdAuxOutProperty.DEL_AUXOUTROPERTY_CONTENT, cmdAuxOutProperty.getAuxOutNo(), cmdAuxOutProperty.getDevId()));
        });

        return CmdAuxOutProperty.DEL_AUXOUTROPERTY_HEAD +  cmdContent.toString();
    }
}
