/*
 * Declares a paged, ordered listing of video devices filtered by an item, and lookups that turn
 * one id string into device items or names.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToVidDeviceItem;

import java.util.List;

public interface DefenceToVidDeviceService {
    Pager listVidDevice(String orderBy, DefenceAreaControlToVidDeviceItem item, int currentPage, int pageSize);

    List<DefenceAreaControlToVidDeviceItem> getItemsByIds(String ids);

    String getVidNamesByIds(String ids);
}
