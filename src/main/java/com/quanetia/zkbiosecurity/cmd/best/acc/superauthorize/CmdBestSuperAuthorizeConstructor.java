/*
 * Builds command strings that update, delete or clear super-authorization entries, each made of a
 * pin, door number and device number. Each operation has two overloads: one addresses the device's
 * own serial number, and the other addresses a list of target serial numbers while still checking
 * support on the given device. The list-targeted update splits its input into commands of at most
 * 1000 entries and returns an empty list instead of null when there is nothing to send. Every
 * other method returns null when the input is empty or the function id is not supported.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.superauthorize;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdSuperAuthorize;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CmdBestSuperAuthorizeConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.superAuth";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.superAuth";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.superAuth";

    public static String setSuperAuthorize(CmdDevice cmdDevice, List<CmdSuperAuthorize> superAuthorizes) {
        if (superAuthorizes != null && !superAuthorizes.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn()).arrayKey("superAuths");
            int arrayIndex = 0;
            // No entry is skipped, so the array position always equals the list index and all
            // entries go into one command.
            for (int i = 0; i < superAuthorizes.size(); i++) {
                CmdSuperAuthorize dto = superAuthorizes.get(i);
                cmd.arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin", dto.getPin())
                        .paramsArrayObj("doorNum", dto.getDoorNo())
                        .paramsArrayObj("devNum", dto.getDevId());
            }
            return cmd.builder();
        }
        return null;
    }

    /**
     * The entries are split into batches. Each finished batch is built into a string, and a fresh
     * builder with the same targets and "superAuths" key starts the next one.
     */
    public static List<String> setSuperAuthorize(CmdDevice cmdDevice, List<String> targetDeviceSnList, List<CmdSuperAuthorize> superAuthorizes) {
        List<String> cmdList = new ArrayList<>();
        if (superAuthorizes != null && !superAuthorizes.isEmpty() && cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("superAuths");
            int arrayIndex = 0;
            for (int i = 0; i < superAuthorizes.size(); i++) {
                CmdSuperAuthorize dto = superAuthorizes.get(i);
                cmd.arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin", dto.getPin())
                        .paramsArrayObj("doorNum", dto.getDoorNo())
                        .paramsArrayObj("devNum", dto.getDevId());
                // emit one command per 1000 entries and for the remainder
                if ((i + 1) % 1000 == 0 || i + 1 == superAuthorizes.size()) {
                    // Resetting the position makes each batch number its entries from 0.
                    arrayIndex = 0;
                    cmdList.add(cmd.builder());
                    // A new builder is required so the next batch does not repeat the entries
                    // already emitted.
                    cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetDeviceSnList).arrayKey("superAuths");
                }
            }
        }
        // The result is empty when the input is null or empty, or when the device lacks update
        // support.
        return cmdList;
    }

    public static String delSuperAuthorize(CmdDevice cmdDevice, Collection<String> pins) {
        if (pins != null && pins.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new CmdBestBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn()).arrayKey("pins").paramArray(pins).builder();
        }
        return null;
    }

    public static String delSuperAuthorize(CmdDevice cmdDevice, List<String> targetDeviceSnList, Collection<String> pins) {
        // Support is checked on cmdDevice, but the command goes to every serial number in the
        // target list with all pins in one array.
        if (pins != null && pins.size() > 0 && cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return new CmdBestBuilder(FUNC_ID_DELETE)
                    .target(targetDeviceSnList).arrayKey("pins").paramArray(pins).builder();
        }
        return null;
    }

    public static String delAllSuperAuthorize(CmdDevice cmdDevice) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            // Clears the device's own entries and needs only the support check.
            return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
        }
        return null;
    }

    public static String delAllSuperAuthorize(CmdDevice cmdDevice, List<String> targetDeviceSnList) {
        if (cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            // Same clear command, addressed to each serial number in the target list instead of
            // the device's own.
            return new CmdBestBuilder(FUNC_ID_CLEAR).target(targetDeviceSnList).builder();
        }
        return null;
    }
}
