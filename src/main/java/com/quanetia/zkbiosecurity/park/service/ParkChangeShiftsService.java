/*
 * Declares the service contract for shift-change records, extending BaseService: save, condition
 * and id lookups, a second getItemById overload that also takes the current SecuritySubject, and
 * lookups of the current and handing-over shift for a booth id and a user id.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;

import java.util.List;

public interface ParkChangeShiftsService extends BaseService
{
    /**
     * 保存方法
     */
    ParkChangeShiftsItem saveItem(ParkChangeShiftsItem parkChangeShiftsItem);

    /**
     * 根据参数查询 换班信息
     */
    List<ParkChangeShiftsItem> getByCondition(ParkChangeShiftsItem parkChangeShiftsItem);

    /**
     * 根据id查找 换班信息
     */
    ParkChangeShiftsItem getItemById(String id);

    /**
     * 根据id查找 换班信息
     */
    ParkChangeShiftsItem getItemById(String id, SecuritySubject currUser);

    /**
     * 获取当前班次信息
     */
    ParkChangeShiftsItem getCurrPavilioShiftsInfo(String pavilioId, String userId);

    /**
     * 获取班次交接中信息
     */
    ParkChangeShiftsItem getCSPavilioShiftsInfo(String pavilioId, String userId);

    /**
     * Takes a list of shift-change items and returns nothing.
     */
    void handlerTransfer(List<ParkChangeShiftsItem> fromPersonItems);
}
