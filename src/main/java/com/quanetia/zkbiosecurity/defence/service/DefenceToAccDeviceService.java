/*
 * Declares paged queries for access devices and doors, each filtered by its own item type and
 * ordered by a string, plus lookups that take door ids as one string.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToAccDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToAccDoorItem;

/**
 * 功    能：基础接口
 */
public interface DefenceToAccDeviceService {

    Pager listAccDevice(String orderBy, DefenceAreaControlToAccDeviceItem item, int currentPage, int pageSize);

    Pager listAccDoor(String orderBy, DefenceAreaControlToAccDoorItem item, int currentPage, int pageSize);

    String getDoorNames(String doorIds);

    String accDoorItemExistByIds(String ids);
}
