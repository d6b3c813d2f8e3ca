/*
 * Declares alarm output handling. It offers storage, lookup by id or condition, refreshing one
 * output by id, and switching an output active or inactive. A cache of output items keyed by
 * device IP and Integer output number can be read singly or per device, and its status set
 * directly.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.bean.IasCacheOutputItem;
import com.quanetia.zkbiosecurity.ias.vo.IasOutputItem;

import java.util.List;

public interface IasOutputService extends BaseService {
    public ZKResultMsg saveItem(IasOutputItem item);

    public List<IasOutputItem> getByCondition(IasOutputItem item);

    public IasOutputItem getItemById(String id);

    public ZKResultMsg updateOutput(String id);

    public ZKResultMsg activeOutput(String id);

    public ZKResultMsg inactiveOutput(String id);

    public IasCacheOutputItem getCacheOutputItem(String devIp, Integer number);

    List<IasCacheOutputItem> getCacheOutputItemList(String devIp);

    void updateCacheOutputItemStatus(String devIp, Integer number, String status);
}
