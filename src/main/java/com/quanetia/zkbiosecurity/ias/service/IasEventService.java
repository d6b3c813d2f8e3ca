/*
 * Declares event storage and querying. It offers saving items (saveItem returns the stored item,
 * saveEventItem returns nothing), lookups by condition, and area-limited slices bounded by start
 * and end positions. Events can be deleted wholesale or by a short type code. Two paged listings
 * are offered, one for a user id and one for the API bounded by begin and end dates.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ias.api.vo.IasApiEventItem;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;

import java.util.Date;
import java.util.List;

public interface IasEventService extends BaseService {
    public IasEventItem saveItem(IasEventItem item);

    public List<IasEventItem> getByCondition(IasEventItem item);

    public List<IasEventItem> getItemData(String areaIds, IasEventItem item, int startEvent, int endEvent);

    public void saveEventItem(IasEventItem item);

    public void deleteAllData();

    public void deleteByType(short type);

    public Pager loadTransactionByAuthUserFilter(String areaIds, IasEventItem filter, int pageIndex, int pageSize, long uId);

    public IasEventItem getItemById(String id);

    /**
     * Page index and size are boxed Integers here, unlike the int paging of
     * loadTransactionByAuthUserFilter, so the signature accepts null for them.
     */
    public Pager getIasApiTransactionListByCondition(IasApiEventItem iasApiEventItem, Date beginDate, Date endDate, Integer pageIndex, Integer pageSize);
}
