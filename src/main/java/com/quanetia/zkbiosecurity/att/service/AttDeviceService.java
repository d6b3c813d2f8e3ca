/*
 * Declares the attendance-device operations: saving and looking up devices, checking a name,
 * serial number or IP address before use, sending actions such as sync, reboot or clearing data to
 * a device, and reading its status, options and pending-command count. Most actions answer with a
 * ZKResultMsg rather than a bare value, so callers read success and data from that message. It
 * extends BaseService, so implementations also carry the base contract.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceCloudItem;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttSearchDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttShortcutKeyInfoItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttDeviceService extends BaseService{
    /**
     * 保存设备实体
     * @param attDeviceItem 设备实体
     * @return 保存结果 前端结果实体
     */
    ZKResultMsg saveItem(AttDeviceItem attDeviceItem);

    /**
     * 根据查询设备
     * @param attDeviceItem 设备实体
     * @return 设备列表
     */
    List<AttDeviceItem> getByCondition(AttDeviceItem attDeviceItem);

    /**
     * 根据id查询一个设备
     * @param attDeviceId
     * @return 设备
     */
    AttDeviceItem getItemById(String attDeviceId);

    /**
     * Each vaild check takes one candidate value and returns a boolean; the signature does not fix
     * whether true means free or taken, so check the implementation before inverting a test.
     */
    boolean vaildName(String deviceName);

    boolean vaildSn(String sn);

    boolean vaildIpAdress(String ipAdress);

    /**
     * enable, disable, the clear methods, reboot and getDevOpt take an attDeviceId, while syncDev,
     * verify, getPersonInfo, reUpload and deleteCmd take a device serial number; both are plain
     * Strings, so the compiler will not catch one passed for the other.
     */
    ZKResultMsg enable(String attDeviceId);

    ZKResultMsg disable(String attDeviceId);

    ZKResultMsg syncDev(String sn, String content);

    ZKResultMsg verify(String content, String destDeviceSn, String startTime);

    ZKResultMsg getPersonInfo(String sn, String pin);

    /**
     * Start time, end time and the pin filter all arrive as Strings, so their format is set by the
     * implementation rather than by a type.
     */
    ZKResultMsg reUpload(String sn, String startTime, String endTime, String assignPin);

    ZKResultMsg deleteCmd(String sn);

    /**
     * Targets, content and expiry all come in as plain Strings, with no typed date or collection.
     */
    ZKResultMsg addSms(String userId, String content, String sns, String expires);

    ZKResultMsg clearAttPic(String attDeviceId);

    ZKResultMsg clearAttLog(String attDeviceId);

    ZKResultMsg clearAttPers(String attDeviceId);

    ZKResultMsg reboot(String attDeviceId);

    ZKResultMsg getDevOpt(String attDeviceId);

    List<AttSearchDeviceItem> searchDeviceList();

    Map<String, Collection<String>> getAllIPSn();

    /**
     * Input and result are both String-to-String maps, so keys and values are plain text rather
     * than typed fields.
     */
    Map<String, String> addDevice(Map<String, String> params);

    ZKResultMsg authDevice(AttDeviceItem attDeviceItem);

    void updateUploadInfo(AttDeviceItem attDeviceItem);

    Integer getWaitCmdCount(String attDeviceId);

    boolean updateDeviceOptions(Map<String, String> params);

    boolean checkIsRegDevice(String sn);

    /**
     * 修改设备基本信息
     * @param id
     * @param text
     * @param transactionText
     * @param alias
     * @param enabled
     */
    void updateEditInfo(String id, String text, String transactionText, String alias,Boolean enabled);

    boolean checkDeviceStatus(String sn);

    /**
     * getDeviceCount returns an int and getAllDeviceCount a Long; they are separate methods with
     * no stated link between them.
     */
    public int getDeviceCount();

    public Pager getItemsByAuthUserPage(String userId, BaseItem baseItem, int pageIndex, int pageSize);

    public Long getAllDeviceCount();

    List<AttDeviceCloudItem> getDeviceCloudItems(AttDeviceCloudItem attDeviceCloudItem, int pageIndex, int pageSize);

    boolean checkExitIsRegDevice(String sn);

    AttDeviceItem getItemBySn(String sn);

    void handlerTransfer(List<AttDeviceItem> attDeviceItem);

    void setPersonToDev(List<String> sns, List<String> pins);

    List<AttDeviceItem> getAllItems();

    List<AttDeviceItem> getItemsByIds(Collection<String> ids);

    /**
     * getLastPushTime returns a Long while getUploadCloudDevicesByLastPushTime takes a Date, so a
     * caller chaining them must turn the Long into a Date in between.
     */
    Long getLastPushTime();

    List<AttDeviceCloudItem> getUploadCloudDevicesByLastPushTime(Date lastPushTime);

    void setLastPushTime();

    /**
     * 授权设备区域
     * @param boxSn 盒子sn
     * @param devAreaId 授权区域选中项
     * @return 消息返回
     */
    ZKResultMsg authArea(String boxSn, String devAreaId);

    List<AttDeviceItem> loadListByAuthFilter(AttDeviceItem attDeviceItem, int pageIndex, int pageSize, String userId);

    /**
     * deviceIds is one String rather than a collection, and the returned Longs have the same type
     * as the long that getCmdResultById takes.
     */
    List<Long> upgradeFirmware(String path, File firmware, String deviceIds, int intValue);

    Map<String, String> getCmdResultById(long l, int pageSize);

    List<AttDeviceItem> getByAreaId(String areaId);

    /**
     * Returns an AttDeviceItem instead of void, so a caller can use the returned item rather than
     * the argument.
     */
    AttDeviceItem updateCacheDeviceInfo(AttDeviceItem attDeviceItem);

    /**
     * isOnline answers with a boolean, while getDevStatus returns the status of the same id as a
     * String.
     */
    boolean isOnline(String attDeviceId);

    String getDevStatus(String attDeviceId);

    /**
     * 获取用户列表-设备列表的map
     * @param pins 用户pin列表
     * @return 用户设备的map pin -> List(device list)
     */
    Map<String, List<AttDeviceItem>> getPinAndDeviceListMap(Collection<String> pins);

    ZKResultMsg setShortcutKey(AttShortcutKeyInfoItem item);

    Map<String, String> getShortcutKeyNameMap();
}
