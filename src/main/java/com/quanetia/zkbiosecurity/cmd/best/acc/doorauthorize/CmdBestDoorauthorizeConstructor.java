/*
 * Builds command strings that add, delete or clear door authorization entries on one device,
 * addressed by its serial number through CmdBestBuilder. Each method returns null when the device
 * lacks the needed function id or when a supplied list is null or empty. The update and delete
 * commands write one doorTZAuths array entry per list item, in list order.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.doorauthorize;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

/**门锁授权
 * 
 *
 */
public class CmdBestDoorauthorizeConstructor {

    public static final String  FUNC_ID_UPDATE = "cmd.data.update.doorTZAuth";
    public static final String  FUNC_ID_DELETE = "cmd.data.delete.doorTZAuth";
    public static final String  FUNC_ID_CLEAR  = "cmd.data.clear.doorTZAuth";

    public static String setDoorauthorize(CmdDevice cmdDevice, List<CmdBestDoorauthorize> cmdDoorauthorizes){
        if (cmdDoorauthorizes == null || cmdDoorauthorizes.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }
        // Entries are filled at indices 0 to size minus 1 to match list order, so two items occupy
        // slots 0 and 1.
        int size = cmdDoorauthorizes.size();
        CmdBestBuilder cmdBuilder = new CmdBestBuilder(FUNC_ID_UPDATE).target(cmdDevice.getSn());
        for (int i = 0; i < size; i++) {
            cmdBuilder.arrayKeyAndIndex("doorTZAuths",i)
            .paramsArrayObj("doorNum", cmdDoorauthorizes.get(i).getDoorNum())
            .paramsArrayObj("devNum", cmdDoorauthorizes.get(i).getDevNum())
            .paramsArrayObj("tzAuthNum", cmdDoorauthorizes.get(i).getAuthNum());
        }
        return cmdBuilder.builder();
        
    }

    public static String delDoorauthorize(CmdDevice cmdDevice, List<CmdBestDoorauthorize> cmdDoorauthorizes) {
        if(cmdDoorauthorizes == null || cmdDoorauthorizes.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        CmdBestBuilder cmd = new CmdBestBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("doorTZAuths");
        for(int i=0; i<cmdDoorauthorizes.size(); i++){
            cmd.arrayIndex(i)
            .paramsArrayObj("doorNum",cmdDoorauthorizes.get(i).getDoorNum())
            .paramsArrayObj("devNum",cmdDoorauthorizes.get(i).getDevNum());
            // tzAuthNum is sent only when set, so an entry with a null authNum carries just
            // doorNum and devNum.
            if(cmdDoorauthorizes.get(i).getAuthNum()!=null){
            	cmd.paramsArrayObj("tzAuthNum", cmdDoorauthorizes.get(i).getAuthNum());
            }
        }
        return cmd.builder();
    }

    public static String clearDoorauthorize(CmdDevice cmdDevice, List<String> authNo) {
        // This overload is gated on the delete function id rather than the clear one, and sends
        // the given authorization numbers as a flat tzAuthNums array.
        if(authNo == null || authNo.size() <= 0 || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("tzAuthNums")
                .paramArray(authNo)
                .builder();
    }

    public static String clearDoorauthorize(CmdDevice cmdDevice) {
        // The no-argument form uses the clear function id and sends only the target, with no
        // array.
        if(!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder();
    }
    
}
