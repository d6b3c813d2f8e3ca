/*
 * Declares video intercom transaction records: condition, id and permission-filtered paged
 * queries, save, bulk delete, a generic query returning records as a given class, area names for a
 * session, and lookups of unanswered or unstopped calls by device.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsVideoIntercomTransactionItem;

import java.util.List;

/**
 * 可视对讲事件交易service
 */
public interface VmsVideoIntercomTransactionService extends BaseService {

    public List<VmsVideoIntercomTransactionItem> getByCondition(VmsVideoIntercomTransactionItem item);

    public VmsVideoIntercomTransactionItem getItemById(String id);

    public VmsVideoIntercomTransactionItem saveItem(VmsVideoIntercomTransactionItem item);

    void deleteAllData();

    /**
     * 根据操作权限加载记录事件数据
     */
    public Pager loadTransactionByAuthUserFilter(String sessionId, VmsVideoIntercomTransactionItem item, int start, int limit);
    /**
     * 获取所有的人员呼叫记录
     * @return
     */
    <T> List<T> getTransactionData(Class<T> entityClass, BaseItem item, int page, int limit);

    String getAreaNamesBySessionId(String sessionId);

    /**
     * Both finders take one device identifier and return a single item, not a list.
     */
    public VmsVideoIntercomTransactionItem findNotAnsweredCallByDevSn(String elceFluDevId);

    public VmsVideoIntercomTransactionItem findNotStopCallByDevSn(String callDeviceSn);
}
