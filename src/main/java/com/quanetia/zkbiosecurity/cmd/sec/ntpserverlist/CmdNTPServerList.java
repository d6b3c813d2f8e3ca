/*
 * Serializable holder for one NTP server address, the key of the device's ntpserverlist table. It
 * also carries the protected command fragments that CmdNTPServerListConstructor, in the same
 * package, formats with that address.
 */
package com.quanetia.zkbiosecurity.cmd.sec.ntpserverlist;

import java.io.Serializable;

/**
 * NTP服务器列表命令类
 */
public class CmdNTPServerList implements Serializable {
    protected static final String TABLE_NAME = "ntpserverlist";
    protected static final String SET_NTPSERVERLIST_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * One line per server; String.format inserts the address as-is, so a null address is written
     * as "null".
     */
    protected static final String SET_NTPSERVERLIST_CONTENT = "ServerAddress=%s" + "\r\n";
    protected static final String DEL_NTPSERVERLIST_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    /**
     * ntpserverlist对象ServerAddress属性(主键)
     */
    private String serverAddress;

    /**
     * Leaves serverAddress null until setServerAddress is called.
     */
    public CmdNTPServerList() {
    }

    /**
     * 构造器
     *
     * @param serverAddress
     */
    public CmdNTPServerList(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    /**************************** set/get ****************************/

    /**
     * <p>
     * Title: getServerAddress
     * </p>
     * <p>
     * Description: ntpserverlist对象ServerAddress属性（主键）
     * </p>
     *
     * @return ntpserverlist对象ServerAddress属性（主键）
     */
    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * <p>
     * Title: setServerAddress
     * </p>
     * <p>
     * Description: ntpserverlist对象ServerAddress属性（主键）
     * </p>
     *
     * @param serverAddress ntpserverlist对象ServerAddress属性（主键）
     */
    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

}
