/*
 * Turns a map of screen options into SET ADSCREEN_OPTIONS command lines, with at most
 * MAX_OPTION_CMD_COUNT key=value pairs on each line.
 */
package com.quanetia.zkbiosecurity.cmd.psg.lcd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmdLcdDataConstructor {

    public static List<String> setLcdScreenOptions(Map<String, String> optionMap){

        List<String> cmdList = new ArrayList<>();
        int optCount = 0;
        StringBuffer cmdContent = new StringBuffer();

        for (Map.Entry<String, String> entry : optionMap.entrySet()) {

            cmdContent.append(entry.getKey() + "=" + entry.getValue() + ",");
            optCount++;

            // With 65 entries this yields lines of 30, 30 and 5 pairs, in the map's iteration
            // order.
            if(optCount % CmdLcdDataInfo.MAX_OPTION_CMD_COUNT == 0){

                optCount = 0;

                String tempCmd = cmdContent.toString();
                // The substring drops the last pair's trailing comma before CRLF is added.
                cmdList.add(CmdLcdDataInfo.SET_AD_SCREEN_OPTIONS + tempCmd.substring(0, tempCmd.length() - 1) + "\r\n");

                cmdContent = new StringBuffer();
            }
        }

        // Skipped for an empty map, which then returns an empty list.
        if(cmdContent.length() > 0){
            String tempCmd = cmdContent.toString();
            cmdList.add(CmdLcdDataInfo.SET_AD_SCREEN_OPTIONS + tempCmd.substring(0, tempCmd.length() - 1) + "\r\n");
        }

        return cmdList;
    }

}
