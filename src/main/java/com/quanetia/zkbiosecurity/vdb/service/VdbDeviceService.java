/*
 * Declares device operations on top of BaseService: existence checks and lookups, saving, paged
 * and export queries, station counts, commands that carry an accUid, contact, extension and
 * short-key assignment, support checks for device functions, and import. Several ids or names are
 * passed in a single String parameter. The paged queries take a sessionId rather than area ids.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceShortKeyItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSupportFunItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDialIvrItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelSelectDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;

import java.util.List;

public interface VdbDeviceService extends BaseService {

    VdbDeviceItem getItemById(String id);

    /**
     * Answers with a boolean, like isExistName; the device-number and room-number checks below
     * return a VdbDeviceItem instead.
     */
    boolean isExistIpAddress(String ipAddress);

    boolean isExistName(String name);

    List<SelectItem> getDeviceTypeByCondition(VdbDeviceItem item);

    /**
     * 是否存在该混用编号
     * @param item
     * @return
     */
    VdbDeviceItem isExistDeviceNo(VdbDeviceItem item);

    VdbDeviceItem saveItem(VdbDeviceItem deviceItem);
    /**
     * 是否存在该房间编号
     * */
    VdbDeviceItem isExistRoomNo(String buildingId, String roomNo);

    Pager loadPagerByAuthFilter(String sessionId, VdbDeviceItem queryItem, int pageNo, int pageSize);

    /**
     * Takes and returns a List of VdbDeviceItem.
     */
    List<VdbDeviceItem> convertDeviceStatus(List<VdbDeviceItem> items);

    Pager getSelectPagerByAuthFilter(String sessionId, VdbLevelSelectDeviceItem queryItem, int pageNo, int pageSize);

    List<VdbDeviceItem> getExportItemList(VdbDeviceItem queryItem, int pageNo, int pageSize);

    List<VdbDeviceItem> getItemByIds(String ids);

    String getAreaIdsByAuthFilter(String areaIds);

    Pager vdbLevelDeviceList(String sessionId, VdbLevelDeviceItem item, int pageNo, int pageSize);

    List<VdbLevelDeviceExportItem> getExportLevelDeviceItemList(VdbLevelDeviceExportItem item, int pageNo, int pageSize);

    Pager getSelectDevPagerByAuthFilter(String sessionId, VdbRecordsSelectDeviceItem vdbRecordsSelectDeviceItem, int pageNo, int pageSize);

    /**
     * The indoor and door station counts are both returned as a plain int.
     */
    int getIndoorSationCount();

    int getDoorSationCount();

    List<VdbDeviceItem> getPbxDeviceList();

    Boolean supportCloudSip();

    /**
     * Unlike the contacts service's addExtensions, this one also takes the current user id.
     */
    void addExtensions(String devIds, String extensionIds, String curUserId);

    void bindExtension(String extensionId, String extensionNumber);

    void setDeviceSipInfoToAcc(VdbDeviceItem vdbDeviceItem, VdbExtensionsItem vdbExtensionsItem);

    /**
     * reboot and the five commands after it each take an accUid String as their last argument,
     * next to a device id, a record or a String of ids.
     */
    void reboot(String deviceId, String accUid);

    void syncTime(String deviceId, String accUid);

    void syncPersonData(String deviceId, String accUid);

    void uploadMedias(String deviceId, String mediaFiles, String accUid);

    void uploadCallRecords(VdbCallRecordsItem recordItem, String accUid);

    void addContacts(String ids, String drivenContactsList, String accUid);

    /**
     * Takes the same two Strings as addContacts, but without the accUid.
     */
    void addDeviceContacts(String ids, String drivenContactsList);

    /**
     * Returns one VdbDeviceSupportFunItem for the whole id String and operation, while
     * isSupportList and isNotSupportList return the matching devices.
     */
    VdbDeviceSupportFunItem isOpSupportList(String ids, String deviceOp);

    List<VdbDeviceItem> isSupportList(String ids, String deviceSupportFun);

    /**
     * Checks a single device id and returns one boolean.
     */
    boolean isSupport(String deviceId, String deviceSupportFun);

    List<VdbDeviceItem> isNotSupportList(String ids, String deviceSupportFun);

    List<VdbDeviceItem> getItemsByNames(String names);

    String getDeviceWebUrl(String deviceId);

    void diaIvr(VdbDeviceItem item, VdbDialIvrItem ivrItem);

    List<VdbDeviceItem> getItemsByContactsIds(String ids);

    void delDevContacts(String devIds, String contactsIds);

    void delDevShortKey(String deviceId, String shortKeyIds);

    Pager getDevShortKeyPagerByAuthFilter(String sessionId, VdbDeviceShortKeyItem vdbDeviceShortKeyItem, int pageNo, int pageSize);

    void addShortKey(String deviceId, String shortKeyIds);

    /**
     * mode is passed as a short.
     */
    List<VdbDeviceItem> getDeviceStatusByIds(String ids, short mode);

    /**
     * The whole import list goes in with one overWrite flag, and the result comes back as a
     * ZKResultMsg.
     */
    ZKResultMsg importData(List<VdbDeviceImportItem> list, boolean overWrite);

    void executeVdbUpdateDevice();

    List<VdbDeviceItem> getAllDevicesInfo();

    /**
     * Takes a whole device item and returns its status as a String, where getDeviceStatusByIds
     * returns device items.
     */
    String getDeviceStatus(VdbDeviceItem vdbDeviceItem);
}
