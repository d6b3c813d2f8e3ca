/*
 * Declares, as signatures only, the operations for moving person, position and Wi-Fi user data
 * between this system and a cloud side, in asynchronous, full-sync and single-call forms.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemPers2ApiPositiontItem;
import com.quanetia.zkbiosecurity.system.vo.SystemPerson2CloudItem;

import java.util.List;

public interface Pers2CloudService {

    /**
     * Returns void, so callers receive no result or error from the asynchronous calls.
     */
    void asyncDelPersonToCloud(List<String> userIds);

    void asyncLeavePersonToCloud(List<String> userIds);

    Long getPersonLastPushTime();

    /**
     * Takes no argument, so the implementation chooses the time it records.
     */
    void setPersonLastPushTime();

    /**
     * Full-sync calls report their outcome through the returned ZKResultMsg.
     */
    ZKResultMsg syncAllPositionToCloud();

    void notifyCloudSyncPersonData();

    ZKResultMsg syncAllPersonToCloud();

    void asyncPushPersonToCloud(List<SystemPerson2CloudItem> personItems);

    ZKResultMsg syncAllPositionFromCloud();

    ZKResultMsg sendPersPositionToCloud(List<SystemPers2ApiPositiontItem> positionItems);

    ZKResultMsg delPersPositionToCloud(List<String> ids);

    boolean delAllWifiUser();

    int getPersMobileAccessPointCount();

    void batchUpdateSiteCodePin();

}
