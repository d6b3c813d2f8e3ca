/*
 * Builds command strings that write, delete or clear auxiliary-output settings on one device,
 * addressed by its serial number. Writing maps each CmdAuxOutProperty to one element of
 * aux_out_infos, numbered from 0 in list order. Deleting sends the listed output numbers as
 * aux_out_nums. Clearing sends only the function id and the target. Write and delete return null
 * when their list is null or empty.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.auxout;

import com.quanetia.zkbiosecurity.cmd.sec.auxoutproperty.CmdAuxOutProperty;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyAuxOutConstructor {

    public static final String FUNC_ID_UPDATE = "service.data.update.auxOut";

    public static final String FUNC_ID_DELETE = "service.data.delete.auxOut";

    public static final String FUNC_ID_CLEAR  = "service.data.clear.auxOut";


    public static String setAuxOutPropertyToDev(CmdDevice cmdDevice, List<CmdAuxOutProperty> cmdAuxOutPropertyList) {
        if (cmdAuxOutPropertyList == null || cmdAuxOutPropertyList.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("aux_out_infos");
        int index = 0;
        for (CmdAuxOutProperty property : cmdAuxOutPropertyList) {
            // Every output is sent with the same fixed action "1". enable is "1" unless the
            // property is disabled. The output number and address are converted with
            // String.valueOf, so a null one becomes "null".
            cmd.arrayIndex(index++)
                    .paramsArrayObj("aux_out_num", String.valueOf(property.getAuxOutNo()))
                    .paramsArrayObj("address", String.valueOf(property.getAddress()))
                    .paramsArrayObj("tz_list_num", property.getTimeSegIds())
                    .paramsArrayObj("alias", property.getName())
                    .paramsArrayObj("ex_board_num", property.getExtBoardNo())
                    .paramsArrayObj("action", "1")
                    .paramsArrayObj("enable", !property.getDisable() ? "1": "0");
        }

        return cmd.builder("1", "1");
    }

    public static String delAuxOutPropertyFromDev(CmdDevice cmdDevice, List<String> auxOutNoList) {
        if (auxOutNoList == null || auxOutNoList.isEmpty()) {
            return null;
        }
        // Output numbers go out as strings in the order of the list.
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("aux_out_nums")
                .paramArray(auxOutNoList);

        return cmd.builder("1", "1");
    }

    /**
     * Always returns a command, because no list is checked.
     */
    public static String clearAll(CmdDevice cmdDevice) {
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_CLEAR)
                                .target(cmdDevice.getSn());

        return cmd.builder("1", "1");
    }


}
