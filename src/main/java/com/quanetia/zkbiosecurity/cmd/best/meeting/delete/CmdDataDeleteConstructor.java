/*
 * Builds delete commands for meeting devices. Each method first returns null for a null or empty
 * input list, and again returns null if the device does not list the matching function id.
 * Otherwise it wraps a generalCmd in a payload of the form {"params":{...}}. Because the list
 * check runs before the capability check, an empty list yields null even on a capable device. The
 * bio-photo delete expands pins into per-pin objects, while the other methods place their lists
 * directly.
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.delete;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.meeting.device.CmdDevice;

import java.util.List;

/**删除指令构造层
 * */
public class CmdDataDeleteConstructor {

    private static final String FUNC_ID_DELETE_USER = "cmd.data.delete.user";
    private static final String FUNC_ID_DELETE_BIOPHOTO = "cmd.data.delete.bioPhoto";
    private static final String FUNC_ID_DELETE_MULTICARD = "cmd.data.delete.multiCard";
    private static final String FUNC_ID_DELETE_MEETING = "cmd.data.delete.meeting";
    private static final String FUNC_ID_DELETE_MEETING_MEMBER = "cmd.data.delete.meetingMember";


    /**清空用户
     * @param pinList 用户id列表
     */
    public static CmdBest setCmdDataDeleteUser(CmdDevice cmdDevice, List<String> pinList) {
        // For example, pins ["1001","1002"] become {"params":{"pins":["1001","1002"]}}. The list
        // is put in as given, so duplicates are not removed.
        if(pinList == null || pinList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE_USER)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_USER);
            JSONObject params = new JSONObject();
            params.put("pins", pinList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**删除生物特征模板
     * */
    public static CmdBest setCmdDeleteBioPhotoByPinsAndType(CmdDevice cmdDevice, List<String> pinList, Short type){
        // The single type argument is applied to every pin, so removing more than one template
        // type takes one command per type.
        if(pinList == null || pinList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE_BIOPHOTO)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_BIOPHOTO);

            JSONArray bioPhotos = new JSONArray();
            // For example, pins ["7","8"] with type 9 produce bioPhotos
            // [{"type":9,"pin":"7"},{"type":9,"pin":"8"}], one entry per pin in list order.
            pinList.forEach(pin->{
                JSONObject params = new JSONObject();
                params.put("type", type);
                params.put("pin", pin);
                bioPhotos.add(params);
            });
            JSONObject params = new JSONObject();
            params.put("bioPhotos",bioPhotos);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**多卡清空
     * */
    public static CmdBest setCmdDataDeleteMultiCard(CmdDevice cmdDevice, List<String> pinList){
        if(pinList == null || pinList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE_MULTICARD)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_MULTICARD);

            // Same shape as the user delete, differing only in the function id, so both send
            // {"params":{"pins":[...]}}.
            JSONObject params = new JSONObject();
            params.put("pins", pinList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**清空会议
     * */
    public static CmdBest setCmdDataDeleteMeeting(CmdDevice cmdDevice, List<String> meetingIdList){
        // Meeting ids go under the key "meetings" as plain id strings, not as meeting objects.
        if(meetingIdList == null || meetingIdList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE_MEETING)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_MEETING);

            JSONObject params = new JSONObject();
            params.put("meetings", meetingIdList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**删除会议用户
     * @param meetingId 会议id
     * */
    public static CmdBest setCmdDataDeleteMeetingMember(CmdDevice cmdDevice, String meetingId,List<String> pinList){
        // Only pinList is checked. meetingId is put into params as given beside pins, so the pins
        // are scoped to that one meeting.
        if(pinList == null || pinList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_DELETE_MEETING_MEMBER)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_MEETING_MEMBER);

            JSONObject params = new JSONObject();
            params.put("meetingId", meetingId);
            params.put("pins", pinList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }



}
