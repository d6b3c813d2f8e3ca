/*
 * Stores break times. Saving one also recomputes and saves the working minutes of each normal time
 * slot linked to it, using AttTimeSlotServiceImpl's span and breakMinutes. Deletion and the
 * foreign-key check work on a list of ids, and unknown ids are ignored.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttBreakTimeDao;
import com.quanetia.zkbiosecurity.att.dao.AttTimeSlotDao;
import com.quanetia.zkbiosecurity.att.model.AttBreakTime;
import com.quanetia.zkbiosecurity.att.model.AttTimeSlot;
import com.quanetia.zkbiosecurity.att.service.AttBreakTimeService;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The break times that time slots deduct from their working time.
 */
@Service
@Transactional
public class AttBreakTimeServiceImpl implements AttBreakTimeService {

    @Autowired
    private AttBreakTimeDao attBreakTimeDao;

    @Autowired
    private AttTimeSlotDao attTimeSlotDao;

    /**
     * Saves the break time; the normal time slots that have it get their working minutes anew
     * (from to-work to off-work time, less their break times).
     */
    @Override
    public AttBreakTimeItem saveItem(AttBreakTimeItem item) {
        // An id that matches no row falls back to a new entity, just like a blank id.
        AttBreakTime breakTime = StringUtils.isBlank(item.getId()) ? new AttBreakTime()
            : attBreakTimeDao.findById(item.getId()).orElseGet(AttBreakTime::new);
        ModelUtil.copyPropertiesIgnoreNull(item, breakTime);
        // A blank id left by the copy is set to null so the entity counts as new and gets a
        // generated id on save.
        if (StringUtils.isBlank(breakTime.getId())) {
            breakTime.setId(null);
        }
        attBreakTimeDao.save(breakTime);
        // Only slots of period type 0 that have both their to-work and off-work times are
        // recomputed; other slots keep their stored value.
        for (AttTimeSlot slot : breakTime.getAttTimeSlotSet()) {
            if (slot.getPeriodType() != null && slot.getPeriodType() == 0 && StringUtils.isNoneBlank(slot.getToWorkTime(), slot.getOffWorkTime())) {
                // Working minutes are the span between the two times less the minutes of every
                // break the slot has. For example, a span of 540 with breaks of 60 stores 480.
                int minutes = AttTimeSlotServiceImpl.span(slot.getToWorkTime(), slot.getOffWorkTime())
                    - AttTimeSlotServiceImpl.breakMinutes(slot.getAttBreakTimeSet());
                attTimeSlotDao.save(slot.setWorkingHours((short) minutes));
            }
        }
        item.setId(breakTime.getId());
        return item;
    }

    @Override
    public AttBreakTimeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : attBreakTimeDao.findById(id).map(breakTime -> ModelUtil.copyProperties(breakTime, new AttBreakTimeItem())).orElse(null);
    }

    @Override
    public List<AttBreakTimeItem> getByCondition(AttBreakTimeItem breakTime) {
        return attBreakTimeDao.getItemsBySql(AttBreakTimeItem.class, SQLUtil.getSqlByItem(breakTime));
    }

    /**
     * The break times to choose from (those not in selectId); break times belong to no department,
     * so every user sees them all.
     */
    @Override
    public Pager selectList(String userId, AttBreakTimeSelectItem attBreakTime, int pageIndex, int pageSize) {
        return getItemsByPage(attBreakTime, pageIndex, pageSize);
    }

    @Override
    public boolean isExistFkData(String id) {
        // True when any break time named in the ids is linked to at least one time slot; ids with
        // no row add nothing.
        return attBreakTimeDao.findAllById(StrUtil.strToList(id)).stream().anyMatch(breakTime -> !breakTime.getAttTimeSlotSet().isEmpty());
    }

    @Override
    public boolean existsByName(String name) {
        return attBreakTimeDao.existsByName(name);
    }

    @Override
    public AttBreakTimeItem getItemByStartTimeAndEndTime(String startTime, String endTime) {
        AttBreakTime breakTime = attBreakTimeDao.findFirstByStartTimeAndEndTime(startTime, endTime);
        return breakTime == null ? null : ModelUtil.copyProperties(breakTime, new AttBreakTimeItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only rows found for the ids are deleted, so unknown ids are ignored silently.
        attBreakTimeDao.deleteAll(attBreakTimeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attBreakTimeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
