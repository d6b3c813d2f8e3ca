/*
 * Holds the command prefix and the pair limit used to batch screen-option commands.
 */
package com.quanetia.zkbiosecurity.cmd.psg.lcd;

public class CmdLcdDataInfo {

    public static final String SET_AD_SCREEN_OPTIONS = "SET ADSCREEN_OPTIONS ";

    public static final int MAX_OPTION_CMD_COUNT = 30;//单条命令，option最大发送数量

}
