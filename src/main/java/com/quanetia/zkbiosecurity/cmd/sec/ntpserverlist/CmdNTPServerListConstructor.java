/*
 * Turns NTP server entries into device commands, gated on the device support flag at position 61
 * being "1". When the flag is not "1", each method returns null, and setNTPServerList also returns
 * null for a null or empty list.
 */
package com.quanetia.zkbiosecurity.cmd.sec.ntpserverlist;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

/**
 * 命令构造工具类
 */
public class CmdNTPServerListConstructor {

    /**
     * 设置NTP服务器列表
     *
     * @param cmdDevice
     * @param cmdNTPServerLists
     * @return
     */
    public static String setNTPServerList(CmdDevice cmdDevice, Collection<CmdNTPServerList> cmdNTPServerLists) {
        if ("1".equals(cmdDevice.getAccSupportFunList(61)) && cmdNTPServerLists != null && cmdNTPServerLists.size() > 0) {
            StringBuffer cmdContent = new StringBuffer();
            cmdNTPServerLists.forEach(cmdNTPServerList -> {
                String cmd = String.format(CmdNTPServerList.SET_NTPSERVERLIST_CONTENT, cmdNTPServerList.getServerAddress());
                cmdContent.append(cmd);
            });

            // Concatenation calls the buffer's toString, giving the update header followed by one
            // ServerAddress line per entry.
            return CmdNTPServerList.SET_NTPSERVERLIST_HEAD + cmdContent;
        }

        return null;
    }

    /**
     * 删除所有NTP服务器列表
     *
     * @param cmdDevice
     * @return
     */
    public static String delAllNTPServerList(CmdDevice cmdDevice) {
        if ("1".equals(cmdDevice.getAccSupportFunList(61))) {
            // The "*" wildcard deletes every row in a single line.
            return CmdNTPServerList.DEL_NTPSERVERLIST_HEAD + "*" + "\r\n";
        }

        return null;
    }
}
