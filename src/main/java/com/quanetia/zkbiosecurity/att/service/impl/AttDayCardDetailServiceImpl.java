/*
 * Keeps one summary row per person and day of attendance punches, rebuilt rather than updated.
 * timingUpdateDayCardDetail deletes the rows of yesterday and today and reads every punch from the
 * start of yesterday to the last millisecond of today. It groups the punches by person pin and
 * date and saves one row per group. The grid and export queries first replace the item's
 * department filter with what attReportSupport.authDeptIds returns for the user, then fetch
 * through attReportSupport; the other queries go to the DAO directly.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttDayCardDetailDao;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.model.AttDayCardDetail;
import com.quanetia.zkbiosecurity.att.model.AttTransaction;
import com.quanetia.zkbiosecurity.att.service.AttDayCardDetailService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttDayCardDetailItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daily punch details: a row a person and day with the number of punches, the earliest and
 * latest and all their times, made from the punches of the day before and the day.
 */
@Service
@Transactional
public class AttDayCardDetailServiceImpl implements AttDayCardDetailService {

    @Autowired
    private AttDayCardDetailDao attDayCardDetailDao;
    @Autowired
    private AttTransactionDao attTransactionDao;
    @Autowired
    private AttReportSupport attReportSupport;

    @Override
    public AttDayCardDetailItem getItemById(String id) {
        // A blank id gives null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AttDayCardDetailItem condition = new AttDayCardDetailItem();
        condition.setId(id);
        condition.setEquals(true);
        // The first row the condition matches is returned, or null when none match.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<AttDayCardDetailItem> getByCondition(AttDayCardDetailItem item) {
        return attDayCardDetailDao.getItemsBySql(AttDayCardDetailItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<AttDayCardDetailItem> getByCondition(AttDayCardDetailItem item, int page, int rows) {
        // Only the data of the page is returned; the total the pager holds is dropped.
        return attDayCardDetailDao.getItemsBySql(AttDayCardDetailItem.class, SQLUtil.getSqlByItem(item), page, rows).getData();
    }

    @Override
    public Pager getItemsByPageByAuthFilter(String userId, AttDayCardDetailItem item, int page, int rows) {
        // The caller's item is changed in place: its department filter becomes what authDeptIds
        // returns for this user and the filter given.
        item.setInDeptId(attReportSupport.authDeptIds(userId, item.getInDeptId()));
        return attReportSupport.page(attDayCardDetailDao, item, null, page, rows);
    }

    @Override
    public List<AttDayCardDetailItem> exportItemListByAuthFilter(String userId, AttDayCardDetailItem item, int page, int rows) {
        item.setInDeptId(attReportSupport.authDeptIds(userId, item.getInDeptId()));
        return attReportSupport.rows(attDayCardDetailDao, AttDayCardDetailItem.class, item, null, page, rows);
    }

    /**
     * Makes anew the details of the day before and of the day from their punches.
     */
    @Override
    public void timingUpdateDayCardDetail() {
        // today is midnight of the current day, begin is yesterday's midnight, and end is one
        // millisecond before tomorrow's midnight, so the query spans exactly two whole days.
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        Date begin = DateUtils.addDays(today, -1);
        Date end = DateUtils.addMilliseconds(DateUtils.addDays(today, 1), -1);
        // Deleting both days' rows before saving keeps one row per person and day even when the
        // update runs several times a day.
        attDayCardDetailDao.deleteByAttDateIn(Arrays.asList(AttDateUtils.sdfDateyMd.format(begin), AttDateUtils.sdfDateyMd.format(today)));
        // The key joins the pin and the punch date with "=", so one person's punches on two days
        // fall into two groups; the LinkedHashMap keeps groups and punches in the order the query
        // returns them.
        Map<String, List<AttTransaction>> byPersonDay = attTransactionDao.findByAttDatetimeBetweenOrderByAttDatetimeAsc(begin, end).stream()
            .collect(Collectors.groupingBy(t -> t.getPersonPin() + "=" + AttDateUtils.sdfDateyMd.format(t.getAttDatetime()), LinkedHashMap::new,
                Collectors.toList()));
        List<AttDayCardDetail> details = new ArrayList<>();
        for (List<AttTransaction> punches : byPersonDay.values()) {
            // A group exists only if it has a punch, so get(0) always finds one; name and
            // department are taken from the day's first punch.
            AttTransaction first = punches.get(0);
            List<String> times = punches.stream().map(t -> AttDateUtils.sdfTimeHms.format(t.getAttDatetime())).collect(Collectors.toList());
            AttDayCardDetail detail = new AttDayCardDetail();
            detail.setPersonPin(first.getPersonPin());
            detail.setPersonName(first.getPersonName());
            detail.setPersonLastName(first.getPersonLastName());
            detail.setDeptId(first.getDeptId());
            detail.setDeptCode(first.getDeptCode());
            detail.setDeptName(first.getDeptName());
            detail.setAttDate(AttDateUtils.sdfDateyMd.format(first.getAttDatetime()));
            detail.setCardCount(times.size());
            // Earliest and latest are the first and last of the list, which relies on the query's
            // ascending time order; three punches give cardCount 3, the first as earliestTime, the
            // third as latestTime and all three comma-joined in attTimes.
            detail.setEarliestTime(times.get(0));
            detail.setLatestTime(times.get(times.size() - 1));
            detail.setAttTimes(String.join(",", times));
            details.add(detail);
        }
        attDayCardDetailDao.saveAll(details);
    }

    /**
     * Deletes all the details; the next update makes those of the last two days anew.
     */
    @Override
    public void dataClean(String authId) {
        // authId is not used; every row goes in one batch delete.
        attDayCardDetailDao.deleteAllInBatch();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // ids is a comma-separated list, and true is returned whatever was deleted.
        attDayCardDetailDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attDayCardDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
