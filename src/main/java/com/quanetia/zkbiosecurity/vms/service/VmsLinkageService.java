/*
 * Declares linkage rules: paged listing, saving with an operator, toggling an enable flag, id
 * lookup returned as raw JSON, and an alarm-source tree per event type and device serial.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkageItem;

import java.util.List;

public interface VmsLinkageService extends BaseService {

    Pager getItemsByPage(VmsLinkageItem item, int page, int rows);

    boolean saveLinkage(VmsLinkageItem item,String operator);

    boolean setLinkageEnable(String linkageId,int enable);

    JSONObject getItemById(String id);

    List<TreeItem> getAlarmSourceTree(int eventType, String deviceSn);
}
