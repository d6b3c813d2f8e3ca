/*
 * Keeps one row per person and day holding the earliest and latest lift reader records of that
 * day, together with the readers where they happened. Each incoming record is merged into the row
 * for its person and calendar day, moving the first time earlier or the last time later as needed.
 * Pages are limited to the departments the session's user may see, and all rows can be removed in
 * one batch delete.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleFirstInLastOutDao;
import com.quanetia.zkbiosecurity.ele.model.EleFirstInLastOut;
import com.quanetia.zkbiosecurity.ele.service.EleFirstInLastOutService;
import com.quanetia.zkbiosecurity.ele.vo.EleFirstInLastOutItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 首进末出 of the lifts: for each person and day, the first and the last record at a lift reader
 * (a lift record has no in or out side).
 */
@Service
@Transactional
public class EleFirstInLastOutServiceImpl implements EleFirstInLastOutService {

    @Autowired
    private EleFirstInLastOutDao eleFirstInLastOutDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /** Takes a person's record into the person's row of its day: earlier than the first, later than the last. */
    @Override
    public void saveFirstInLastOutHandle(EleTransactionItem transaction) {
        Date time = transaction.getEventTime();
        // Records without a person or a time cannot be placed in a row and are dropped.
        if (StringUtils.isBlank(transaction.getPin()) || time == null) {
            return;
        }
        Date begin = DateUtil.getDayBeginTime(time);
        // The row is looked up from the start of the record's day to the start of the next one;
        // with no row a new one is created.
        EleFirstInLastOut row = eleFirstInLastOutDao.findByPinAndDay(transaction.getPin(), begin, DateUtil.addDay(begin, 1))
            .stream().findFirst().orElseGet(EleFirstInLastOut::new);
        // Name and department are overwritten from each record, so the row holds the latest values
        // seen.
        row.setPin(transaction.getPin()).setName(transaction.getName()).setLastName(transaction.getLastName())
            .setDeptCode(transaction.getDeptCode()).setDeptName(transaction.getDeptName());
        // The day's first record sets both times to its own time and reader. With 09:00, then
        // 08:00, then 18:00, the first becomes 08:00 and the last 18:00; a record at exactly the
        // same time changes nothing.
        if (row.getFirstInTime() == null || time.before(row.getFirstInTime())) {
            row.setFirstInTime(time).setReaderNameIn(transaction.getReaderName());
        }
        if (row.getLastOutTime() == null || time.after(row.getLastOutTime())) {
            row.setLastOutTime(time).setReaderNameOut(transaction.getReaderName());
        }
        eleFirstInLastOutDao.save(row);
    }

    @Override
    public void deleteAllData() {
        // A single bulk delete of every row.
        eleFirstInLastOutDao.deleteAllInBatch();
    }

    /** @return the rows startIndex to limit (both counted from 0, both included), as the export asks */
    @Override
    @SuppressWarnings("unchecked")
    public List<EleFirstInLastOutItem> getItemData(Class<EleFirstInLastOutItem> clazz, BaseItem item, int startIndex, int limit) {
        return eleFirstInLastOutDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), startIndex, limit);
    }

    @Override
    public Pager loadFirstInLastOutByAuthUserFilter(String sessionId, EleFirstInLastOutItem item, int pageIndex, int pageSize) {
        // The departments visible to the session's user are set as an "in" condition before
        // paging.
        item.setDeptCodeIn(authSessionProvider.getDeptCodeByAuthFilter(sessionId));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public Pager loadFirstInLastOutByAuthUserFilter(String sessionId, EleFirstInLastOutItem item, int pageIndex, int pageSize,
        long timeout) {
        // The timeout plays no part; the query is the same as the overload without it.
        return loadFirstInLastOutByAuthUserFilter(sessionId, item, pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        eleFirstInLastOutDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type comes from the condition's own class.
        return eleFirstInLastOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
