/*
 * Holds the command templates for daylight saving time in two families. One family is the
 * DSTSetting table row plus option commands that switch it on and off. The other is a standalone
 * family that sets ten WeekOfMonth options directly. CmdDstsettingConstructor chooses between the
 * two families.
 */
package com.quanetia.zkbiosecurity.cmd.sec.dstsetting;

public class CmdDstsetting {
    protected static final String TABLE_NAME = "DSTSetting";

    protected final static String SET_DST_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

    // year, start time, end time
    protected final static String SET_DST_CONTENT = "Year=%s\tStartTime=%s\tEndTime=%s\tLoop=1\r\n";

    protected static final String DEL_DST_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    /**
     * The table-mode and standalone enable strings are identical. The disable strings differ:
     * table mode also sets ~DSTF=0.
     */
    protected static final String ENABLE_DST = "SET OPTIONS DaylightSavingTimeOn=1,DLSTMode=1\r\n";
    protected static final String DISABLE_DST = "SET OPTIONS ~DSTF=0,DaylightSavingTimeOn=0\r\n";

    protected static final String ENABLE_STANDALONE_DST = "SET OPTIONS DaylightSavingTimeOn=1,DLSTMode=1\r\n";
    protected static final String DISABLE_STANDALONE_DST = "SET OPTIONS DaylightSavingTimeOn=0\r\n";
    /**
     * Formatting with no arguments leaves "SET OPTIONS " unchanged. The ten %s slots are filled
     * later, in WeekOfMonth1 through WeekOfMonth10 order.
     */
    protected static final String SET_STANDALONEDST = String.format("SET OPTIONS ")
            + "WeekOfMonth1=%s,WeekOfMonth2=%s,WeekOfMonth3=%s,WeekOfMonth4=%s,WeekOfMonth5=%s,WeekOfMonth6=%s,WeekOfMonth7=%s,WeekOfMonth8=%s,WeekOfMonth9=%s,WeekOfMonth10=%s\r\n";
}
