package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttBreakTimeDao;
import com.quanetia.zkbiosecurity.att.dao.AttTimeSlotDao;
import com.quanetia.zkbiosecurity.att.model.AttBreakTime;
import com.quanetia.zkbiosecurity.att.model.AttTimeSlot;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time slots and their break times. Times are "HH:mm"; a slot whose off-work time is not after
 * its to-work time runs into the next day, and so do the break times that start before its
 * to-work time.
 */
@Service
@Transactional
public class AttTimeSlotServiceImpl implements AttTimeSlotService {

    private static final int DAY_MINUTES = 24 * 60;

    @Autowired
    private AttTimeSlotDao attTimeSlotDao;

    @Autowired
    private AttBreakTimeDao attBreakTimeDao;

    /**
     * Saves the slot; breakTimeData, when given, names its break times (ids, comma-separated).
     */
    @Override
    public AttTimeSlotItem saveItem(AttTimeSlotItem item) {
        AttTimeSlot slot = StringUtils.isBlank(item.getId()) ? new AttTimeSlot()
            : attTimeSlotDao.findById(item.getId()).orElseGet(AttTimeSlot::new);
        ModelUtil.copyPropertiesIgnoreNull(item, slot);
        if (StringUtils.isBlank(slot.getId())) {
            slot.setId(null);
        }
        if (item.getBreakTimeData() != null) {
            slot.getAttBreakTimeSet().clear();
            slot.getAttBreakTimeSet().addAll(attBreakTimeDao.findAllById(StrUtil.strToList(item.getBreakTimeData())));
        }
        attTimeSlotDao.save(slot);
        item.setId(slot.getId());
        return item;
    }

    @Override
    public List<AttTimeSlotItem> getByCondition(AttTimeSlotItem item) {
        return attTimeSlotDao.getItemsBySql(AttTimeSlotItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the slot with its break times (attBreakTimeItems, and their ids in breakTimeData)
     */
    @Override
    public AttTimeSlotItem getItemById(String timeSlotId) {
        AttTimeSlot slot = StringUtils.isBlank(timeSlotId) ? null : attTimeSlotDao.findById(timeSlotId).orElse(null);
        if (slot == null) {
            return null;
        }
        AttTimeSlotItem item = ModelUtil.copyProperties(slot, new AttTimeSlotItem());
        List<AttBreakTimeItem> breakTimes = sortedBreakTimes(slot.getAttBreakTimeSet()).stream()
            .map(breakTime -> ModelUtil.copyProperties(breakTime, new AttBreakTimeItem())).collect(Collectors.toList());
        item.setAttBreakTimeItems(breakTimes);
        item.setBreakTimeData(breakTimes.stream().map(AttBreakTimeItem::getId).collect(Collectors.joining(",")));
        return item;
    }

    @Override
    public Map<String, AttTimeSlotItem> initAttTimeSlotMap() {
        Map<String, AttTimeSlotItem> map = new LinkedHashMap<>();
        getAllTimeSlotItem().forEach(item -> map.put(item.getId(), item));
        return map;
    }

    @Override
    public boolean existsByPeriodNo(String periodNo) {
        return attTimeSlotDao.existsByPeriodNo(periodNo);
    }

    @Override
    public boolean existsByPeriodName(String periodName) {
        return attTimeSlotDao.existsByPeriodName(periodName);
    }

    /**
     * @return the rows offset to limit (both counted from 0, both included), as the export asks
     */
    @Override
    public List<AttTimeSlotItem> getItemData(Class<AttTimeSlotItem> entityClass, BaseItem item, int offset, int limit) {
        return rows(attTimeSlotDao.getItemsBySql(entityClass, SQLUtil.getSqlByItem(item), 0, limit + 1).getData(), offset);
    }

    /** the rows from offset on */
    static <T> List<T> rows(List<T> rows, int offset) {
        return new ArrayList<>(rows.subList(Math.min(offset, rows.size()), rows.size()));
    }

    @Override
    public boolean isExistFkData(String timeSlotId) {
        List<String> ids = StrUtil.strToList(timeSlotId);
        return !ids.isEmpty() && attTimeSlotDao.countUse(ids) > 0;
    }

    @Override
    public Long getAllTimeSlotCount() {
        return attTimeSlotDao.count();
    }

    /**
     * Takes over slots from another system: a slot of the same name is updated, another is added.
     */
    @Override
    public void handlerTransfer(List<AttTimeSlotItem> itemList) {
        for (AttTimeSlotItem item : itemList) {
            AttTimeSlot slot = attTimeSlotDao.findByPeriodName(item.getPeriodName());
            item.setId(slot == null ? null : slot.getId());
            saveItem(item);
        }
    }

    @Override
    public Pager findBreakTimeListByTimeSlotId(AttTimeSlotBreakTimeItem item, int offset, int limit) {
        return attTimeSlotDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), offset, limit);
    }

