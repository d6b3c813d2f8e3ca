/*
 * Builds inoutfun table commands from CmdLinkage objects or from linkage indexes. Set and delete
 * of a list return null for a null or empty collection. delAllLinkage always returns a command.
 */
package com.quanetia.zkbiosecurity.cmd.sec.linkage;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * @FileName: com.quanetia.zkbiosecurity.cmd.sec.linkage.CmdLinkageConstructor.java
 */
public class CmdLinkageConstructor {
    public static String setLinkage(CmdDevice cmdDevice, Collection<CmdLinkage> cmdLinkages) {
        if (cmdLinkages == null || cmdLinkages.size() <= 0) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        cmdLinkages.forEach(cmdLinkage -> {
            String cmd = String.format(CmdLinkage.SET_LINKAGE_CONTENT, cmdLinkage.getIndex(), cmdLinkage.getEventNo(), cmdLinkage.getInAddr(), cmdLinkage.getOutType(), cmdLinkage.getOutAddr(), cmdLinkage.getOutTime(), cmdLinkage.getReserved());
            // Both InDevID and OutDevID take the id of the target device and not a value stored on
            // the linkage. A row therefore links an input and an output on that same device.
            if ("1".equals(cmdDevice.getAccSupportFunList(26))) {
                cmd = cmd.replace("\r\n", "\tInDevID=" + cmdDevice.getId() + "\t" + "OutDevID=" + cmdDevice.getId() + "\r\n");
            }
            cmdContent.append(cmd);
        });
        return CmdLinkage.SET_LINKAGE_HEAD + cmdContent.toString();
    }

    public static String delLinkage(Collection<Integer> linkIndexs) {
        if (linkIndexs == null || linkIndexs.size() <= 0) {
            return null;
        }
        StringBuffer cmdContent = new StringBuffer();
        // One delete line per index, in iteration order. Duplicate indexes give duplicate lines.
        linkIndexs.forEach(i -> cmdContent.append(String.format(CmdLinkage.DEL_LINKAGE_CONTENT, i)));
        return CmdLinkage.DEL_LINKAGE_HEAD + cmdContent.toString();
    }

    public static String delAllLinkage() {
        // The "*" filter removes every linkage row, and no device flag is checked.
        return CmdLinkage.DEL_LINKAGE_HEAD + "*\r\n";
    }
}
