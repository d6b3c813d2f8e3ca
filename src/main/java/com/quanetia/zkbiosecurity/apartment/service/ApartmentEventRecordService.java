package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEventRecordItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;

/**
 * getItemData takes pageSize and priority as primitive ints, so neither can be null. findByDate
 * returns a single item for one lock MAC and instant, not a list.
 */
public interface ApartmentEventRecordService extends BaseService {
    /**
     * 保存
     * @param item
     * @return
     */
    public ApartmentEventRecordItem saveItem(ApartmentEventRecordItem item);

    /**
     * 指定条件过滤
     * @param queryItem
     * @return List<ApartmentEventRecordItem>
     */
    public List<ApartmentEventRecordItem> getByCondition(ApartmentEventRecordItem queryItem);

    /**
     * 按条件获取事件记录数据
     * @param eventRecordItem
     * @param pageSize
     * @param priority
     * @return
     */
    List<ApartmentEventRecordItem> getItemData(ApartmentEventRecordItem eventRecordItem, int pageSize, int priority);

    /**
     * 通过mac 和时间查询
     * @param lockMac
     * @param instantAt
     * @return
     */
    ApartmentEventRecordItem findByDate(String lockMac, Date instantAt);

    /**
     * 删除创建时间早于指定时间的数据
     * @param beforeDate
     */
    void deleteByCreateTimeLessThan(Date beforeDate);
}
