package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttHolidayDao;
import com.quanetia.zkbiosecurity.att.model.AttHoliday;
import com.quanetia.zkbiosecurity.att.service.AttHolidayService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttHolidayItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The holidays: whole days from the start day to the end day, both included.
 */
@Service
@Transactional
public class AttHolidayServiceImpl implements AttHolidayService {

    @Autowired
    private AttHolidayDao attHolidayDao;

    /**
     * Saves the holiday; its number of days comes from its two days, or its end day from its start
     * day and number of days when no end day is given.
     */
    @Override
    public AttHolidayItem saveItem(AttHolidayItem entity) {
        if (entity.getStartDatetime() != null) {
            entity.setStartDatetime(AttDateUtils.getMinOfDay(entity.getStartDatetime()));
            if (entity.getEndDatetime() == null && entity.getDayNumber() != null) {
                entity.setEndDatetime(DateUtils.addDays(entity.getStartDatetime(), entity.getDayNumber() - 1));
            } else if (entity.getEndDatetime() != null) {
                entity.setEndDatetime(AttDateUtils.getMinOfDay(entity.getEndDatetime()));
                entity.setDayNumber((short) (AttDateUtils.diffDays(entity.getStartDatetime(), entity.getEndDatetime()) + 1));
            }
        }
        AttHoliday holiday = StringUtils.isBlank(entity.getId()) ? new AttHoliday()
            : attHolidayDao.findById(entity.getId()).orElseGet(AttHoliday::new);
        ModelUtil.copyPropertiesIgnoreNull(entity, holiday);
        if (StringUtils.isBlank(holiday.getId())) {
            holiday.setId(null);
        }
        attHolidayDao.save(holiday);
        entity.setId(holiday.getId());
        return entity;
    }

    @Override
    public List<AttHolidayItem> getByCondition(AttHolidayItem entity) {
        return attHolidayDao.getItemsBySql(AttHolidayItem.class, SQLUtil.getSqlByItem(entity));
    }

    @Override
    public AttHolidayItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : attHolidayDao.findById(id).map(holiday -> ModelUtil.copyProperties(holiday, new AttHolidayItem())).orElse(null);
    }

    @Override
    public boolean existsByHolidayName(String holidayName) {
        return attHolidayDao.existsByHolidayName(holidayName);
    }

    /**
     * Takes over holidays from another system: a holiday of the same name is updated, another is
     * added.
     */
    @Override
    public void handlerTransfer(List<AttHolidayItem> attHolidayItems) {
        for (AttHolidayItem item : attHolidayItems) {
            AttHoliday holiday = attHolidayDao.findByHolidayName(item.getHolidayName());
            item.setId(holiday == null ? null : holiday.getId());
            saveItem(item);
        }
    }

    /**
     * @return the rows pageNumber to pageSize (both counted from 0, both included), as the export
     *         asks
     */
    @Override
    public Object getItemData(Class<AttHolidayItem> entityClass, AttHolidayItem entity, int pageNumber, int pageSize) {
        return AttTimeSlotServiceImpl.rows(attHolidayDao.getItemsBySql(entityClass, SQLUtil.getSqlByItem(entity), 0, pageSize + 1).getData(), pageNumber);
    }

    /**
     * Holidays belong to no department: every user sees them all.
     */
    @Override
    public Pager loadPagerByFilter(String userId, AttHolidayItem attHolidayQueryItem, int pageIndex, int pageSize) {
        return getItemsByPage(attHolidayQueryItem, pageIndex, pageSize);
    }

    /**
     * @return the days ("yyyy-MM-dd") from beginDate to endDate that are holidays
     */
    @Override
    public Set<String> getHolidayDateSet(Date beginDate, Date endDate) {
        Date first = AttDateUtils.getMinOfDay(beginDate);
        Set<String> days = new TreeSet<>();
        for (AttHoliday holiday : attHolidayDao.findByEndDatetimeGreaterThanEqualAndStartDatetimeLessThanEqual(first, endDate)) {
            for (Date day = AttDateUtils.getMinOfDay(holiday.getStartDatetime()); !day.after(holiday.getEndDatetime()); day = DateUtils.addDays(day, 1)) {
                if (!day.before(first) && !day.after(endDate)) {
                    days.add(AttDateUtils.sdfDateyMd.format(day));
                }
            }
        }
        return days;
    }

    /**
     * Each row needs its name, start day and number of days; a holiday of the same name is updated.
     */
    @Override
    public ZKResultMsg importExcel(List<AttHolidayItem> itemList, String sessionId) {
        for (AttHolidayItem item : itemList) {
            if (StringUtils.isBlank(item.getHolidayName()) || item.getStartDatetime() == null || item.getDayNumber() == null) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            item.setEndDatetime(null);
        }
        handlerTransfer(itemList);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        attHolidayDao.deleteAll(attHolidayDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attHolidayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
