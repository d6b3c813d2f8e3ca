/*
 * Holds the format prefixes for update and delete commands, each expecting one table name.
 */
package com.quanetia.zkbiosecurity.cmd.pos.constants;

public class CmdPosConstants {
    /**
     * 更新指令固定部分
     */
    public static final String UPDATE = "UPDATE %s ";

    /**
     * 删除指令固定部分
     */
    public static final String DELETE = "DELETE %s ";
}
