package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttShiftDao;
import com.quanetia.zkbiosecurity.att.dao.AttTimeSlotDao;
import com.quanetia.zkbiosecurity.att.model.AttShift;
import com.quanetia.zkbiosecurity.att.model.AttTimeSlot;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.vo.AttSchShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The shifts. A shift repeats every periodNumber days, weeks or months (periodicUnit 0, 1, 2); its
 * timeSlotDetailIds say which time slot is worked on which day of the period, as comma-separated
 * "timeSlotId_dayIndex" (the day index counted from 0 over the whole period).
 */
@Service
@Transactional
public class AttShiftServiceImpl implements AttShiftService {

    @Autowired
    private AttShiftDao attShiftDao;

    @Autowired
    private AttTimeSlotDao attTimeSlotDao;

    /**
     * Saves the shift; timeSlotIds, when given (comma-separated), are its time slots.
     */
    @Override
    public AttShiftItem saveItem(AttShiftItem item, String timeSlotIds) {
        AttShift shift = StringUtils.isBlank(item.getId()) ? new AttShift() : attShiftDao.findById(item.getId()).orElseGet(AttShift::new);
        ModelUtil.copyPropertiesIgnoreNull(item, shift);
        if (StringUtils.isBlank(shift.getId())) {
            shift.setId(null);
        }
        // the start date is left out when the period starts anew each time (periodStartMode 1)
        if (item.getStartDate() == null) {
            shift.setStartDate(null);
        }
        if (shift.getTimeSlotDetailIds() == null) {
            shift.setTimeSlotDetailIds("");
        }
        if (timeSlotIds != null) {
            shift.getAttTimeSlotSet().clear();
            shift.getAttTimeSlotSet().addAll(attTimeSlotDao.findAllById(StrUtil.strToList(timeSlotIds)));
        }
        attShiftDao.save(shift);
        item.setId(shift.getId());
        return item;
    }

    /**
     * Sets which time slot is worked on which day of the period (item: id, timeSlotDetailIds); the
     * shift's time slots are those that the details name.
     */
    @Override
    public ZKResultMsg saveTimeSlot(AttShiftItem item) {
        AttShift shift = attShiftDao.findById(item.getId()).orElse(null);
        if (shift == null) {
            return ZKResultMsg.failMsg();
        }
        List<String> details = StrUtil.strToList(item.getTimeSlotDetailIds());
        shift.setTimeSlotDetailIds(String.join(",", details));
        shift.getAttTimeSlotSet().clear();
        shift.getAttTimeSlotSet().addAll(attTimeSlotDao.findAllById(details.stream().map(AttShiftServiceImpl::slotId).collect(Collectors.toSet())));
        attShiftDao.save(shift);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AttShiftItem> getByCondition(AttShiftItem item) {
        return attShiftDao.getItemsBySql(AttShiftItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AttShiftItem getItemById(String id) {
        AttShift shift = StringUtils.isBlank(id) ? null : attShiftDao.findById(id).orElse(null);
        if (shift == null) {
            return null;
        }
        AttShiftItem item = ModelUtil.copyProperties(shift, new AttShiftItem());
        item.setTimeSlotIds(getTimeSlotIds(id));
        return item;
    }

    @Override
    public String getTimeSlotIds(String shiftId) {
        return attShiftDao.findById(shiftId)
            .map(shift -> shift.getAttTimeSlotSet().stream().map(AttTimeSlot::getId).collect(Collectors.joining(","))).orElse("");
    }

    /**
     * @return the shift's "timeSlotId_dayIndex" details
     */
    @Override
    public List<String> listTsd(String shiftId) {
        return attShiftDao.findById(shiftId).map(shift -> StrUtil.strToList(shift.getTimeSlotDetailIds())).orElse(new ArrayList<>());
    }

    @Override
    public boolean existsByShiftNo(String shiftNo) {
        return attShiftDao.existsByShiftNo(shiftNo);
    }

    @Override
    public boolean existsByShiftName(String shiftName) {
        return attShiftDao.existsByShiftName(shiftName);
    }

    /**
     * @return whether a schedule, an adjustment or a class change uses one of the shifts
     */
    @Override
    public boolean isExistFkData(String shiftId) {
        List<String> ids = StrUtil.strToList(shiftId);
        return !ids.isEmpty() && attShiftDao.countUse(ids) > 0;
    }

    /**
     * Takes the time slot off the shift, and its days with it.
     */
    @Override
    public void cleanShiftTimeSolt(String shiftId, String timeSlotId) {
        attShiftDao.findById(shiftId).ifPresent(shift -> {
            List<String> slotIds = StrUtil.strToList(timeSlotId);
            shift.getAttTimeSlotSet().removeIf(slot -> slotIds.contains(slot.getId()));
            shift.setTimeSlotDetailIds(StrUtil.strToList(shift.getTimeSlotDetailIds()).stream()
                .filter(detail -> !slotIds.contains(slotId(detail))).collect(Collectors.joining(",")));
            attShiftDao.save(shift);
        });
    }

    /**
     * Takes all time slots off the shifts.
     */
    @Override
    public void cleanByShiftIds(String ids) {
        for (AttShift shift : attShiftDao.findAllById(StrUtil.strToList(ids))) {
            shift.getAttTimeSlotSet().clear();
            attShiftDao.save(shift.setTimeSlotDetailIds(""));
        }
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export
     *         asks
     */
    @Override
    public List<AttShiftItem> getItemData(Class<AttShiftItem> elementClass, BaseItem item, int pageIndex, int pageSize) {
        return AttTimeSlotServiceImpl.rows(attShiftDao.getItemsBySql(elementClass, SQLUtil.getSqlByItem(item), 0, pageSize + 1).getData(), pageIndex);
    }

    @Override
    public Long getAllShiftCount() {
        return attShiftDao.count();
    }

    /**
     * Takes over shifts from another system: a shift of the same number is updated, another is
     * added, with the time slots that its details name.
     */
    @Override
    public void handlerTransfer(List<AttShiftItem> shiftList) {
        for (AttShiftItem item : shiftList) {
            AttShift shift = attShiftDao.findByShiftNo(item.getShiftNo());
            item.setId(shift == null ? null : shift.getId());
            saveItem(item, null);
        }
        shiftTimeSlotDataTransfer(shiftList);
    }

    @Override
    public void shiftTimeSlotDataTransfer(List<AttShiftItem> shiftList) {
        for (AttShiftItem item : shiftList) {
            if (StringUtils.isNotBlank(item.getId()) && item.getTimeSlotDetailIds() != null) {
                saveTimeSlot(item);
            }
        }
    }

    /** The shifts are read as the model gives them; there is nothing to convert. */
    @Override
    public void upgradeTo_220() {
    }

    /** The shifts are read as the model gives them; there is nothing to convert. */
    @Override
    public void upgradeTo_240() {
    }

    @Override
    public Pager getAttSchShiftItemsByPage(AttSchShiftItem condition, int pageNo, int pageSize) {
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        attShiftDao.deleteAll(attShiftDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attShiftDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the time slot of a "timeSlotId_dayIndex" detail */
    static String slotId(String detail) {
        int index = detail.lastIndexOf('_');
        return index < 0 ? detail : detail.substring(0, index);
    }
}
