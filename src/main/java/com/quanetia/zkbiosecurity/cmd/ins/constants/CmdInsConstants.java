package com.quanetia.zkbiosecurity.cmd.ins.constants;

/**
 * @description:iclock命令常量
 */


public class CmdInsConstants {

    /** 更新表 msg */
    public static final String UPDATE = "DATA UPDATE %s ";
    /** 删除表 msg */
    public static final String DELETE = "DATA DELETE %s ";

}
