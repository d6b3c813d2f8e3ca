/*
 * Declares calls for a Microsoft 365 integration: a connection test on a settings item, a token
 * lookup returned as a plain string, and lists of rooms and of one room's events returned inside
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365Item;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365RoomItem;

/**
 * getRoomList and getEventListByRoom take the same SystemMicrosoft365RoomItem type as their query
 * input.
 */
public interface SystemMicrosoft365Service {

    /**
     * 测试连接
     * @param systemRegisterItem
     * @return
     */
    ZKResultMsg checkConnect(SystemMicrosoft365Item systemRegisterItem);

    /**
     * 获取Microsoft凭证
     * @return
     */
    String getMicrosoftToken();

    /**
     * 从微软获取会议室列表
     * @param systemMicrosoft365RoomItem
     * @return
     */
    ZKResultMsg getRoomList(SystemMicrosoft365RoomItem systemMicrosoft365RoomItem);

    /**
     * 从微软获取某个会议室之内的所有日程列表
     * @param systemMicrosoft365RoomItem
     * @return
     */
    ZKResultMsg getEventListByRoom(SystemMicrosoft365RoomItem systemMicrosoft365RoomItem);
}
