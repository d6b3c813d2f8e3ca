package com.quanetia.zkbiosecurity.apartment.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockKeepOpenItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Several lookups overlap. getItemByMac and getItemByCacheMac both take a MAC String. isUpgrade
 * takes a device id while isUpgradeByMac takes a MAC, and isUpgradeByRoomId and
 * isUpgradeByPersonIds ask the same question by room or by person. OTA types differ from the
 * gateway service: otaUpgradeVersionRequest takes type as a boxed Integer, so it can be null. The
 * file transfer uses a Long block offset with an Integer data size, and
 * continueOtaUpgradeFileContent takes granularity as a primitive short. handleLockReset takes a
 * parameter named gatewayId. isInstallMqtt declares a checked Exception, so callers must catch or
 * rethrow it.
 */
public interface ApartmentLockService extends BaseService {

    /**
     * Unlike saveItem, this returns nothing, so callers get no saved item back.
     */
    void saveItemNoPush(ApartmentLockItem lockItem);
    /**
     * 保存
     * @param item
     * @return
     */
    public ApartmentLockItem saveItem(ApartmentLockItem item);

    /**
     * 清空房间的锁
     * @param roomId
     */
    void clearRoom(String roomId);

    /**
     * 指定条件过滤
     * @param queryItem
     * @return List<ApartmentLockItem>
     */
    public List<ApartmentLockItem> getByCondition(ApartmentLockItem queryItem);

    /**
     * 通过ID获取
     * @param id
     * @return ApartmentLockItem
     */
    public ApartmentLockItem getItemById(String id);

    /**
     * 根据mac地址查询门锁信息
     * @param mac
     * @return
     */
    ApartmentLockItem getItemByMac(String mac);

    /**
     * 根据mac地址查询门锁信息
     * @param queryItem
     * @return
     */
    ApartmentLockItem getItemByCacheMac(String queryItem);

    /**
     * 判断门锁名称是否存在
     * @param name
     * @return
     */
    boolean isNotExistLockName(String name);

    /**
     * 门锁启用
     * @param enabledLockIds
     * @return
     */
    List<ApartmentLockItem> enable(String enabledLockIds);

    /**
     * 门锁禁用
     * @param disabledLockIds
     * @return
     */
    List<ApartmentLockItem> disable(String disabledLockIds);

    /**
     * 查询房间绑定的通道板的 status 是启用的门锁的 mac 地址
     * @param roomId
     * @return
     */
    List<ApartmentLockItem> getLockListAndSave(String roomId);

    /**
     * 同步门锁时间
     * @param lockMac
     */
    void syncTime(String lockMac);

    /**
     * 重试门锁命令
     * @param id
     */
    void retryCmd(String id);

    /**
     * 保存门锁信息
     * @param lockMac
     * @param jsonObject
     */
    void saveDevice(String lockMac, JSONObject jsonObject);

    /**
     * 根据 mac 地址删除门锁
     * @param lockMacList
     */
    void deleteByMacs(List<String> lockMacList);

    /**
     * 获取锁端的动态密码
     * @param mac
     */
    String generateDynamicsPwd(String mac);

    /**
     * 更新门锁connected
     * @param lockMac
     */
    void updateLockStateOnline(String lockMac);

    /**
     * 设置门锁 disconnect
     * @param lockMac
     */
    void updateLockStateOffLine(String lockMac);

    /**
     * 下发长开卡
     * @param lockKeepOpen
     */
    void keepOpen(ApartmentLockKeepOpenItem lockKeepOpen);

    /**
     * 取消长开卡
     * @param mac
     */
    void cancelKeepOpen(String mac);

    /**
     * 紧急开锁
     * @param macAddress
     * @param address
     * @param isClick
     */
    void emergencyOpen(String macAddress, String address, boolean isClick);

    /**
     * 门锁升级
     * @param macAddress
     * @param version
     * @param type
     * @param fileName
     * @return
     */
    ZKResultMsg otaUpgradeVersionRequest(String macAddress, String version, Integer type, String fileName);

    /**
     * 下发升级文件内容
     * @param macAddress
     * @param transferBlockOffset
     * @param dataSize
     */
    void otaUpgradeFileContent(String macAddress, Long transferBlockOffset, Integer dataSize);

    /**
     * 升级结果更新门锁信息
     * @param macAddress
     * @param result
     */
    void handleOtaUpgradeResult(String macAddress, Short result);

    /**
     * 升级进度 socket 结果
     * @param mac
     * @return
     */
    Map<String, Object> otaUpgradeProgressSocketResult(String mac);

    /**
     * 判断房间下是否可以进行升级
     * @param roomId
     * @return
     */
    ZKResultMsg isUpgradeByRoomId(String roomId);

