/*
 * Builds update commands for meeting devices. Every method returns null when its list is null or
 * empty, and returns null again if the device lacks the matching function id. Otherwise it wraps a
 * generalCmd with the payload {"params":{key:list}}. The entity lists are put into the JSONObject
 * as Java objects rather than converted here, so their shape on the wire depends on how the
 * payload is later serialized. Users, members, multi-cards and bio photos use plural keys, while
 * meetings go under the singular "meeting".
 */
package com.quanetia.zkbiosecurity.cmd.best.meeting.update;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.acc.biophoto.CmdBestBioPhoto;
import com.quanetia.zkbiosecurity.cmd.best.acc.user.CmdBestUser;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.meeting.device.CmdDevice;

import java.util.List;

/**更新指令构造层
 * */

public class CmdDataUpdateConstructor {

    private static final String FUNC_ID_UPDATE_USER = "cmd.data.update.user";
    private static final String FUNC_ID_UPDATE_MEETING = "cmd.data.update.meeting";
    private static final String FUNC_ID_UPDATE_MEETING_MEMBER = "cmd.data.update.meetingMember";
    private static final String FUNC_ID_UPDATE_MULTICARD = "cmd.data.update.multiCard";
    private static final String FUNC_ID_UPDATE_BIOPHOTO = "cmd.data.update.bioPhoto";


    /**更新用户
     * @param cmdBestUserList 用户实体列表
     */
    public static CmdBest setCmdDataUpdateUser(CmdDevice cmdDevice, List<CmdBestUser> cmdBestUserList) {
        // The empty check comes before the capability check. A null result alone therefore does
        // not tell the caller whether the list was empty or the device lacked support.
        if(cmdBestUserList == null || cmdBestUserList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE_USER)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_USER);
            JSONObject params = new JSONObject();
            params.put("users", cmdBestUserList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**更新会议
     * */
    public static CmdBest setCmdDataUpdateMeeting(CmdDevice cmdDevice, List<CmdBestMeeting> cmdBestMeetings){
        if(cmdBestMeetings == null || cmdBestMeetings.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE_MEETING)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_MEETING);
            JSONObject params = new JSONObject();
            // The key is the singular "meeting" even though it holds a list. Renaming it would
            // change what the device receives.
            params.put("meeting", cmdBestMeetings);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**更新会议用户
     * */
    public static CmdBest setCmdDataUpdateMeetingMember(CmdDevice cmdDevice, List<CmdBestMeetingMember> cmdBestMeetingMembers){
        if(cmdBestMeetingMembers == null || cmdBestMeetingMembers.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE_MEETING_MEMBER)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_MEETING_MEMBER);
            JSONObject params = new JSONObject();
            // Meeting members are sent whole under "members", unlike the member delete, which
            // sends a meetingId plus pins.
            params.put("members", cmdBestMeetingMembers);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

    /**多卡更新
     * */
    public static CmdBest setCmdDataUpdateMultiCard(CmdDevice cmdDevice, List<CmdBestMultiCard> multiCardList){
        if(multiCardList == null || multiCardList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE_MULTICARD)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_MULTICARD);
            JSONObject params = new JSONObject();
            // Each CmdBestMultiCard in the list contributes its pin, card, type and lossFlag under
            // "multiCards".
            params.put("multiCards", multiCardList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }


    /**
     * Unlike the bio-photo delete, which builds per-pin objects, this passes the caller's
     * CmdBestBioPhoto list directly under "bioPhotos".
     */
    public static CmdBest setCmdDataUpdateBioPhoto(CmdDevice cmdDevice, List<CmdBestBioPhoto> cmdBestBioPhotoList){
        if(cmdBestBioPhotoList == null|| cmdBestBioPhotoList.isEmpty()) return null;
        if(cmdDevice.isSupportFuncId(FUNC_ID_UPDATE_BIOPHOTO)) {
            CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_UPDATE_BIOPHOTO);
            JSONObject params = new JSONObject();
            params.put("bioPhotos", cmdBestBioPhotoList);
            JSONObject payload = new JSONObject();
            payload.put("params", params);
            cmdBest.setPayload(payload);
            return cmdBest;
        }
        return null;
    }

}
