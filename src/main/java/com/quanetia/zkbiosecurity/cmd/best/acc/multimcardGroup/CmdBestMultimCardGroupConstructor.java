/*
 * Builds command strings that update, delete or clear multi-card group records on one device, each
 * addressed to that device's serial number. Each method returns null when the device does not
 * report support for its function id. Update and delete also return null when their input
 * collection is null or empty, so callers must handle a null result. All conditions short-circuit
 * left to right, so the device's support is only queried once the input is known to be non-empty.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.multimcardGroup;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMultimCard;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;

public class CmdBestMultimCardGroupConstructor {
    public static final String FUNC_ID_UPDATE = "cmd.data.update.multiGroup";
    public static final String FUNC_ID_DELETE = "cmd.data.delete.multiGroup";
    public static final String FUNC_ID_CLEAR = "cmd.data.clear.multiGroup";

    public static String setCmdMultimCard(CmdDevice cmdDevice, Collection<CmdMultimCard> multimCards) {
        if (multimCards != null && multimCards.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
            int i = 0;
            for (CmdMultimCard multimCard : multimCards) {
                // The post-increment gives the first card position 0, so three cards land at
                // "multiGroups" positions 0, 1 and 2 in the collection's iteration order, each
                // carrying its index, door, device and five group values.
                cmd.arrayKeyAndIndex("multiGroups", i++)
                        .paramsArrayObj("multiGroupNum", multimCard.getIndex())
                        .paramsArrayObj("doorNum", multimCard.getDoorNo())
                        .paramsArrayObj("devNum", multimCard.getDevId())
                        .paramsArrayObj("group1", multimCard.getGroup1()).paramsArrayObj("group2", multimCard.getGroup2())
                        .paramsArrayObj("group3", multimCard.getGroup3()).paramsArrayObj("group4", multimCard.getGroup4())
                        .paramsArrayObj("group5", multimCard.getGroup5());
            }
            return cmd.builder();
        }
        return null;
    }

    public static String delMultimCard(CmdDevice cmdDevice, Collection<Long> indexs) {
        if (indexs != null && indexs.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            // Every index in the collection goes into one "multiGroupNums" array, so a single
            // command removes all of them.
            return new CmdBestBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn()).arrayKey("multiGroupNums").paramArray(indexs).builder();
        }
        return null;
    }

    public static String delAllMultimCard(CmdDevice cmdDevice) {
        // Clearing needs no payload beyond the target serial number, so only the support check can
        // make it return null.
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }
}
