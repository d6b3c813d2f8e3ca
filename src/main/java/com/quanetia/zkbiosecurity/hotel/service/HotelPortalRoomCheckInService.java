package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * @desc 客户租房界面
 */
public interface HotelPortalRoomCheckInService {
    /**
     * 获取首页房间信息
     * @param password
     * @return
     */
    Map<String, Object> getRoomInfo(String password);

    /**
     * 远程开锁
     * @param pin
     * @return
     */
    ZKResultMsg remoteOpenLock(String pin);

    /**
     * 轮询调用远程
     * @param unlockData
     * @return
     */
    ZKResultMsg getUnlockResult(String unlockData);

    /**
     * 密钥开锁 生成加密后的动态码
     * @param fileVal
     * @return
     */
    ZKResultMsg createEncryptedDynamicCode(String fileVal);

    /**
     * 修改登陆用户信息
     * @param token
     */
    void setLoginFlag(String token);
}
