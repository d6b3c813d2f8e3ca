/*
 * Builds command strings that update, delete or clear linkage rules on one device, each targeting
 * the device serial number. setLinkage writes one array element per rule and translates input and
 * output kinds through getTinyType. delLinkage turns rule numbers into strings. Null or empty
 * lists give null rather than an empty command.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.linkage;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.linkage.CmdLinkage;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 构造联动cmd
 */
public class CmdTinyLinkageConstructor {
    private final static String FUNC_ID_UPDATE = "service.data.update.linkage";
    private final static String FUNC_ID_DELETE = "service.data.delete.linkage";
    private final static String FUNC_ID_CLEAR = "service.data.clear.linkage";

    public static String setLinkage(CmdDevice cmdDevice, List<CmdLinkage> cmdLinkageList){
        int index = 0;
        if(cmdLinkageList != null && !cmdLinkageList.isEmpty()){
            CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("linkages");
            // Elements are numbered from 0 in list order, so three rules fill indices 0, 1 and 2
            // under "linkages".
            for (CmdLinkage cmdLinkage : cmdLinkageList) {
                cmdTinyBuilder.arrayIndex(index ++).paramsArrayObj("linkage_num",cmdLinkage.getIndex())
                                                            .paramsArrayObj("name",cmdLinkage.getName())
                                                            .paramsArrayObj("linkage_event_type",cmdLinkage.getEventNo())
                                                            .paramsArrayObj("entry_type",getTinyType(cmdLinkage.getInputType()))
                                                            .paramsArrayObj("entry_trigger_num",cmdLinkage.getInAddr())
                                                            .paramsArrayObj("exit_type",getTinyType(cmdLinkage.getOutputType()))
                                                            .paramsArrayObj("exit_trigger_num",cmdLinkage.getOutAddr())
                                                            .paramsArrayObj("delay_time",cmdLinkage.getOutTime());
            }
            return cmdTinyBuilder.builder("1","1");
        }
        return null;
    }

    public static String delLinkage(CmdDevice cmdDevice, List<Integer> linkIndexList){
        if(linkIndexList != null && !linkIndexList.isEmpty()){
            // Each number is converted with String.valueOf before being placed under
            // "linkage_nums", e.g. [1, 5] becomes ["1", "5"].
            List<String> linkIndexStrList  = new ArrayList<>(linkIndexList.size());
            for (Integer integer : linkIndexList) {
                linkIndexStrList.add(String.valueOf(integer));
            }
            CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("linkage_nums").
                                                                                paramArray(linkIndexStrList);
            return cmdTinyBuilder.builder("1","1");
        }
        return null;
    }

    /**
     * Sends the clear function id and target only, with no array data.
     */
    public static String delAllLinkage(CmdDevice cmdDevice){
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1","1");
    }

    /**
     * Maps a kind name to its device code: AccDoor to 0, AccAuxIn to 1, AccAuxOut to 2, AccReader
     * to 4, and both "0" and "any" to 255. Anything else gives null. The type must be non-null,
     * since equals is called on it.
     */
    private static String getTinyType(String type){
        if(type.equals("AccDoor")){
            return "0";
        }else if(type.equals("AccAuxIn")){
            return "1";
        }else if(type.equals("AccAuxOut")){
            return "2";
        }else if(type.equals("AccReader")){
            return "4";
        }else if(type.equals("0")){
            return "255";
        }else if(type.equals("any")){
            return "255";
        }else{
            return null;
        }
    }
}
