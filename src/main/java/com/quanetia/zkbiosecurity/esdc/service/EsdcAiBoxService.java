/*
 * Defines the device-level API for an AI box: login, password and reboot, network and time
 * settings, channel discovery and control, report push configuration, alert rules, snapshots, face
 * registration, face groups and face comparison. Every method is a default, so an implementation
 * overrides only the operations its box supports. The rest fall back to a fail message, null, an
 * empty list or a no-op. Most calls address the box either through a request-parameter item or
 * through a raw IP address.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxFaceDetailItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxFaceEntryItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxSearchFaceGroupResultItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxSystemConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.lang.Nullable;

public interface EsdcAiBoxService {

    /**
     * Falls back to ZKResultMsg.failMsg() rather than null, so the result of an un-overridden call
     * like this one can be inspected without a null check.
     */
    default ZKResultMsg login(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem) {
        return ZKResultMsg.failMsg();
    }

    default void logout(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){}

    default ZKResultMsg updatePassword(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){ return ZKResultMsg.failMsg();}

    default ZKResultMsg reboot(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){ return ZKResultMsg.failMsg(); }


    @Nullable
    default EsdcAiBoxSystemConfigItem getNetInfo(String ipAddress){
        return null;
    }

    default void setNetInfo(String ipAddress, EsdcAiBoxSystemConfigItem aiBoxSystemConfig){}


    /**
     * Returns null by default. The matching setter, setTimeInfo, takes a request item and returns
     * a ZKResultMsg, unlike setNetInfo, which takes an IP and returns nothing.
     */
    @Nullable
    default EsdcAiBoxSystemConfigItem getTimeInfo(String ipAddress){
        return null;
    }

    default ZKResultMsg setTimeInfo(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    default ZKResultMsg getChannelList(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    /**
     * Defaults to a new empty list, so callers can iterate the result without a null check.
     */
    default List<EsdcChannelItem> getIpcDiscovery(String ipAddress){
        return new ArrayList<>();
    }

    /**
     * Returns null by default, so the raw JSONObject response must be null-checked when an
     * implementation does not override this.
     */
    default JSONObject addChannel(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem, EsdcChannelItem esdcAiBoxChannelItem){
        return null;
    }

    /**
     * Unlike most result-returning defaults here, the three channel open and close methods return
     * null instead of failMsg().
     */
    default ZKResultMsg openChannelSync(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return null;
    }

    default ZKResultMsg openChannelAsync(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return null;
    }

    default ZKResultMsg closeChannel(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return null;
    }

    /**
     * The channel is named by a separate Integer videoNo alongside the request item.
     */
    default void deleteChannel(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem, Integer videoNo){}

    default void updateChannel(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem, EsdcChannelItem esdcAiBoxChannel){}

    default EsdcAiBoxWsReportConfigItem getWsReports(String ipAddress){
        return null;
    }

    default void setWsReports(String ipAddress, EsdcAiBoxWsReportConfigItem wsReportConfigItem){}


    default EsdcAiBoxHttpReportConfigItem getHttpReports(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return null;
    }

    default void setHttpReports(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem, EsdcAiBoxHttpReportConfigItem esdcAiBoxHttpReportConfigItem){}

    /**
     * Reads alert rules by IP address and channel id; setSurveillance writes them with the same
     * two keys.
     */
    default ZKResultMsg getSurveillance(String ipAddress, String channelId){
        return ZKResultMsg.failMsg();
    }

    default void setSurveillance(String ipAddress, String channelId, EsdcAiBoxChannelAlertRulesConfigItem alertRulesConfigItem){}

    default void setMode(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem, EsdcChannelItem channelItem){}

    default ZKResultMsg getChannelSnap(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem, String channelId){
        return ZKResultMsg.failMsg();
    }

    default ZKResultMsg faceRegister(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    default ZKResultMsg faceRegisterByFile(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }


    default List<EsdcAiBoxFaceEntryItem> getAllFaceList(String ipAddress){
        return new ArrayList<>();
    }

    default ZKResultMsg delFace(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    /**
     * Returns null by default, unlike delFace, which defaults to failMsg().
     */
    default ZKResultMsg delOriginalFaceImg(String ipAddress, String imageId){
        return null;
    }

    default EsdcAiBoxFaceDetailItem getAiBoxFaceDetail(String ipAddress, String faceToken){
        return null;
    }

    default EsdcAiBoxFaceEntryItem getAiBoxImageById(String ipAddress, String imageId){
        return null;
    }

    default ZKResultMsg initFaceGroup( EsdcAiBoxReqParmeterItem item){
        return ZKResultMsg.failMsg();
    }

    default ZKResultMsg getFaceGroupList(String ipAddress){
        return ZKResultMsg.failMsg();
    }

    default ZKResultMsg createFaceGroup(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    default  ZKResultMsg delFaceGroup(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    default ZKResultMsg delFaceGroupAllFaces(EsdcAiBoxReqParmeterItem esdcAiBoxReqParmeterItem){
        return ZKResultMsg.failMsg();
    }

    /**
     * Returns a ZKResultMsg here, whereas the face-library sync service's method of the same name
     * returns a list of face entries.
     */
    default ZKResultMsg getFaceListByGroup(String ipAddress, String groupId, int pageNo, int pageSize){
        return ZKResultMsg.failMsg();
    }

    /**
     * The face-group list arrives as one String. The default returns null, as do the unbind and
     * channel-binding counterparts.
     */
    default ZKResultMsg bindFaceToGroup(String ipAddress, String faceToken, String faceGroupList){
        return null;
    }

    default ZKResultMsg unbindFaceToGroup(String ipAddress, String faceToken, String faceGroupList){
        return null;
    }

    /**
     * The result is a plain String, null by default; livenessEnabled is a primitive boolean, so it
     * is always given.
     */
    default String oneToOneComparison(String ipAddress, String image1, String image2, boolean livenessEnabled){
        return null;
    }

    /**
     * The default is an empty list, so a box without 1:N search reports no matches rather than
     * null.
     */
    default List<EsdcAiBoxSearchFaceGroupResultItem> oneToNComparison(String ipAddress, String image, String group){
        return new ArrayList<>();
    }

    /**
     * channel is a primitive int here, while deleteChannel names a channel by an Integer videoNo.
     */
    default ZKResultMsg bindChannelAndFaceGroup(String ipAddress, int channel, String faceGroupList){
        return null;
    }

    default ZKResultMsg unbindChannelAndFaceGroup(String ipAddress, int channel, String faceGroupList){
        return null;
    }
}
