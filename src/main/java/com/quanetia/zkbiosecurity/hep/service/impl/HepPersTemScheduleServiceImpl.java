/*
 * Fills each per-person daily row with details from that person's records of the day. The grid,
 * list and export queries read rows from the item's SQL and then call fillDay on each row. fillDay
 * queries the transaction service once per row with the condition from dayCondition: the pin, the
 * row's event date widened to the whole day, and the row's department filters. The detail page
 * reuses dayCondition with the given person id.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.service.HepPersTemScheduleService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepPersTemScheduleItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each person's day: the temperatures measured, in time order, and the day's worst status
 * (abnormal over unmeasured over normal).
 */
@Service
public class HepPersTemScheduleServiceImpl implements HepPersTemScheduleService {

    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private HepTransactionService hepTransactionService;

    /**
     * @return the records of the person (pin) on the item's day, a page of them
     */
    @Override
    public Pager getDetailItemsByPage(String personId, HepPersTemScheduleItem item, int page, int limit) {
        // personId is used as the pin of the records.
        return hepTransactionService.getItemsByPageCustom(dayCondition(personId, item), page, limit);
    }

    @Override
    public List<HepPersTemScheduleItem> getItemData(Class<HepPersTemScheduleItem> itemClass, BaseItem item, int page, int limit) {
        List<HepPersTemScheduleItem> items = hepTransactionDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(item), page, limit);
        items.forEach(this::fillDay);
        return items;
    }

    @Override
    public List<HepPersTemScheduleItem> getByCondition(HepPersTemScheduleItem item) {
        List<HepPersTemScheduleItem> items = hepTransactionDao.getItemsBySql(HepPersTemScheduleItem.class, SQLUtil.getSqlByItem(item));
        items.forEach(this::fillDay);
        return items;
    }

    /**
     * One page of the grid, each row with its day filled.
     */
    @Override
    public Pager getItemsByPage(HepPersTemScheduleItem item, int page, int size) {
        Pager pager = hepTransactionDao.getItemsBySql(HepPersTemScheduleItem.class, SQLUtil.getSqlByItem(item), page, size);
        List<HepPersTemScheduleItem> items = pager.getData();
        items.forEach(this::fillDay);
        return pager;
    }

    private HepTransactionItem dayCondition(String pin, HepPersTemScheduleItem item) {
        HepTransactionItem condition = new HepTransactionItem().setPinEq(pin);
        // Without an event date no time bounds are set, so the records of every day for that pin
        // match.
        if (StringUtils.isNotBlank(item.getEventDate())) {
            condition.setBeginDate(DateUtil.getDayBeginTime(DateUtil.stringToDate(item.getEventDate(), "yyyy-MM-dd")));
            condition.setEndDate(DateUtil.getDayEndTime(condition.getBeginDate()));
        }
        // A blank department code is turned into null, so blank and absent are treated alike.
        condition.setDeptCodeEq(StringUtils.defaultIfBlank(item.getDeptCode(), null));
        condition.setInDeptCode(item.getDeptCodeIn());
        return condition;
    }

    private void fillDay(HepPersTemScheduleItem item) {
        // Records are sorted by event time ascending, so the last element is the latest record of
        // the day and supplies the name and department shown.
        List<HepTransactionItem> records = hepTransactionService.getByCondition(dayCondition(item.getPin(), item)).stream()
            .sorted(Comparator.comparing(HepTransactionItem::getEventTime)).collect(Collectors.toList());
        if (records.isEmpty()) {
            return;
        }
        HepTransactionItem last = records.get(records.size() - 1);
        item.setName(last.getName());
        item.setLastName(last.getLastName());
        item.setDeptName(last.getDeptName());
        // Each entry is the time as HH:mm followed by the temperature passed through
        // temperatureUnitConvert with the record's device serial, or "-" when none was measured;
        // entries are joined with ", ", e.g. "08:15 36.5, 12:30 -".
        item.setTemperatureStr(records.stream().map(r -> DateUtil.dateToString(r.getEventTime(), "HH:mm") + " "
            + (r.getTemperature() == null ? "-" : hepTransactionService.temperatureUnitConvert(r.getDevSn(), r.getTemperature()))).collect(Collectors.joining(", ")));
        List<String> statuses = records.stream().map(HepTransactionItem::getStatus).collect(Collectors.toList());
        // Statuses other than abnormal and unmeasured, null included, all yield normal.
        item.setStatus(statuses.contains(HepConstants.HEP_TEMPERATURE_EXCEPT) ? HepConstants.HEP_TEMPERATURE_EXCEPT
            : statuses.contains(HepConstants.HEP_TEMPERATURE_UNMEASURED) ? HepConstants.HEP_TEMPERATURE_UNMEASURED : HepConstants.HEP_TEMPERATURE_NORMAL);
    }
}
