/*
 * Keeps holidays as named date ranges stored through the holiday DAO. saveItem creates or merges a
 * record, and every read goes through a condition item turned into SQL. getItemsDataBySql cuts a
 * slice out of that same result list, and getAllHolidaysDate expands each range into its single
 * days. importExcel checks each row's name with isNotExist, parses its two dates, and stores it
 * through saveItem.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgHolidayDao;
import com.quanetia.zkbiosecurity.psg.model.PsgHoliday;
import com.quanetia.zkbiosecurity.psg.service.PsgHolidayService;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayImportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The holidays of the passage module.
 */
@Service
@Transactional
public class PsgHolidayServiceImpl implements PsgHolidayService {

    @Autowired
    private PsgHolidayDao psgHolidayDao;

    @Override
    public PsgHolidayItem saveItem(PsgHolidayItem item) {
        // A blank id, or an id that matches no record, both give a fresh model, so saving with an
        // unknown id creates a new record instead of failing.
        PsgHoliday model = StringUtils.isBlank(item.getId()) ? new PsgHoliday() : psgHolidayDao.findById(item.getId()).orElse(new PsgHoliday());
        // Only the item's non-null fields are copied, so a partial item keeps the stored values
        // for whatever it leaves null.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        psgHolidayDao.save(model);
        // The generated id is written back so that the caller's item now points at the saved
        // record.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgHolidayItem> getByCondition(PsgHolidayItem item) {
        return psgHolidayDao.getItemsBySql(PsgHolidayItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<PsgHolidayItem> getItemsDataBySql(PsgHolidayItem item, int beginIndex, int endIndex) {
        // The whole filtered list is fetched first, and the beginIndex..endIndex range is then cut
        // from it in memory.
        return PsgDeviceServiceImpl.rows(getByCondition(item), beginIndex, endIndex);
    }

    @Override
    public PsgHolidayItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgHolidayItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no holiday has the name (it is free)
     */
    @Override
    public boolean isNotExist(String name) {
        return !psgHolidayDao.existsByName(name);
    }

    /**
     * The passage devices take no holiday table: their pass rules hold by the week.
     */
    @Override
    public void syncHolidayToDev(String devSn) {
    }

    /**
     * @return each day of the holidays of the condition
     */
    @Override
    public List<Date> getAllHolidaysDate(PsgHolidayItem item) {
        List<Date> days = new ArrayList<>();
        for (PsgHolidayItem holiday : getByCondition(item)) {
            // A holiday missing either bound has no range and adds no days.
            if (holiday.getStartDate() == null || holiday.getEndDate() == null) {
                continue;
            }
            Calendar day = Calendar.getInstance();
            day.setTime(holiday.getStartDate());
            // Both ends are inclusive: a holiday from the 1st to the 3rd of a month gives three
            // dates, and a start after the end gives none. Each date keeps the start date's time
            // of day.
            while (!day.getTime().after(holiday.getEndDate())) {
                days.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return days;
    }

    /**
     * Saves the holidays of the rows (dates yyyy-MM-dd); a row of a name taken or with wrong dates is left
     * out.
     *
     * @return the number of holidays saved (data)
     */
    @Override
    public ZKResultMsg importExcel(List<PsgHolidayImportItem> rows) {
        // Strict parsing rejects an impossible day such as the 30th of February instead of rolling
        // it into March.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        int saved = 0;
        for (PsgHolidayImportItem row : rows) {
            // The name is checked before any parsing, so a blank or already used name skips the
            // row without reading its dates.
            if (StringUtils.isBlank(row.getName()) || !isNotExist(row.getName())) {
                continue;
            }
            // A missing date string makes parse throw NullPointerException, and a malformed one
            // throws ParseException; both are caught below, so the row is dropped and the loop
            // goes on.
            try {
                Date start = format.parse(row.getStartDate());
                Date end = format.parse(row.getEndDate());
                // Equal dates are kept as a one-day holiday; only an end before the start is
                // skipped.
                if (end.before(start)) {
                    continue;
                }
                // The null id makes saveItem create a record. A missing or non-numeric holiday
                // type becomes 1.
                saveItem(new PsgHolidayItem(null, row.getName(), (short)NumberUtils.toInt(row.getHolidayType(), 1), start, end, false, row.getRemark()));
                saved++;
            } catch (ParseException | NullPointerException e) {
                // a row with no or wrong dates is left out
            }
        }
        // Only the count of saved rows is returned; the skipped rows are not reported.
        return new ZKResultMsg(saved);
    }

    @Override
    public boolean deleteByIds(String ids) {
        psgHolidayDao.deleteAll(psgHolidayDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgHolidayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
