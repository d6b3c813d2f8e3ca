/*
 * Declares the locker controller service: paged device lists, uniqueness checks before saving,
 * device commands such as reboot, time sync, data sync, clearing and opening, advertisement
 * upload, and handling of values that devices send back by serial number. Most command methods
 * take their device ids as one String, not a list. getItemsByIds turns the same kind of String
 * into a list of items.
 */
package com.quanetia.zkbiosecurity.locker.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerQueryDeviceItem;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 保险柜控制器服务接口
 **/
public interface LockerDeviceService extends BaseService {

    /**
     * The int draw and firstIndex arguments are the paging inputs for the page of devices that
     * match item under parentId.
     */
    Pager loadPagerByAuthFilter(String parentId,
                                LockerDeviceItem item,
                                int draw,
                                int firstIndex);


    /***
     * 验证名称别名是否已存在
     * @param alias
     * @return
     */
    boolean isExistAlias(String alias);

    /***
     * 验证IPAddress是否已存在
     * @param ipAddress
     * @return
     */
    boolean isExistIpAddress(String ipAddress);


    /**
     * 根据id获取控制器表单实体
     * @param id
     * @return
     */
    LockerDeviceItem getItemById(String id);

    /**
     * 根据条件获取设备数据
     * @param lockerDeviceItem
     * @return
     */
    List<LockerDeviceItem> getByCondition(LockerDeviceItem lockerDeviceItem);

    /**
     * 保存保险柜
     * @param lockerDeviceItem
     * @return
     */
    LockerDeviceItem saveItem(LockerDeviceItem lockerDeviceItem);

    /**
     * 设置本机第一个管理员
     * @param item
     * @return
     */
    ZKResultMsg devBestReport(LockerDeviceItem item);

    /***
     * 获取下拉控制器选择列表
     * @param notContainsId
     * @return
     */
    List<SelectItem> getDevciceList(String notContainsId);

    /**
     * 清除本机授权
     * @param devIds
     * @return
     */
    ZKResultMsg clearAdministrator(String devIds);

    String getStatus(String devIds);

    List<LockerDeviceItem> getItemsByIds(String devIds);

    ZKResultMsg rebootDevice(String ids);

    /**
     * Unlike rebootDevice and syncAllData, this returns a long rather than a ZKResultMsg, and it
     * takes a timeZone String alongside the ids.
     */
    long syncTime(String devIds,String timeZone);

    ZKResultMsg syncAllData(String devIds);

    /**
     * The varargs form lets a caller pass one device id, several, or none after excludedReadCmd.
     */
    void clearCmdCache(String excludedReadCmd,String... devIds);

    void syncDataToDev(String devId,String cmdType);

    String getDefaultTimeZone();

    ZKResultMsg clearAllAds(String devIds);

    void issuedAdRes(String devIds, List<File> adFiles);

    /**
     * Same paging inputs as loadPagerByAuthFilter, but the filter is a
     * LockerLinkageSelectDeviceItem instead of a LockerDeviceItem.
     */
    Pager loadSelectPagerByAuthFilter(String parentId,
                                          LockerLinkageSelectDeviceItem lockerLinkageSelectDeviceItem,
                                          int draw,
                                          int firstIndex);

    boolean isExistSn(String sn);
    boolean isExistDeviceSecret(String deviceSecret);

    boolean isExistVid();

    /**
     * Takes a device serialNumber and its raw returnValue as Strings and returns a
     * String-to-String map, the same shape as LockerTransactionService.dealQueryTransaction.
     */
    Map<String, String> uploadTransaction(String serialNumber,String returnValue);

    void dealAccountDataFromRedis(List<String> snList);

    /**
     * The id is a boxed Long and the command type a plain int; the result is a String-to-String
     * map.
     */
    Map<String, String> getCmdResultById(Long id,int cmdType);

    LockerQueryDeviceItem getQueryItemBySn(String serialNumber);

    void clearLocker(String devIds);

    void openLocker(String devIds);
}
