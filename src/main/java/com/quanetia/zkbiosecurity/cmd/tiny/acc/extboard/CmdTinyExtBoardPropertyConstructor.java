/*
 * Turns extension-board settings into device commands: base info per board, free-form name and
 * value parameters, deletion by board number, and separate clearing of base info and of
 * parameters. Each method targets the device serial and finishes with builder("1", "1"), and the
 * list-taking methods return null for a null or empty list. setExtBoardProperty gives each known
 * board type its fixed input and output counts and skips boards of any other type.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.extboard;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.extboardproperty.CmdExtBoardProperty;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyExtBoardPropertyConstructor {

    private static final String FUNC_ID_UPDATE = "service.data.update.exBoardBaseInfo";

    private static final String FUNC_ID_UPDATE_PARAM = "service.data.update.exBoardParam";

    private static final String FUNC_ID_DELETE = "service.data.delete.exBoardBaseInfo";

    private static final String FUNC_ID_CLEAR = "service.data.clear.exBoardBaseInfo";

    private static final String FUNC_ID_CLEAR_PARAM = "service.data.clear.exBoardParam";


    public static String setExtBoardProperty(CmdDevice cmdDevice, List<CmdExtBoardProperty> cmdExtBoardPropertyList) {

        if (cmdExtBoardPropertyList == null || cmdExtBoardPropertyList.isEmpty()) {
            return null;
        }
        // The array key is set once before the loop, and each arrayIndex call in the loop adds an
        // element under it.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("ex_board_infos");

        // Kept apart from i so that skipped boards leave no gaps; for boards of types 106, 105 and
        // 104 the elements get indexes 0 and 1.
        int index = 0;

        for (int i = 0; i < cmdExtBoardPropertyList.size(); i++) {
            CmdExtBoardProperty extBoardPropertyCmd = cmdExtBoardPropertyList.get(i);
            //type 106: 1 IN/1 OUT, with ip and port
            if (106 == extBoardPropertyCmd.getDevType()) {
                // Type 106 entry: one input and one output, plus ip and port. The enable flag is
                // the inverse of disable, the board id becomes ex_board_num, and type is passed
                // through unchanged.
                cmd.arrayIndex(index++)
                        .paramsArrayObj("ex_board_num", String.valueOf(extBoardPropertyCmd.getId()))
                        .paramsArrayObj("enable", extBoardPropertyCmd.getDisable() ? "0" : "1")
                        .paramsArrayObj("alias", extBoardPropertyCmd.getAlias())
                        .paramsArrayObj("bus_type", String.valueOf(extBoardPropertyCmd.getBusType()))
                        .paramsArrayObj("in_count", "1")
                        .paramsArrayObj("out_count", "1")
                        .paramsArrayObj("ip", extBoardPropertyCmd.getIpAddress())
                        .paramsArrayObj("port", extBoardPropertyCmd.getPort())
                        .paramsArrayObj("address", extBoardPropertyCmd.getAddress())
                        .paramsArrayObj("type", extBoardPropertyCmd.getDevType())
                ;
            }
            //type 104: set dev as 8 IN/8 OUT
            else if (104 == extBoardPropertyCmd.getDevType()) {
                // Type 104 entry: eight inputs and eight outputs, and unlike type 106 no ip or
                // port is sent.
                cmd.arrayIndex(index++)
                        .paramsArrayObj("ex_board_num", String.valueOf(extBoardPropertyCmd.getId()))
                        .paramsArrayObj("enable", extBoardPropertyCmd.getDisable() ? "0" : "1")
                        .paramsArrayObj("alias", extBoardPropertyCmd.getAlias())
                        .paramsArrayObj("bus_type", String.valueOf(extBoardPropertyCmd.getBusType()))
                        .paramsArrayObj("in_count", "8")
                        .paramsArrayObj("out_count", "8")
                        .paramsArrayObj("address", extBoardPropertyCmd.getAddress())
                        .paramsArrayObj("type", extBoardPropertyCmd.getDevType())

                ;
            }
        }
        // A non-empty list that holds no type 104 or 106 board still reaches the builder rather
        // than returning null, with no array element added.
        return cmd.builder("1", "1");
    }

    //根据扩展板的ID从设备中删除数据
    public static String delExtBoardPropertyFromDev(CmdDevice cmdDevice, List<String> dataList) {

        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        // Board numbers are sent as one flat ex_board_nums array, in the list's order and
        // unchanged.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_DELETE).target(cmdDevice.getSn()).arrayKey("ex_board_nums").paramArray(dataList);

        return cmd.builder("1", "1");
    }

    /**
     * Clears only the base-info table; board parameters stay until clearAllExtBoardParams is
     * called.
     */
    public static String clearAllExtBoardProperties(CmdDevice cmdDevice) {
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn());
        return cmd.builder("1", "1");
    }

    public static String setExtBoardParameters(CmdDevice cmdDevice, List<CmdTinyExtBoardParameter> cmdExtBoardParametersList) {

        if (cmdExtBoardParametersList == null || cmdExtBoardParametersList.isEmpty()) {
            return null;
        }

        // One ex_board_params element per parameter, so a board with three parameters gets three
        // elements that each repeat its board number.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE_PARAM).target(cmdDevice.getSn()).arrayKey("ex_board_params");

        int index = 0;

        for (CmdTinyExtBoardParameter property : cmdExtBoardParametersList) {
            cmd.arrayIndex(index++)
                    .paramsArrayObj("ex_board_num", property.getExtBoardNo())
                    .paramsArrayObj("name", property.getName())
                    .paramsArrayObj("value", property.getValue())
            ;
        }
        return cmd.builder("1", "1");
    }

    /**
     * Uses its own clear function id, so board base info is left in place.
     */
    public static String clearAllExtBoardParams(CmdDevice cmdDevice) {
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_CLEAR_PARAM).target(cmdDevice.getSn());
        return cmd.builder("1", "1");
    }

}
