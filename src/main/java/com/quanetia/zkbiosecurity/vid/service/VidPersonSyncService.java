package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * <p>Title: VidPersonSyncService</p>
 * <p>Description: VidPersonSyncService</p>
 */
public interface VidPersonSyncService {

    /**
     * 根据groupId和eventPersonId来删除和该组相关的人员信息
     * @param eventPersonId 事件人员id
     * @param groupId 布控组id
     * @return
     */
    ZKResultMsg delPersonByEventPersonId(String eventPersonId,String groupId);

    /**
     * 根据groupId将vcm里的布控组删除
     * @param groupId   布控组Id
     * @return
     */
    ZKResultMsg delLibraryByGroupId(String groupId);

    /**
     * 将系统人员信息和人员组同步到本地数据库
     * @param element   人员信息
     * @param autoSync  是否自动同步
     * @return
     */
    ZKResultMsg savePeople(String element, String autoSync);

    /**
     * 同步vcm人员组下人员
     * @param element   人员组id
     * @param groupId   人员组id
     * @return
     */
    ZKResultMsg saveSyncPeople(String element, String groupId);

}
