/*
 * Declares the point-to-point networking group service. It saves group items and looks them up by
 * id, device serial number, condition or linkage device group. It also sets or removes
 * point-to-point settings tied to linkages, doors, readers and reader zones.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccP2PNetGroupItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * @desc 点对点组网
 */
public interface AccP2PNetGroupService extends BaseService {

    AccP2PNetGroupItem saveItem(AccP2PNetGroupItem accP2PNetGroupItem);

    public List<AccP2PNetGroupItem> getByCondition(AccP2PNetGroupItem accP2PNetGroupItem);

    public AccP2PNetGroupItem getItemById(String uid);

    public AccP2PNetGroupItem getItemBySn(String devSn);

    void setP2PNetGroup(String linkageId,String sn,String deviceName);

    /**
     * Takes the anti-passback id as a Long, while every other id in this interface is a String.
     */
    void delP2PNetGroup(String linkageId, String sn, String readerIds, String auxIds, String alarmIds, Long apbId);

    void addDoorsValidRule(String uids,String fromSite);

    void addDoorSetP2P(String uid,String linkageId);

    void delDoorDelP2p(String linkageId,String uid);

    void addReaderSetP2p(List<AccReaderZoneItem> accReaderZoneItemList);

    void delReaderDelP2p(String uid);

    void delReaderZone(String uid);

    /**
     * Reports its result as a ZKResultMsg for the given device ids and verify parameter.
     */
    ZKResultMsg checkP2P(String devIds, String verifyParam);

    List<AccP2PNetGroupItem> getItemsByGroupId(String linkageDeviceGroupId);

    /**
     * 是否存在某反潜的点对点信息
     * @param type
     * @param apbIdOrLockId
     * @return
     */
    boolean isExistByTypeAndApbIdOrLockId(String type, String apbIdOrLockId);
}
