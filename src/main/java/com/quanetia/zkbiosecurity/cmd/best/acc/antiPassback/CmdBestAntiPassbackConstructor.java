package com.quanetia.zkbiosecurity.cmd.best.acc.antiPassback;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdAntipassback;
import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.Collection;
import java.util.List;

/**
 * Builds BEST-protocol anti-passback commands to update, delete and clear. Update and delete
 * address the given list of target serials, while clear addresses only cmdDevice's own serial. In
 * every case the support check runs against cmdDevice, and null is returned when that check fails
 * or the input collection is empty.
 */
public class CmdBestAntiPassbackConstructor {
    private static final String FUNC_ID_UPDATE = "cmd.data.update.antiPassBack";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.antiPassBack";
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.antiPassBack";

    // 反潜返用户
    private static final String FUNC_ID_UPDATE_USER = "cmd.data.update.userAntiPassBack";
    private static final String FUNC_ID_DELETE_USER = "cmd.data.delete.userAntiPassBack";
    private static final String FUNC_ID_CLEAR_USER = "cmd.data.clear.userAntiPassBack";

    /**
     * 下发门禁 反潜返
     * 
     * @param cmdDevice
     * @param targetSnList
     * @param dtos
     * @return
     */
    public static String setAntiPassback(CmdDevice cmdDevice, List<String> targetSnList,
            Collection<CmdAntipassback> dtos) {
        if (dtos == null || dtos.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        // The command goes to targetSnList rather than cmdDevice's serial, so cmdDevice's
        // capability decides whether every listed target is sent the command.
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_UPDATE).target(targetSnList).arrayKey("antiPassBacks");
        int i = 0;
        // Entries are indexed in the collection's iteration order. mode and rule are always sent
        // as "0", and a missing entry or exit group number is also sent as "0".
        for (CmdAntipassback dto : dtos) {
            // @formatter:off
			cmd.arrayIndex(i++)
					.paramsArrayObj("antiPassBackNum", dto.getAntiPassbackNum())
					.paramsArrayObj("mode", "0")
					.paramsArrayObj("rule", "0")
					.paramsArrayObj("entryTriggerListNum", dto.getEntryGroupNum() != null ? dto.getEntryGroupNum() : "0")
					.paramsArrayObj("exitTriggerListNum", dto.getExitGroupNum() != null ? dto.getExitGroupNum() : "0");
            // @formatter:on
        }
        return cmd.builder();
    }

    /**
     * 删除 反潜返
     * 
     * @param cmdDevice
     * @param targetSnList
     * @param ids
     * @return
     */
    public static String delAntiPassback(CmdDevice cmdDevice, List<String> targetSnList, Collection<Long> ids) {
        if (ids == null || ids.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        // The ids go out as one plain array under antiPassBackNums.
        return new CmdBestBuilder(FUNC_ID_DELETE).target(targetSnList).arrayKey("antiPassBackNums").paramArray(ids)
                .builder();
    }

    /**
     * 删除全部反潜返
     * 
     * @param cmdDevice
     * @return
     */
    public static String delAllAntiPassback(CmdDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        // Clearing carries no parameters, only the function id and the target.
        return new CmdBestBuilder(FUNC_ID_CLEAR).target(cmdDevice.getSn()).builder();
    }

}
