package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPlanDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRouteDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolShiftDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolPlan;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPlanService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPlanItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Patrol plans: a date range, the days it runs (every day, the weekdays of weekPlan, or the days of
 * the months of monthPlan) and its time segments (PatrolShift).
 */
@Service
@Transactional
public class PatrolPlanServiceImpl implements PatrolPlanService {

    private static final String DATE_FMT = "yyyy-MM-dd";

    @Autowired
    private PatrolPlanDao patrolPlanDao;
    @Autowired
    private PatrolShiftDao patrolShiftDao;
    @Autowired
    private PatrolRouteDao patrolRouteDao;
    @Autowired
    private PatrolShiftService patrolShiftService;

    /**
     * Saves the plan with its segments: shiftSet[i] ("HH:mm-HH:mm") is the segment of id shiftIds[i]
     * (a new one where blank); the segments of delShiftIds are removed.
     */
    @Override
    public PatrolPlanItem saveItem(PatrolPlanItem item) {
        PatrolPlan plan = StringUtils.isBlank(item.getId()) ? null : patrolPlanDao.findById(item.getId()).orElse(null);
        if (plan == null) {
            plan = new PatrolPlan();
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, plan);
        patrolPlanDao.save(plan);
        item.setId(plan.getId());
        if (item.getDelShiftIds() != null) {
            for (String shiftId : item.getDelShiftIds()) {
                if (StringUtils.isNotBlank(shiftId)) {
                    patrolShiftDao.deleteById(shiftId);
                }
            }
        }
        if (item.getShiftSet() != null) {
            for (int i = 0; i < item.getShiftSet().length; i++) {
                String[] times = item.getShiftSet()[i].split("-");
                String shiftId = item.getShiftIds() != null && i < item.getShiftIds().length ? item.getShiftIds()[i] : null;
                PatrolShiftItem shift = new PatrolShiftItem(shiftId, plan.getId(), times[0], times[1],
                    times[1].compareTo(times[0]) <= 0 ? PatrolConstants.ISCROSSDAY : Short.valueOf((short) 0), null, null);
                patrolShiftService.saveItem(shift);
            }
        }
        return item;
    }

    @Override
    public List<PatrolPlanItem> getByCondition(PatrolPlanItem item) {
        return patrolPlanDao.getItemsBySql(PatrolPlanItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolPlanItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolPlanItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PatrolPlanItem getItemByName(String planName) {
        PatrolPlanItem condition = new PatrolPlanItem(true);
        condition.setName(planName);
        return StringUtils.isBlank(planName) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return true while no route follows the plan (it may then be changed)
     */
    @Override
    public boolean validatePlanIsUsed(String planId) {
        return patrolRouteDao.findByPatrolPlan_Id(planId).isEmpty();
    }

    /**
     * @return all plans, each marked expired when its end date lies before today
     */
    @Override
    public List<PatrolPlanItem> getAllValidPlans(String planId) {
        List<PatrolPlanItem> plans = getByCondition(new PatrolPlanItem());
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        for (PatrolPlanItem plan : plans) {
            plan.setExpired(plan.getEndDate() != null && plan.getEndDate().before(today));
        }
        return plans;
    }

    /**
     * @param weekPlan seven flags from Sunday to Saturday, "1" for a patrol day
     */
    @Override
    public boolean isWeekDayInWeekPlan(Calendar calendar, String weekPlan) {
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekPlan != null && weekPlan.length() > index && weekPlan.charAt(index) == '1';
    }

    /**
     * @param monthPlan twelve flags from January to December, "1" for a patrol month
     */
    @Override
    public boolean isMonthInMonthPlan(Calendar calendar, String monthPlan) {
        int index = calendar.get(Calendar.MONTH);
        return monthPlan != null && monthPlan.length() > index && monthPlan.charAt(index) == '1';
    }

    /**
     * @return the name of a route of the list (not routeItem itself) that has the same plan and the
     *         same patrol person or group as routeItem, else blank
     */
    @Override
    public String isExistIntersect(List<PatrolRouteItem> routeItems, PatrolRouteItem routeItem) {
        for (PatrolRouteItem other : routeItems) {
            if (!StringUtils.equals(other.getId(), routeItem.getId()) && StringUtils.equals(other.getPlanId(), routeItem.getPlanId())
                && StringUtils.equals(other.getPatrolPersonGroupId(), routeItem.getPatrolPersonGroupId())) {
                return other.getName();
            }
        }
        return "";
    }

    /**
     * @return the days (yyyy-MM-dd) from selectDate1 to selectDate2, both included
     */
    @Override
    public List<String> getShiftTimeList(String selectDate1, String selectDate2, short weekStart) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat(DATE_FMT);
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(selectDate1));
            Date end = format.parse(selectDate2);
            while (!day.getTime().after(end)) {
                days.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return days;
    }

    @Override
    public void handlerTransfer(List<PatrolPlanItem> planItems) {
        planItems.forEach(this::saveItem);
    }

    @Override
    public String getSysDateFmt() {
        return DATE_FMT;
    }

    /**
     * A plan goes with its segments.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            patrolShiftDao.deleteAll(patrolShiftDao.findByPatrolPlan_IdOrderByStartTimeAsc(id));
            patrolPlanDao.deleteById(id);
        }
        return true;
    }

    /**
     * Each plan of the page shows its dates (planDate) and its segments (shiftTimeZone).
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = patrolPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        List<PatrolPlanItem> plans = pager.getData();
        SimpleDateFormat format = new SimpleDateFormat(DATE_FMT);
        for (PatrolPlanItem plan : plans) {
            plan.setPlanDate((plan.getStartDate() == null ? "" : format.format(plan.getStartDate())) + " ~ "
                + (plan.getEndDate() == null ? "" : format.format(plan.getEndDate())));
            plan.setShiftTimeZone(String.join(",", patrolShiftService.getPlanShiftTimeSeg(plan.getId())));
        }
        return pager;
    }
}
