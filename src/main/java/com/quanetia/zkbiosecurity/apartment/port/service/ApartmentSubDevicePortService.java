package com.quanetia.zkbiosecurity.apartment.port.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceCmdResItem;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceReqItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import java.util.List;
import java.util.Map;

/**
 * Lock (sub-device) commands. Every batch method takes a list of request items and returns a
 * single ApiResultMessage covering the whole list, not one result per lock. syncTimeByMac is the
 * single-device form and returns its own command result item. saveDevice, the disconnection notice
 * and the state updates take a gateway MAC, a lock MAC or a JSON body and return nothing.
 * checkApartmentLicensePoints takes no arguments and returns a plain boolean.
 */
public interface ApartmentSubDevicePortService {

    /**
     * 批量解除锁端（从机）与组件（主机）的绑定关系
     *
     * @param requestList
     * @return
     */
    ApiResultMessage unbindLock(List<ApartmentPortSubDeviceReqItem> requestList);


    /**
     * 同步时间
     *
     * @param requestList
     * @return
     */
    ApiResultMessage syncLockTime(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 批量获取开锁记录
     *
     * @param requestList
     * @return
     */

    ApiResultMessage getUnlockRecord(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 下发普通密码和 PIN 卡
     *
     * @param requestList
     * @return
     */

    ApiResultMessage createUpdatePwd(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 批量下发卡
     *
     * @param requestList
     * @return
     */

    ApiResultMessage createUpdateCard(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 批量删除卡
     *
     * @param requestList
     * @return
     */

    ApiResultMessage delCard(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 清空所有用户（密码和 IC 卡）
     *
     * @param requestList
     * @return
     */

    ApiResultMessage clearAllUserSetting(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 清空用户下面的密码或者 IC 卡
     *
     * @param requestList
     * @return
     */

    ApiResultMessage clearUserSetting(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 冻结
     *
     * @param requestList
     * @return
     */

    ApiResultMessage freeze(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 解冻
     *
     * @param requestList
     * @return
     */

    ApiResultMessage unFreeze(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 长开
     *
     * @param requestList
     * @return
     */

    ApiResultMessage keepOpen(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 取消长开
     *
     * @param requestList
     * @return
     */

    ApiResultMessage cancelOpen(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 生成动态密码
     *
     * @param requestList
     * @return
     */

    ApiResultMessage generateDynamicsPwd(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 紧急开锁
     *
     * @param requestList
     * @return
     */

    ApiResultMessage emergencyOpen(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 获取锁端在线状态
     *
     * @param requestList
     * @return
     */

    ApiResultMessage isLockOnlineStatus(List<ApartmentPortSubDeviceReqItem> requestList);

    /**
     * 同步单个设备时间
     * @param mac
     * @return
     */
    ApartmentPortSubDeviceCmdResItem syncTimeByMac(String mac);

    /**
     * 保存锁端/模块信息
     *
     * @param gatewayMac
     * @param content
     */
    void saveDevice(String gatewayMac, JSONObject content);

    /**
     * 批量向锁端发送断开网络通知
     *
     * @param gatewayMacAddressLst
     * @param content
     */
    void sendSubDeviceDisconnectionNetwork(List<String> gatewayMacAddressLst, JSONObject content);

    /**
     * 更新锁端在线状态
     * @param mac
     */
    void updateSubDeviceStateOnline(String mac);

    /**
     * 更新锁端离线状态
     * @param mac
     */
    void updateSubDeviceStateOffLine(String mac);

    /**
     * 发送解绑结果
     * @param body
     */
    void sendUnbindRes(JSONObject body);

    /**
     * 发送事件
     * @param body
     */
    void sendEventPost(Map<String, String> body);

    /**
     * 校验授权
     * @return
     */
    boolean checkApartmentLicensePoints();

}
