/*
 * Builds command strings that update, delete, query or clear the multi-card records of one device,
 * addressed by its serial number. Each method starts a CmdTinyBuilder with one of the four
 * function ids, sets the device serial as the target, adds any parameters, and returns the
 * builder's output. The two methods that take a list return null for a null or empty list instead
 * of building a command.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.card;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMulCardUser;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

/**
 * 多卡
 */
public class CmdTinyMulCardUserConstructor {
    private static final String FUNC_ID_UPDATE = "service.data.update.multiCard";
    private static final String FUNC_ID_DELETE = "service.data.delete.multiCard";
    private static final String FUNC_ID_CLEAR = "service.data.clear.multiCard";
    private static final String FUNC_ID_GET_ALL = "service.data.query.multiCard";

    public static String setMulCardUser(CmdDevice cmdDevice, List<CmdMulCardUser> mulCardUserDTOs) {
        if (mulCardUserDTOs == null || mulCardUserDTOs.isEmpty()) {
            return null;
        }
        CmdTinyBuilder cmd = new CmdTinyBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn()).arrayKey("multi_cards");
        // Entries are numbered from 0 in list order, so two users get indices 0 and 1 under
        // "multi_cards".
        int arrayIndex = 0;
        for (int i = 0; i < mulCardUserDTOs.size(); i++) {
            CmdMulCardUser dto = mulCardUserDTOs.get(i);
            // Each entry carries the pin and card number as given. The card type is sent as its
            // decimal text, and the loss flag as "1" or "0", so a card marked lost is sent with
            // loss_flag "1".
            cmd.arrayIndex(arrayIndex++)
                    .paramsArrayObj("pin", dto.getPin())
                    .paramsArrayObj("card", dto.getCardNo())
                    .paramsArrayObj("type", String.valueOf(dto.getCardType()))
                    .paramsArrayObj("loss_flag", dto.getLossCardFlag() ? "1" : "0");
        }
        return cmd.builder("1", "1");
    }

    public static String delMulCardUser(CmdDevice cmdDevice, List<String> pins) {
        if (pins == null || pins.isEmpty()) {
            return null;
        }
        // The pins go into one "pins" array in the order given, so one command deletes every
        // listed user.
        return new CmdTinyBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("pins")
                .paramArray(pins)
                .builder("1", "1");
    }

    public static String getAllCard(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_GET_ALL).target(cmdDevice.getSn()).builder("1", "1");
    }

    public static String clearAllCard(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder("1", "1");
    }

}
