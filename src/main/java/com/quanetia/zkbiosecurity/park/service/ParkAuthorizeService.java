/*
 * Declares the parking authorisation store. It saves normal, temporary and batch authorisations
 * and deletes them, with device operation records returned for each change. It looks up
 * authorisations by car number, person, area, channel or device and counts the valid ones. It also
 * syncs authorisations to devices, reacts to changes in the parking model and display settings,
 * and builds entrance and area trees.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.List;

public interface ParkAuthorizeService extends BaseService {

    /**
     * Returns the device operation records the save produced, and saveTempCarItem and delByIds do
     * the same.
     */
    List<ParkDeviceOpRecordItem> saveItem(ParkAuthorizeItem item);

    List<ParkDeviceOpRecordItem> saveTempCarItem(ParkAuthorizeItem item);

    List<ParkDeviceOpRecordItem> delByIds(String ids);

    List<ParkAuthorizeItem> getByCondition(ParkAuthorizeItem item);

    ParkAuthorizeItem getItemById(String id);

    /**
     * The isVaild flag decides whether only a valid authorisation is looked for.
     */
    ParkAuthorizeItem getByCarNumber(String carNumber, boolean isVaild);

    /**
     * Returns a list, while getByCarNumberIdEx returns a single item for the same key.
     */
    List<ParkAuthorizeItem> getByCarNumberId(String carNumberId);
    ParkAuthorizeItem getByCarNumberIdEx(String carNumberId);

    /**
     * Looks up by system person id, while the two methods below look up by person pin and by park
     * person id.
     */
    List<ParkAuthorizeItem> getValidAuthByPersonId(String personId);
    List<ParkAuthorizeItem> getAuthByPersPersonpin(String personPin);
    List<ParkAuthorizeItem> getAuthByParkPersonId(String parkPersonId);

    /**
     * Takes the same person id and area id list as the invalid lookup below, so the two return the
     * valid and invalid authorisations separately.
     */
    List<ParkAuthorizeItem> getValidAuthByPIdAndAreaId(String personId,List<String> areaIds);

    List<ParkAuthorizeItem> getInvalidAuthByPIdAndAreaId(String personId,List<String> areaIds);

    /**
     * Deprecated; getAuthIdByParkChannelId returns only the ids, and takes a parameter named
     * parkEntranceId.
     */
    @Deprecated
    List<ParkAuthorizeItem> getByParkChannelId(String parkChannelId);

    List<String> getAuthIdByParkChannelId(String parkEntranceId);

    /**
     * Deprecated; getValidAuthCountByAreaIds gives a count for the same list of area ids.
     */
    @Deprecated
    List<ParkAuthorizeItem> getValidAuthByAreaId(List<String> areaIds);

    int getValidAuthCountByAreaId(String areaId);

    int getValidAuthCountByAreaIds(List<String> areaIds);

    void parkingLotModelChange(String parkCode);

    void displayParkingSpaceChange(String parkCode);

    List<ParkDeviceOpRecordItem> saveBatchAuthorize(ParkAuthorizeItem item);

    boolean isExistAuthorizeTemp();

    void updateExpireAuthStatus();

    /**
     * Deprecated along with getAuthByDeviceId; getAuthItemByDeviceId is the non-deprecated lookup
     * by device id.
     */
    @Deprecated
    List<ParkAuthorizeItem> getValidAuthByDeviceId(String deviceId);

    @Deprecated
    List<ParkAuthorizeItem> getAuthByDeviceId(String deviceId);

    List<ParkAuthorizeItem> getAuthItemByDeviceId(String deviceId);

    /**
     * Syncs to every device, while syncAuthByDeviceItems syncs only to the devices in the given
     * list.
     */
    List<ParkDeviceOpRecordItem> syncAuth();

    List<ParkDeviceOpRecordItem> syncAuthByDeviceItems(List<ParkDeviceItem> deviceItemList);

    /**
     * Removes a list of authorisations from devices, while addAuthorizeToDev pushes a single one.
     */
    List<ParkDeviceOpRecordItem> delAuthorizeToDev(List<ParkAuthorizeItem> deleteItemList);

    List<ParkDeviceOpRecordItem> addAuthorizeToDev(ParkAuthorizeItem parkAuthorizeItem);

    /**
     * Returns a boxed Boolean, so callers should expect that null is possible.
     */
    Boolean parkingModelChange(String parkCode);

    List<TreeItem> getEntranceAreaTree(String parkCode);

    List<TreeItem> getEntranceAreaTreeList(String parkCode, String zoneId);

    Pager getItemsByPageForApp(ParkAuthorizeItem alarmItem, int pageIndex, int pageSize);

    List<ParkAuthorizeItem> getItemData(ParkAuthorizeItem condition,int pageIndex, int pageSize);

    /**
     * Takes the park codes, area ids and entrances as single strings together with a
     * ParkProcessParameter.
     */
    ParkAuthorizeItem getAuthByLicense(ParkProcessParameter processParameter, String carNumber, String parkCodes, String areaIds, String entrances);

    /**
     * Links one area to the channels listed in parkChannelIds.
     */
    void batchAreaEntranceSave(String parkAreaId, String parkChannelIds);

    void handlerTransfer(List<ParkAuthorizeItem> itemList);

}
