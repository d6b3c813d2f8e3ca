/*
 * Builds dashboard figures and person rows from temperature records. getData takes today's records
 * in the user's areas from the real-time monitor service, which also stores their count in Redis,
 * and counts them by status and by mask flag next to the alarm temperature and unit. The list and
 * page queries run the item's SQL through the transaction DAO and then fill each row's person
 * details with one more lookup per row, so a page of n rows costs n+1 queries.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.service.HepDashboardService;
import com.quanetia.zkbiosecurity.hep.service.HepRTMonitorService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepDashboardItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The dashboard: today's records of the user's areas counted by status and mask, and the persons
 * measured, each with the name and department of their newest record.
 */
@Service
public class HepDashboardServiceImpl implements HepDashboardService {

    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private HepTransactionService hepTransactionService;
    @Autowired
    private HepRTMonitorService hepRTMonitorService;

    @Override
    public List<HepDashboardItem> getByCondition(HepDashboardItem item) {
        List<HepDashboardItem> items = hepTransactionDao.getItemsBySql(HepDashboardItem.class, SQLUtil.getSqlByItem(item));
        items.forEach(this::fillPerson);
        return items;
    }

    @Override
    public HepDashboardItem getItemById(String id) {
        return null;
    }

    @Override
    public Map<String, Object> getData(String userId) {
        List<HepTransactionItem> items = hepRTMonitorService.getRTMonitorData(userId);
        Map<String, Object> data = new HashMap<>();
        // Each count below is a separate pass over the same list; a record whose status matches
        // none of the three constants counts only in total, so the three status counts need not
        // add up to total.
        data.put("total", items.size());
        data.put("normalCount", items.stream().filter(i -> HepConstants.HEP_TEMPERATURE_NORMAL.equals(i.getStatus())).count());
        data.put("abnormalCount", items.stream().filter(i -> HepConstants.HEP_TEMPERATURE_EXCEPT.equals(i.getStatus())).count());
        data.put("unmeasuredCount", items.stream().filter(i -> HepConstants.HEP_TEMPERATURE_UNMEASURED.equals(i.getStatus())).count());
        // The mask count ignores status, so one record can count in both abnormalCount and
        // maskAbnormalCount.
        data.put("maskAbnormalCount", items.stream().filter(i -> HepConstants.HEP_MASK_FLAG_NO.equals(i.getMaskFlag())).count());
        data.put("alarmTemperature", getAlarmTemperature());
        data.put("unit", hepRTMonitorService.getAlarmUnit());
        return data;
    }

    @Override
    public String getAlarmTemperature() {
        return hepRTMonitorService.getAlarmTemperature();
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = hepTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        List<HepDashboardItem> items = pager.getData();
        items.forEach(this::fillPerson);
        return pager;
    }

    private void fillPerson(HepDashboardItem item) {
        // The first record returned for the row's pin is taken as its newest; when the pin has no
        // records the row is left as the query returned it.
        List<HepTransactionItem> records = hepTransactionService.getByCondition(new HepTransactionItem().setPinEq(item.getPin()));
        if (!records.isEmpty()) {
            HepTransactionItem last = records.get(0);
            item.setName(last.getName());
            item.setLastName(last.getLastName());
            item.setDeptCode(last.getDeptCode());
            item.setDeptName(last.getDeptName());
            item.setEventTime(last.getEventTime());
            // eventDate holds the same instant as eventTime as text, and stays null when the
            // record has no time.
            item.setEventDate(last.getEventTime() == null ? null : DateUtil.dateToString(last.getEventTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
