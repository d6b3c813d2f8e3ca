package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Portal actions for one room. remoteOpenLock needs roomId, personId and appKey together.
 * getRoomInfo returns an untyped map, and setLoginFlag returns no result to the caller.
 */
public interface ApartmentPortalRoomCheckInService {

    /**
     * 
     * @Description 获取房间信息
     * @param roomId
     * @return
     */
    Map<String,Object> getRoomInfo(String roomId);

    /**
     * 
     * @Description 远程开门
     * @param roomId
     * @param personId
     * @param appKey
     * @return
     */
    ZKResultMsg remoteOpenLock(String roomId, String personId, String appKey);

    /**
     * 
     * @Description 获取加密聚星动态码
     * @param roomId
     * @return
     */
    ZKResultMsg createEncryptedDynamicCode(String roomId);

    /**
     * 
     * @Description 设置登陆标志
     * @param personId
     */
    void setLoginFlag(String personId);

}
