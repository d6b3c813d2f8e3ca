/*
 * Stores and queries alarm panel events through the event DAO, building SQL from condition items
 * with SQLUtil.getSqlByItem. Besides plain save, lookup, paging and deletion, it converts an
 * export row range into a page. For the external API, it copies the API item into an event
 * condition, then copies each event found back into an API item with a formatted time.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.api.vo.IasApiEventItem;
import com.quanetia.zkbiosecurity.ias.dao.IasEventDao;
import com.quanetia.zkbiosecurity.ias.model.IasEvent;
import com.quanetia.zkbiosecurity.ias.service.IasEventService;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasEventServiceImpl implements IasEventService {

    @Autowired
    private IasEventDao iasEventDao;

    @Override
    public IasEventItem saveItem(IasEventItem item) {
        // A blank or unknown id creates a new event. Otherwise the stored event is updated, with
        // null item fields keeping its values, and the id is written back into the item.
        IasEvent model = StringUtils.isNotBlank(item.getId()) ? iasEventDao.findById(item.getId()).orElse(new IasEvent()) : new IasEvent();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasEventDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IasEventItem> getByCondition(IasEventItem item) {
        return iasEventDao.getItemsBySql(IasEventItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * startEvent and endEvent are a first and last row, turned into a page of size end - start + 1
     * at page start / size. For example, rows 0 to 49 give page 0 of 50, and rows 50 to 99 give
     * page 1.
     */
    @Override
    public List<IasEventItem> getItemData(String areaIds, IasEventItem item, int startEvent, int endEvent) {
        // areaIds is the session id, which the list does not filter by either: the export gives the rows that the list shows
        return iasEventDao.getItemsBySql(IasEventItem.class, SQLUtil.getSqlByItem(item), startEvent / (endEvent - startEvent + 1), endEvent - startEvent + 1).getData();
    }

    @Override
    public void saveEventItem(IasEventItem item) {
        throw new UnsupportedOperationException("IasEventService.saveEventItem");
    }

    @Override
    public void deleteAllData() {
        // Removes every event row, with no condition.
        iasEventDao.deleteAll();
    }

    @Override
    public void deleteByType(short type) {
        // All events of the type are queried first, then deleted by id in one call. An empty match
        // passes an empty list.
        IasEventItem condition = new IasEventItem();
        condition.setEventType(type);
        iasEventDao.deleteAllById(getByCondition(condition).stream().map(IasEventItem::getId)
            .collect(java.util.stream.Collectors.toList()));
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String areaIds, IasEventItem filter, int pageIndex, int pageSize, long uId) {
        // The query comes from the filter, and its rows take the filter's runtime class.
        return iasEventDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public IasEventItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasEventItem condition = new IasEventItem();
        condition.setId(id);
        // Returns the first exact id match, or null.
        condition.setEquals(true);
        return iasEventDao.getItemsBySql(IasEventItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getIasApiTransactionListByCondition(IasApiEventItem iasApiEventItem, Date beginDate, Date endDate, Integer pageIndex, Integer pageSize) {
        // the API's item describes no query: the events of the panel, partition and point named, in the time given, as the API gives them
        IasEventItem condition = ModelUtil.copyProperties(iasApiEventItem, new IasEventItem());
        // The time range is set after the copy, so the given dates are the ones the query uses.
        condition.setStartTime(beginDate);
        condition.setEndTime(endDate);
        Pager pager = iasEventDao.getItemsBySql(IasEventItem.class, SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
        // The page's rows are replaced in the same pager: each event is copied into a new API item
        // with its time as year-month-day hours:minutes:seconds text. The returned pager therefore
        // holds IasApiEventItem rows, not events.
        pager.setData(((List<IasEventItem>) pager.getData()).stream().map(event -> {
            IasApiEventItem item = ModelUtil.copyProperties(event, new IasApiEventItem());
            item.setEventTime(DateUtil.dateToString(event.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            return item;
        }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the listed ids in one call and returns true whatever was removed.
        iasEventDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return iasEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
