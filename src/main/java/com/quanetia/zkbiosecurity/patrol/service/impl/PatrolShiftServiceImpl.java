/*
 * Stores a plan's time segments and works out which segment a given moment falls in.
 * getPatrolShiftByPlanId loads a plan's shift rows, and getPlanShiftTimeSeg turns them into
 * "HH:mm-HH:mm" strings. setShiftPeriod anchors one such string to a day, giving concrete start
 * and end stamps. getBelongingToTheShiftByStartDate tries each segment against the moment, also
 * anchoring to the previous day when the plan has a cross-day segment. Periods are compared as
 * "yyyy-MM-dd HH:mm" strings, so correct ordering depends on that zero-padded,
 * most-significant-first format.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPlanDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolShiftDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolShift;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time segments (HH:mm to HH:mm) of a patrol plan; a segment whose end lies on the next day is
 * cross-day (IS_CROSS_DAY 1).
 */
@Service
@Transactional
public class PatrolShiftServiceImpl implements PatrolShiftService {

    private static final String DATE_FMT = "yyyy-MM-dd";
    /**
     * Minute precision: inPeriod compares strings of this form, which sort in time order because
     * every field is fixed-width.
     */
    private static final String TIME_FMT = "yyyy-MM-dd HH:mm";

    @Autowired
    private PatrolShiftDao patrolShiftDao;
    @Autowired
    private PatrolPlanDao patrolPlanDao;

    @Override
    public PatrolShiftItem saveItem(PatrolShiftItem item) {
        // A blank id or an id with no stored row yields a new entity, and the item's id is cleared
        // so the id assigned on save is written back below.
        PatrolShift shift = StringUtils.isBlank(item.getId()) ? null : patrolShiftDao.findById(item.getId()).orElse(null);
        if (shift == null) {
            shift = new PatrolShift();
            item.setId(null);
        }
        // Null fields of the item leave the stored values unchanged when updating.
        ModelUtil.copyPropertiesIgnoreNull(item, shift);
        // The plan link is only touched when a plan id is given; an id with no plan sets the link
        // to null.
        if (StringUtils.isNotBlank(item.getPatrolPlanId())) {
            shift.setPatrolPlan(patrolPlanDao.findById(item.getPatrolPlanId()).orElse(null));
        }
        patrolShiftDao.save(shift);
        item.setId(shift.getId());
        return item;
    }

