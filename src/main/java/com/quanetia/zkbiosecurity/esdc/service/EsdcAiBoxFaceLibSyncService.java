package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxFaceDetailItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxFaceEntryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method has a default. Pagers come back empty, commands return failMsg, and
 * sendPassPersonToAllDev does nothing. Face lookups return an empty list or an empty detail
 * object, never null. An implementation may override only some methods, and the rest then report
 * failure or no data.
 */
public interface EsdcAiBoxFaceLibSyncService {
    /**
     * 所有人员名单列表
     * @param search
     * @param page
     * @param pageSize
     * @param isExist
     * @return
     */
    default Pager getPersonnelList(EsdcPersonnelListSelectItem search, int page, int pageSize, boolean isExist) {
        // An empty Pager rather than null, so a page shows no rows until this is overridden.
        return new Pager();
    }

    /**
     * 将名单列表中所有人员重新下发到所有AiBox盒子
     * @param listId
     * @return
     */
    default ZKResultMsg sendAllPersonnellistToDev(String listId){
        // failMsg is the default outcome for every sync command here, so an unsupported box gives
        // a failed result rather than an exception.
        return ZKResultMsg.failMsg();
    }

    /**
     * 将多个名单下发到设备
     * @param deviceId          设备ID
     * @param personListIds     多个名单ID，多个之间以","拼接
     * @param show
     * @return
     */
    default ZKResultMsg addPersonnelList(String deviceId, String personListIds, boolean show){
        return ZKResultMsg.failMsg();
    }

    /**
     * 将名单中的人员下发到设备
     * @param deviceId
     * @param personnelListId
     * @param personIds
     * @param showProgress
     * @param showDetails
     * @return
     */
    default ZKResultMsg sendPersonToDev(String deviceId, String personnelListId, String personIds, boolean showProgress, boolean showDetails){
        return ZKResultMsg.failMsg();
    }

    /**
     * 单个具体门下的所有人员名单
     * @param paramReq
     * @param page
     * @param size
     * @return
     */
    default Pager personnelList(EsdcDevice2ListItem paramReq, int page, int size){
        return new Pager();
    }

    /**
     * 单个具体名单下的所有人员
     * @param sessionId
     * @param paramReq
     * @param page
     * @param pageSize
     * @return
     */
    default Pager getPersonPager(String sessionId, EsdcDevice2PersonItem paramReq, int page, int pageSize){
        return new Pager();
    }

    /**
     * 删除一个或多个单位名单
     * @param deviceId
     * @param listIds
     * @return
     */
    default ZKResultMsg delPersonnelList(String deviceId, String listIds){
        return ZKResultMsg.failMsg();
    }

    /**
     * 删除名单中的一个或多个人员
     * @param deviceId
     * @param listId
     * @param personIds
     * @return
     */
    default ZKResultMsg delPerson(String deviceId, String listId, String personIds){
        return ZKResultMsg.failMsg();
    }

    /**
     * 重新同步一个或多个名单
     * @param deviceId
     * @param listIds
     * @return
     */
    default ZKResultMsg reSyncPersonnelList(String deviceId, String listIds){
        return ZKResultMsg.failMsg();
    }

    /**
     * 将一个或多个用户单独下发到所有AiBox盒子
     * @param personIds
     */
    default void sendPassPersonToAllDev(String personIds){

    }

    /**
     * 获取不在设备人员列表中的人员列表
     * @param paramReq
     * @param pageNo
     * @param pageSize
     * @return
     */
    default Pager getNoExistPerson(EsdcPersonSelectItem paramReq, int pageNo, int pageSize){
        return new Pager();
    }

    /**
     * 获取人脸组绑定的人脸列表
     * @param ipAddress
     * @param groupId
     * @param pageNo
     * @param pageSize
     * @return
     */
    default List<EsdcAiBoxFaceEntryItem> getFaceListByGroup(String ipAddress, String groupId, int pageNo, int pageSize){
        // A new ArrayList, so callers can use the result without a null check.
        return new ArrayList<EsdcAiBoxFaceEntryItem>();
    }

    /**
     * 获取盒子中的人脸信息
     * @param ipAddress
     * @param faceToken
     * @return
     */
    default EsdcAiBoxFaceDetailItem getAiBoxFaceDetail(String ipAddress, String faceToken){
        // Returns an empty detail object rather than null, unlike
        // EsdcAiBoxService.getAiBoxFaceDetail, whose default returns null.
        return new EsdcAiBoxFaceDetailItem();
    }

}
