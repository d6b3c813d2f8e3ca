/*
 * Declares scheduled arming plans: paged listing limited by area ids, lookup by id or name,
 * saving, and adding or removing one partition, each link addressed by plan id and partition id.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ias.vo.IasScheduledArmingItem;

public interface IasScheduledArmingService extends BaseService {
    public Pager loadPagerByAuthFilter(String areaIds, IasScheduledArmingItem filter, int pageIndex, int pageSize);

    public IasScheduledArmingItem getItemById(String id);
    public IasScheduledArmingItem saveItem(IasScheduledArmingItem item);
    public IasScheduledArmingItem getItemByName(String name);
    public void addPartition(String scheduledArmingId, String partitionId);

    public void delPartition(String scheduledArmingId, String partitionId);
}