    /**
     * 判断住客下可以进行升级否
     * @param personId
     * @return
     */
    ZKResultMsg isUpgradeByPersonIds(String personId);

    /**
     * 判断所有可以升级的门锁
     * @return
     */
    ZKResultMsg allIsUpgrade();

    /**
     * 判断单个门锁是否可以升级
     * @param deviceId
     * @return
     */
    ZKResultMsg isUpgrade(String deviceId);

    /**
     * 判断mac地址是否可以升级
     * @param mac
     * @return
     */
    ZKResultMsg isUpgradeByMac(String mac);

    /**
     * 判断多个门锁是否可以升级
     * @param lockIds
     * @return
     */
    ZKResultMsg batchIsUpgrade(String lockIds);

    /**
     * 唤醒锁端升级
     * @param macAddress
     * @param version
     */
    void handleAwakeOtaUpgrade(String macAddress, String version);

    /**
     * 继续下发升级文件内容
     *
     * @param macAddress
     * @param version
     * @param granularity
     */
    void continueOtaUpgradeFileContent(String macAddress, String version, short granularity);

    /**
     * 结束门锁升级
     * @param macAddress
     * @return
     */
    ZKResultMsg endOtaUpgrade(String macAddress);

    /**
     * 门锁升级超时处理
     * @param macAddress
     * @return
     */
    ZKResultMsg otaUpgradeTimeOut(String macAddress);

    /**
     * 获取最新的门锁批量升级记录
     * @return
     */
    ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem();

    /**
     * 批量下发门锁升级包
     * @param updatePackageId
     * @param updatePackage
     * @param md5NumValue
     * @param md5Text
     * @param length
     */
    ZKResultMsg batchOtaUpgrade(String updatePackageId, String updatePackage, String md5NumValue, String md5Text, int length);

    /**
     * 判断是否有正在升级中的门锁，取消批量升级
     * @param md5Value
     */
    ZKResultMsg cancelBatchOtaUpgrade(String md5Value);

    /**
     * 继续门锁升级
     * @param lockMac
     * @param topic
     * @param fat75
     */
    void continueOtaUpgrade(String lockMac, String topic, boolean fat75);

    /**
     * 判断其他锁端是否可以升级
     * @param lockMac
     * @return
     */
    ZKResultMsg otherLockUpgrade(String lockMac);

    /**
     * 防撬告警
     * @param lockMac
     */
    void antiPryingAlarm(String lockMac);

    /**
     * 多重认证告警
     * @param lockMac
     */
    void multipleValidationAlarms(String lockMac);

    /**
     * 初始化住客信息
     * @param lockMac
     */
    void initMcuUser(String lockMac);

    /**
     * 住客修改密码，同步到锁端
     * @param lockMac
     * @param personId
     * @param type
     */
    void handleTenantChangePwd(String lockMac, String personId, Short type);

    /**
     * 开门通知
     * @param lockMac
     * @param ope
     * @param opeLog
     */
    void handleTenantOpenDoor(String lockMac, String ope, String opeLog);

    /**
     * 处理锁端用户管理
     * @param lockMac
     * @param password
     * @param type
     */
    Map<String, String> handleUserManagement(String lockMac, String password, Short type);

    /**
     * 清零锁端 seq 指令
     * @param lockMac
     */
    void zeroLockCmdSeq(String lockMac);

    /**
     * 处理锁端重置
     *
     * @param gatewayId
     */

    void handleLockReset(String gatewayId);

    /**
     * 获取门锁升级信息
     * @param queryItem
     * @return
     */
    Map<String, String> getOtaUpgradeInfo(String queryItem);

    /**
     * 住客登记的时候，自动开门数据下发
     * @param roomId
     */
    void checkTenant(String roomId);

    /**
     * 获取锁端是否是在线状态
     * @param mac
     */
    void sendIsOnline(String mac);

    /**
     * 判断当前是否有住客
     * @param roomId
     * @param oldRoomId
     * @return
     */
    ZKResultMsg checkIsKeepOnAndHaveTenant(String roomId, String oldRoomId);

    /**
     * 检查房间是否需要清洁
     * @param ids
     * @return
     */
    ZKResultMsg checkIsDirtyRoom(String ids);

    /**
     * 检查房间是否需要维护
     * @param ids
     * @return
     */
    ZKResultMsg checkIsMaintainRoom(String ids);

    /**
     * 检查房间是否需要停用
     * @param keepRoomId
     * @return
     */
    ZKResultMsg checkReceptionStopUsingRoom(String keepRoomId);

    /**
     * 单个设备同步时间
     * @param mac
     */
    void syncTimeByMac(String mac);

    /**
     * 是否安装Mqtt
     * @return
     * @throws Exception
     */
    boolean isInstallMqtt() throws Exception;
}
