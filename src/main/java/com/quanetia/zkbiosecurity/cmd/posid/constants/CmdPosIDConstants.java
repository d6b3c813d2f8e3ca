/*
 * Holds the text prefixes from which device command strings are built.
 */
package com.quanetia.zkbiosecurity.cmd.posid.constants;

/**
 * 命令常量
 */
public class CmdPosIDConstants
{

    //*********************************命令*******************************************************************
    public static final String SET_OPTIONS = "SET OPTIONS ";
    /**
     * The %s takes a table name via String.format; the trailing space precedes the record text.
     */
    public static final String UPDATE = "DATA UPDATE %s ";
    public static final String DELETE = "DATA DELETE %s ";
    //*******************************************************************************************************


}
