/*
 * Declares the linkage service: paged listing, lookups by id, name or condition, saving from a
 * bean item together with an item, reading and checking trigger options, and flags for which
 * notification channels to show. Further queries return lists keyed by a serialNumber or a linkId.
 */
package com.quanetia.zkbiosecurity.locker.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageBeanItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerQueryLinkageItem;

import java.util.List;
import java.util.Map;

public interface LockerLinkageService extends BaseService {

    Pager loadPagerByAuthFilter(String authFilter, LockerLinkageItem item, int draw, int firstIndex);

    LockerLinkageItem getItemByName(String name);

    boolean completeMailInfo();

    Map<String, Object> getLinkTriggerOpt(String devId, String linkId);

    /**
     * Needs both a LockerLinkageBeanItem and a LockerLinkageItem, and returns a LockerLinkageItem.
     */
    LockerLinkageItem saveItem(LockerLinkageBeanItem lockerLinkageBeanItem, LockerLinkageItem lockerLinkageItem);

    boolean checkShowLine();

    boolean checkShowWhatsapp();

    boolean checkShowSMS();

    /**
     * 获取保险柜联动参数项
     * @param linkId
     * @return
     */
    LockerLinkageItem getLinkageParams(String linkId);

    LockerLinkageItem getItemById(String linkId);
    /**
     * 根据条件获取
     * @param lockerLinkageItem
     * @return
     */
    List<LockerLinkageItem> getByCondition(LockerLinkageItem lockerLinkageItem);

    List<LockerLinkage4LineContactItem> getLineContactsByIds(String toUserIds);

    List<String> getTriggerCondByLinkId(String linkId);

    List<String> getDevAliasByLinkId(String linkId);

    List<LockerQueryLinkageItem> getLockerQueryLinkageItemList(String serialNumber);

    /**
     * triggerCond and lockId come as arrays, so several can be checked in one call against devId
     * and linkageId; the outcome is a ZKResultMsg.
     */
    ZKResultMsg checkTriggerOpt(String devId, String[] triggerCond, String[] lockId, String linkageId);

    /**
     * Takes the same parameters as loadPagerByAuthFilter.
     */
    Pager loadPagerAndBuildCondByAuthFilter(String authFilter, LockerLinkageItem lockerLinkageItem, int draw, int firstIndex);
}
