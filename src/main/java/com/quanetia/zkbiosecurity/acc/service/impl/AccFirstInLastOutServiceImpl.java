/*
 * Builds one row per person and day from access transactions. saveFirstInLastOutHandle folds a
 * single transaction into the row for its pin and calendar day, keeping the earliest entry and the
 * latest exit with their reader names. saveFirstInLastOutByCacheTime replays today's transactions
 * through it. Page and export reads add the session's department filter, and deleteAllData empties
 * the table in one batch.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccFirstInLastOutDao;
import com.quanetia.zkbiosecurity.acc.model.AccFirstInLastOut;
import com.quanetia.zkbiosecurity.acc.service.AccFirstInLastOutService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstInLastOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 首进末出: for each person and day, the first record at a reader of entry and the last at a reader
 * of exit.
 */
@Service
@Transactional
public class AccFirstInLastOutServiceImpl implements AccFirstInLastOutService {

    @Autowired
    private AccFirstInLastOutDao accFirstInLastOutDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    /**
     * Injected as a lazy proxy; it is resolved on first use, in saveFirstInLastOutByCacheTime.
     */
    @Autowired
    @Lazy
    private AccTransactionService accTransactionService;

    /**
     * Takes a person's record into the person's row of its day: an entry earlier than the first, an
     * exit later than the last.
     */
    @Override
    public void saveFirstInLastOutHandle(AccTransactionItem transaction) {
        Date time = transaction.getEventTime();
        // The reader state decides the side. Records in any other state, or without a pin or time,
        // are dropped.
        boolean in = Objects.equals(transaction.getReaderState(), AccConstants.STATE_IN);
        boolean out = Objects.equals(transaction.getReaderState(), AccConstants.STATE_OUT);
        if (StringUtils.isBlank(transaction.getPin()) || time == null || !in && !out) {
            return;
        }
        // The day window runs from the event day's begin time up to one day later; if several rows
        // match, the first is used.
        Date begin = DateUtil.getDayBeginTime(time);
        AccFirstInLastOut row = accFirstInLastOutDao.findByPinAndDay(transaction.getPin(), begin, DateUtil.addDay(begin, 1)).stream()
            .findFirst().orElse(null);
        if (row == null) {
            row = new AccFirstInLastOut();
        }
        // Each record overwrites the person fields, so the row shows the name and department of
        // the record handled last.
        row.setPin(transaction.getPin());
        row.setName(transaction.getName());
        row.setLastName(transaction.getLastName());
        row.setDeptCode(transaction.getDeptCode());
        row.setDeptName(transaction.getDeptName());
        // Example: if the stored first entry is 08:10, an entry at 07:55 replaces it and one at
        // 09:00 does not. An equal time keeps the old reader, because before is strict.
        if (in && (row.getFirstInTime() == null || time.before(row.getFirstInTime()))) {
            row.setFirstInTime(time);
            row.setReaderNameIn(transaction.getReaderName());
        }
        // The exit side mirrors this with a strict after, so a later exit at the same time keeps
        // the old reader.
        if (out && (row.getLastOutTime() == null || time.after(row.getLastOutTime()))) {
            row.setLastOutTime(time);
            row.setReaderNameOut(transaction.getReaderName());
        }
        // The row is saved even when neither time changed, so the refreshed person fields are
        // stored.
        accFirstInLastOutDao.save(row);
    }

    @Override
    public void deleteAllData() {
        accFirstInLastOutDao.deleteAllInBatch();
    }

    /**
     * @return the rows page to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AccFirstInLastOutItem> getItemData(Class<AccFirstInLastOutItem> objs, BaseItem item, int page, int pageSize) {
        return accFirstInLastOutDao.getRowsBySql(objs, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public List<AccFirstInLastOutItem> getExportItemData(String sessionId, AccFirstInLastOutItem item, int page, int pageSize) {
        // Limits the rows to the department codes allowed for the session's user.
        item.setDeptCodeIn(authSessionProvider.getDeptCodeByAuthFilter(sessionId));
        return getItemData(AccFirstInLastOutItem.class, item, page, pageSize);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, AccFirstInLastOutItem item, int page, int pageSize) {
        item.setDeptCodeIn(authSessionProvider.getDeptCodeByAuthFilter(sessionId));
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, AccFirstInLastOutItem item, int page, int pageSize, long timeAdd) {
        // Returns the same result as the four-argument overload.
        return loadTransactionByAuthUserFilter(sessionId, item, page, pageSize);
    }

    /**
     * Takes today's records of persons again, oldest first.
     */
    @Override
    public void saveFirstInLastOutByCacheTime() {
        AccTransactionItem condition = new AccTransactionItem();
        // Only a start time is set, so the condition covers records from today's begin onward.
        condition.setStartTime(DateUtil.getTodayBeginTime());
        // Blank pins are removed first and the rest are sorted oldest first. Order does not change
        // the kept times, which are a min and a max, but the newest record sets the person fields.
        accTransactionService.getByCondition(condition).stream().filter(t -> StringUtils.isNotBlank(t.getPin()))
            .sorted(Comparator.comparing(AccTransactionItem::getEventTime)).forEach(this::saveFirstInLastOutHandle);
    }

    @Override
    public boolean deleteByIds(String ids) {
        accFirstInLastOutDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accFirstInLastOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Returns the same page as the three-argument overload.
        return getItemsByPage(condition, page, size);
    }
}