    @Override
    public List<PatrolShiftItem> getByCondition(PatrolShiftItem item) {
        return patrolShiftDao.getItemsBySql(PatrolShiftItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolShiftItem getItemById(String id) {
        // A blank id returns null without querying; otherwise the first matching row is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolShiftItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<PatrolShiftItem> getPatrolShiftByPlanId(String planId) {
        PatrolShiftItem condition = new PatrolShiftItem(true);
        condition.setPatrolPlanId(planId);
        return getByCondition(condition);
    }

    @Override
    public boolean planIsCrossDay(String planId) {
        // False for a plan with no segments.
        return getPatrolShiftByPlanId(planId).stream().anyMatch(shift -> PatrolConstants.ISCROSSDAY.equals(shift.getIsCrossDay()));
    }

    /**
     * @return the segments of the plan as "HH:mm-HH:mm"
     */
    @Override
    public List<String> getPlanShiftTimeSeg(String planId) {
        List<String> timeSegs = new ArrayList<>();
        for (PatrolShiftItem shift : getPatrolShiftByPlanId(planId)) {
            // The query's order is kept, and it decides which of two overlapping segments
            // getBelongingToTheShiftByStartDate picks.
            timeSegs.add(shift.getStartTime() + "-" + shift.getEndTime());
        }
        return timeSegs;
    }

    /**
     * @return the segment of the plan that comDate falls in, its period counted from the day of
     *         beginDate (the day before when isCross and comDate lies before the segment's start)
     */
    @Override
    public PatrolShiftItem getBelongingToTheShiftByStartDate(String planId, Date beginDate, Date comDate, boolean isCross) {
        // The first segment containing comDate wins; null when none does.
        for (String timeSeg : getPlanShiftTimeSeg(planId)) {
            // A new SimpleDateFormat is built per call, as that class is not thread-safe.
            PatrolShiftItem shift = setShiftPeriod(new SimpleDateFormat(DATE_FMT).format(beginDate), timeSeg, beginDate);
            // For cross-day plans a moment after midnight may belong to a segment begun the day
            // before. With segment 22:00-06:00 and comDate at 02:30 on day D, anchoring at D gives
            // D 22:00 to D+1 06:00 (miss). Anchoring at D-1 gives D-1 22:00 to D 06:00 (hit).
            if (isCross && !inPeriod(shift, comDate)) {
                Calendar day = Calendar.getInstance();
                day.setTime(beginDate);
                day.add(Calendar.DAY_OF_MONTH, -1);
                shift = setShiftPeriod(new SimpleDateFormat(DATE_FMT).format(day.getTime()), timeSeg, day.getTime());
                shift.setIsYesterDay(PatrolConstants.PATROL_SHIFTSTARTDAY_ISYESTERDAY);
            }
            // Both bounds are inclusive.
            if (inPeriod(shift, comDate)) {
                shift.setPatrolPlanId(planId);
                return shift;
            }
        }
        return null;
    }

    /**
     * @param nowPart the day (yyyy-MM-dd) the segment starts on
     * @param timeSeg "HH:mm-HH:mm"; an end before the start lies on the next day
     */
    @Override
    public PatrolShiftItem setShiftPeriod(String nowPart, String timeSeg, Date beginDate) {
        // The split relies on exactly one '-', which holds because "HH:mm" contains none.
        String[] times = timeSeg.split("-");
        PatrolShiftItem shift = new PatrolShiftItem();
        shift.setStartTime(times[0]);
        shift.setEndTime(times[1]);
        shift.setFinalStartTime(nowPart + " " + times[0]);
        String endDay = nowPart;
        // String comparison of zero-padded HH:mm matches time order. With "22:00-06:00", "06:00" <
        // "22:00", so the end moves to the next day. An end equal to the start also counts as
        // cross-day, giving a 24-hour period.
        if (times[1].compareTo(times[0]) <= 0) {
            Calendar day = Calendar.getInstance();
            day.setTime(beginDate);
            // The next day is counted from beginDate, so callers pass a beginDate on the nowPart
            // day.
            day.add(Calendar.DAY_OF_MONTH, 1);
            endDay = new SimpleDateFormat(DATE_FMT).format(day.getTime());
            shift.setIsCrossDay(PatrolConstants.ISCROSSDAY);
        }
        shift.setFinalEndTime(endDay + " " + times[1]);
        // getBelongingToTheShiftByStartDate overwrites this flag when it anchors to the previous
        // day.
        shift.setIsYesterDay(PatrolConstants.PATROL_SHIFTSTARTDAY_ISNOTYESTERDAY);
        return shift;
    }

    /**
     * Segments taken in their order: the first whose period holds comDate.
     */
    @Override
    public PatrolShiftItem setShiftPriodByRouteDisOrder(String planId, Date beginDate, Date comDate) {
        // The cross-day flag is derived from the plan's own segments rather than supplied by the
        // caller.
        return getBelongingToTheShiftByStartDate(planId, beginDate, comDate, planIsCrossDay(planId));
    }

    @Override
    public void handlerTransfer(List<PatrolShiftItem> shiftList) {
        // Each item goes through saveItem, so items with a stored id update that row and the rest
        // insert.
        shiftList.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whatever the ids matched.
        patrolShiftDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolShiftDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private boolean inPeriod(PatrolShiftItem shift, Date date) {
        String time = new SimpleDateFormat(TIME_FMT).format(date);
        // Inclusive at minute precision: for 08:00-12:00 on day D, a reading at 12:00 counts and
        // one at 12:01 does not.
        return time.compareTo(shift.getFinalStartTime()) >= 0 && time.compareTo(shift.getFinalEndTime()) <= 0;
    }
}