    /**
     * @return "true" when the break times lie in the working time of the slot (and are added to it),
     *         else "false" (and none is added)
     */
    @Override
    public String addBreakTime(String timeSlotId, String breakTimeId) {
        AttTimeSlot slot = attTimeSlotDao.findById(timeSlotId).orElse(null);
        List<AttBreakTime> breakTimes = attBreakTimeDao.findAllById(StrUtil.strToList(breakTimeId));
        if (slot == null || !inWorkTime(breakTimes, slot.getToWorkTime(), slot.getOffWorkTime())) {
            return "false";
        }
        slot.getAttBreakTimeSet().addAll(breakTimes);
        attTimeSlotDao.save(slot);
        return "true";
    }

    @Override
    public void delBreakTime(String timeSlotId, String breakTimeId) {
        attTimeSlotDao.findById(timeSlotId).ifPresent(slot -> {
            List<String> ids = StrUtil.strToList(breakTimeId);
            slot.getAttBreakTimeSet().removeIf(breakTime -> ids.contains(breakTime.getId()));
            attTimeSlotDao.save(slot);
        });
    }

    /**
     * @return the minutes of the break times named (ids, comma-separated), or when none is named
     *         of the slot's own
     */
    @Override
    public int countSegmentTime(String timeSlotId, String excludeId) {
        Collection<AttBreakTime> breakTimes = StringUtils.isNotBlank(excludeId) ? attBreakTimeDao.findAllById(StrUtil.strToList(excludeId))
            : attTimeSlotDao.findById(timeSlotId).map(AttTimeSlot::getAttBreakTimeSet).orElse(Set.of());
        return breakMinutes(breakTimes);
    }

    /**
     * @return "true" when the break times of the slot still lie in the working time given, else
     *         "false"
     */
    @Override
    public String timeJudgment(String timeSlotId, String startTime, String endTime) {
        Set<AttBreakTime> breakTimes = StringUtils.isBlank(timeSlotId) ? Set.of()
            : attTimeSlotDao.findById(timeSlotId).map(AttTimeSlot::getAttBreakTimeSet).orElse(Set.of());
        return String.valueOf(inWorkTime(breakTimes, startTime, endTime));
    }

    /**
     * @return "true" when the break times named (ids, comma-separated) lie in the working time
     *         given, else "false"
     */
    @Override
    public String breakTimeIsInWorkTime(String breakTimeId, String startTime, String endTime) {
        return String.valueOf(inWorkTime(attBreakTimeDao.findAllById(StrUtil.strToList(breakTimeId)), startTime, endTime));
    }

    /** The slots are read as the model gives them; there is nothing to convert. */
    @Override
    public void upgradeTo_220() {
    }

    /**
     * @return the slots under the root "0", the normal ones before the elastic ones
     */
    @Override
    public TreeItem getTree() {
        List<TreeItem> items = getAllTimeSlotItem().stream()
            .sorted(Comparator.comparing(AttTimeSlotItem::getPeriodType, Comparator.nullsLast(Comparator.naturalOrder())))
            .map(slot -> new TreeItem(slot.getId(), slot.getPeriodName())).collect(Collectors.toList());
        return new TreeItem("0", items);
    }

    @Override
    public List<AttTimeSlotItem> getAllTimeSlotItem() {
        return getByCondition(new AttTimeSlotItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        attTimeSlotDao.deleteAll(attTimeSlotDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attTimeSlotDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the minutes of "HH:mm" (or "HH:mm:ss") from midnight */
    static int minutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** the minutes from start to end, through midnight when end is not after start */
    static int span(String start, String end) {
        int minutes = minutes(end) - minutes(start);
        return minutes <= 0 ? minutes + DAY_MINUTES : minutes;
    }

    static int breakMinutes(Collection<AttBreakTime> breakTimes) {
        return breakTimes.stream().mapToInt(breakTime -> span(breakTime.getStartTime(), breakTime.getEndTime())).sum();
    }

    /** whether each break time lies in the working time from toWorkTime to offWorkTime */
    static boolean inWorkTime(Collection<AttBreakTime> breakTimes, String toWorkTime, String offWorkTime) {
        if (breakTimes.isEmpty()) {
            return true;
        }
        if (StringUtils.isBlank(toWorkTime) || StringUtils.isBlank(offWorkTime)) {
            return false;
        }
        int start = minutes(toWorkTime);
        int end = start + span(toWorkTime, offWorkTime);
        for (AttBreakTime breakTime : breakTimes) {
            int breakStart = minutes(breakTime.getStartTime());
            breakStart = breakStart < start ? breakStart + DAY_MINUTES : breakStart;
            if (breakStart + span(breakTime.getStartTime(), breakTime.getEndTime()) > end) {
                return false;
            }
        }
        return true;
    }

    static List<AttBreakTime> sortedBreakTimes(Collection<AttBreakTime> breakTimes) {
        return breakTimes.stream().sorted(Comparator.comparing(AttBreakTime::getStartTime)).collect(Collectors.toList());
    }
}
