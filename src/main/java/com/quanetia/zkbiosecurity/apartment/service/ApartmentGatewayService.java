package com.quanetia.zkbiosecurity.apartment.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * getSearchGatewayInfo takes a Long id while getItemById takes a String id. syncTime takes a list
 * of MACs despite its parameter name mac, while viewSyncTime takes a single MAC. otaUpgrade takes
 * type as a primitive int. batchOtaUpgrade takes the ids as one String and boxNum as a primitive
 * int. lockLimitNum returns a boxed Integer, so assigning a null result to an int throws
 * NullPointerException. Online and offline state are set through separate methods keyed by MAC.
 */
public interface ApartmentGatewayService extends BaseService {

    /**
     * 保存
     *
     * @param item
     * @return
     */
    public ApartmentGatewayItem saveItem(ApartmentGatewayItem item);

    /**
     * 指定条件过滤
     *
     * @param queryItem
     * @return List<ApartmentGatewayItem>
     */
    public List<ApartmentGatewayItem> getByCondition(ApartmentGatewayItem queryItem);

    /**
     * 授权绑定
     *
     * @param post
     * @return
     */
    ZKResultMsg authorizeGateway(ApartmentGatewayItem post);

    /**
     * 已绑定的新增网关
     *
     * @param content
     */
    void addDevice(JSONObject content);

    /**
     * 获取搜索到的网关信息
     *
     * @param id
     * @return
     */
    ZKResultMsg getSearchGatewayInfo(Long id);

    /**
     * 更新网关的状态待授权
     *
     * @param gatewayMacAddress
     */
    void setAuthDeviceFlag(String gatewayMacAddress);

    /**
     * 判断网关名称是否存在
     *
     * @param name
     * @return
     */
    boolean isNotExistGatewayName(String name);

    /**
     * 根据 ID 查询网关
     * @param id
     * @return
     */
    public ApartmentGatewayItem getItemById(String id);

    /**
     * 根据 MAC 地址查询网关
     * @param macAddress
     * @return
     */
    public ApartmentGatewayItem getItemByMac(String macAddress);

    /**
     * 发送网关设备获取心跳信息
     * @param mac
     * @return
     */
    ApartmentApiResult gatewayHeartbeat(String mac);

    /**
     * 接受网关设备状态上报
     * @param mac
     * @param deviceCode
     * @return
     */
    ApartmentApiResult gatewayStatusReporting(String mac, String deviceCode);

    /**
     * 开启网关连接
     * @param mac
     */
    void openConnect(String mac);

    /**
     * 关闭网关连接
     * @param mac
     */
    void closeConnect(String mac);

    /**
     * 同步时间
     * @param mac
     */
    void syncTime(List<String> mac);

    /**
     * 更新网关 online
     * @param mac
     */
    void updateGatewayStateOnline(String mac);

    /**
     * 更新网关 offline
     * @param mac
     */
    void updateGatewayStateOffline(String mac);

    /**
     * 更新升级进度
     * @param upgradeProgress
     */
    void handleOtaUpgradeProgress(JSONObject upgradeProgress);

    /**
     * 网关升级
     * @param macAddress
     * @param version
     * @param type
     * @param fileName
     * @return
     */
    ZKResultMsg otaUpgrade(String macAddress, String version, int type, String fileName);

    /**
     * 升级进度 socket 结果
     * @param mac
     * @return
     */
    Map<String, Object> otaUpgradeProgressSocketResult(String mac);

    /**
     * 获取单个是否可以升级
     * @param mac
     * @return
     */
    ZKResultMsg isUpgrade(String mac);

    /**
     * 查询网关列表是否可以升级
     * @param deviceIds
     * @return
     */
    ZKResultMsg batchIsUpgrade(String deviceIds);

    /**
     * 网关升级超时取消
     * @param macAddress
     * @return
     */
    ZKResultMsg otaUpgradeTimeOut(String macAddress);

    /**
     * 获取最新的网关批量升级记录
     * @return
     */
    ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem();

    /**
     * 批量网关升级
     * @param ids
     * @param version
     * @param fileName
     * @param mqtt
     * @param boxNum
     * @return
     */
    ZKResultMsg batchOtaUpgrade(String ids, String version, String fileName, String mqtt, int boxNum);

    /**
     * 判断是否有正在升级中的网关，取消批量升级
     * @param version
     * @return
     */
    ZKResultMsg cancelBatchOtaUpgrade(String version);

    /**
     * 门锁下发次数
     * @param mac
     * @return
     */
    Integer lockLimitNum(String mac);

    /**
     * 获取锁端和网关类型对应的升级包信息
     * @param firmwareType
     * @return
     */
    Map<String, String> getOtaUpgradeInfo(String firmwareType);

    /**
     * 同步时间中间处理，发送mqtt 请求
     * @param mac
     */
    void viewSyncTime(String mac);
}
