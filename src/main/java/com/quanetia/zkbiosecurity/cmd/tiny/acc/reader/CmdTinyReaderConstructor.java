/*
 * Builds command strings that push, delete or clear reader base information and reader parameters
 * on one device. The two update methods write one array element per list item, numbered from 0,
 * under "reader_infos" or "reader_params". The delete method passes reader numbers straight
 * through, and the two clear methods send no data. Null or empty lists return null, so a caller
 * must treat null as nothing to send.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.reader;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.readerparameters.CmdReaderParameters;
import com.quanetia.zkbiosecurity.cmd.sec.readerproperty.CmdReaderProperty;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyReaderConstructor {

    public final static String FUNC_ID_UPDATE = "service.data.update.readerBaseInfo";
    public final static String FUNC_ID_DELETE = "service.data.delete.readerBaseInfo";
    public final static String FUNC_ID_CLEAR = "service.data.clear.readerBaseInfo";
    public final static String FUNC_ID_UPDATE_PARAMETER = "service.data.update.readerParam";
    public final static String FUNC_ID_CLEAR_PARAMETER = "service.data.clear.readerParam";

    /**
     * 下发读头属性到设备
     * @param cmdDevice
     * @param cmdReaderPropertyList
     * @return
     */
    public static String setReaderPropertyToDev(CmdDevice cmdDevice, List<CmdReaderProperty> cmdReaderPropertyList){
        int index = 0;
        if(cmdReaderPropertyList == null || cmdReaderPropertyList.isEmpty()){
            return null;
        }
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("reader_infos");
        // Numeric fields are converted with String.valueOf. Alias, offline_refuse, address, ip and
        // port are passed exactly as their getters return them.
        for (CmdReaderProperty cmdReaderProperty : cmdReaderPropertyList) {
            cmdTinyBuilder.arrayIndex(index ++)
                    .paramsArrayObj("reader_num",String.valueOf(cmdReaderProperty.getReaderNo()))
                    .paramsArrayObj("door_num",String.valueOf(cmdReaderProperty.getDoorNo()))
                    .paramsArrayObj("alias",cmdReaderProperty.getAlias())
                    .paramsArrayObj("ex_board_num",String.valueOf(cmdReaderProperty.getExtBoardNo()))
                    .paramsArrayObj("in_out_type",String.valueOf(cmdReaderProperty.getInOut()))
                    .paramsArrayObj("enable",cmdReaderProperty.getDisable() ? "0" : "1")
                    .paramsArrayObj("offline_refuse",cmdReaderProperty.getOfflineRefuse())
                    .paramsArrayObj("address", cmdReaderProperty.getAddress())
                    .paramsArrayObj("ip", cmdReaderProperty.getIpAddress())
                    .paramsArrayObj("port", cmdReaderProperty.getPort())
                    .paramsArrayObj("bus_type", String.valueOf(cmdReaderProperty.getReaderType()));
        }
        return cmdTinyBuilder.builder("1","1");
    }

    public static String setReaderParameters(CmdDevice cmdDevice, List<CmdReaderParameters> cmdReaderParametersList){
        int index = 0;
        if(cmdReaderParametersList == null || cmdReaderParametersList.isEmpty()){
            return null;
        }
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE_PARAMETER).target(cmdDevice.getSn()).arrayKey("reader_params");
        for (CmdReaderParameters cmdReaderProperty : cmdReaderParametersList) {
            // Each parameter becomes a name/value pair tied to its reader number. Two parameters
            // for the same reader take two separate elements, e.g. indices 0 and 1.
            cmdTinyBuilder.arrayIndex(index ++)
                    .paramsArrayObj("reader_num",cmdReaderProperty.getReaderNo())
                    .paramsArrayObj("name",cmdReaderProperty.getName())
                    .paramsArrayObj("value",cmdReaderProperty.getValue());
        }
        return cmdTinyBuilder.builder("1","1");
    }

    public static String delReaderPropertyFromDev(CmdDevice cmdDevice, List<String> readerNumList){
        if(readerNumList != null && !readerNumList.isEmpty()){
            CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).
                    arrayKey("reader_nums").paramArray(readerNumList);
            return cmdTinyBuilder.builder("1","1");
        }
        return null;
    }

    public static String clearAllProperties(CmdDevice cmdDevice){

        // Uses the base-information clear id only. Reader parameters have their own id and are
        // cleared by clearAllParams.
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn());
        return cmdTinyBuilder.builder("1","1");

    }

    public static String clearAllParams(CmdDevice cmdDevice){

        // Uses the parameter clear id, so clearing both kinds of reader data takes calls to both
        // clear methods.
        CmdTinyBuilder cmdTinyBuilder = new CmdTinyBuilder(FUNC_ID_CLEAR_PARAMETER).target(cmdDevice.getSn());
        return cmdTinyBuilder.builder("1","1");

    }


}
