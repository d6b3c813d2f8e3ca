/*
 * Manages patrol routes, each with a plan, a patrol person or group, and ordered point links. It
 * also keeps Redis sets that list route ids per cycle type and day. saveItem writes the route,
 * replaces its point links when routePointIds is given, and then refreshes today's Redis entry.
 * setStatus and deleteByIds refresh that entry too. getEnableRoutes and planRunsOn decide whether
 * a route runs on a date from its status, its plan's dates and its cycle. checkRoundMinute and
 * checkTime compare minute counts against the plan's shortest shift segment.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolCacheKeyConstants;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolGroupPersonDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPlanDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPointDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRouteDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRoutePointDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolRoute;
import com.quanetia.zkbiosecurity.patrol.model.PatrolRoutePoint;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPersonSelectService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPlanService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPlanItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Patrol routes: a plan, the person or group that patrols it (personType) and its points in order.
 * The routes that run on a day stand in Redis under the key of their plan's cycle type and the day
 * (day of the year, of the week or of the month).
 */
@Service
@Transactional
public class PatrolRouteServiceImpl implements PatrolRouteService {

    @Autowired
    private PatrolRouteDao patrolRouteDao;
    @Autowired
    private PatrolRoutePointDao patrolRoutePointDao;
    @Autowired
    private PatrolPointDao patrolPointDao;
    @Autowired
    private PatrolPlanDao patrolPlanDao;
    @Autowired
    private PatrolGroupPersonDao patrolGroupPersonDao;
    @Autowired
    private PatrolPlanService patrolPlanService;
    @Autowired
    private PatrolShiftService patrolShiftService;
    @Autowired
    private PatrolPersonSelectService patrolPersonSelectService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Holds the Redis sets of route ids, keyed by cycle type and day, that putRouteToRedis adds to
     * and removes from.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Saves the route and its points (routePointIds, in order); a new route starts enabled.
     */
    @Override
    public PatrolRouteItem saveItem(PatrolRouteItem item) {
        PatrolRoute route = StringUtils.isBlank(item.getId()) ? null : patrolRouteDao.findById(item.getId()).orElse(null);
        // A blank or unknown id starts a new route, set to enabled before the copy.
        if (route == null) {
            route = new PatrolRoute();
            route.setStatus(PatrolConstants.ROUTE_STATUS_ENABLE);
            item.setId(null);
        }
        // The copy comes after the default, so a status set on the item replaces enabled.
        ModelUtil.copyPropertiesIgnoreNull(item, route);
        // A blank planId keeps the current plan; an id with no stored plan clears it.
        if (StringUtils.isNotBlank(item.getPlanId())) {
            route.setPatrolPlan(patrolPlanDao.findById(item.getPlanId()).orElse(null));
        }
        patrolRouteDao.save(route);
        item.setId(route.getId());
        // When routePointIds is null the links are left alone; any other value, even one with no
        // ids, first deletes every existing link.
        if (item.getRoutePointIds() != null) {
            dealRoutePointsByRouteId(route.getId());
            // Point i is stamped now plus i milliseconds. For "a,b,c" the stamps are now, now+1
            // and now+2, which the creation-time ordering returns as a, b, c.
            long now = System.currentTimeMillis();
            List<String> pointIds = StrUtil.strToList(item.getRoutePointIds());
            for (int i = 0; i < pointIds.size(); i++) {
                PatrolRoutePoint routePoint = new PatrolRoutePoint();
                routePoint.setPatrolRoute(route);
                routePoint.setPatrolPoint(patrolPointDao.findById(pointIds.get(i)).orElse(null));
                // Every point of the route gets the route-level deviation time from the item.
                routePoint.setDeviationTime(item.getDeviationTime());
                // the points keep the order they were given in
                routePoint.setCreateTime(new Date(now + i));
                patrolRoutePointDao.save(routePoint);
            }
        }
        // Redis is updated after the save so that today's set matches the stored status.
        operateDataToRedis(route.getId());
        return item;
    }

    @Override
    public List<PatrolRouteItem> getByCondition(PatrolRouteItem item) {
        return patrolRouteDao.getItemsBySql(PatrolRouteItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolRouteItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolRouteItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PatrolRouteItem getItemByName(String routeName) {
        PatrolRouteItem condition = new PatrolRouteItem(true);
        condition.setName(routeName);
        return StringUtils.isBlank(routeName) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public void dealRoutePointsByRouteId(String routeId) {
        patrolRoutePointDao.deleteAll(patrolRoutePointDao.findByPatrolRoute_IdOrderByCreateTimeAsc(routeId));
        // The flush sends the deletes to the database before new links are inserted in the same
        // transaction.
        patrolRoutePointDao.flush();
    }

    /**
     * Marks the route expired once its plan has ended before date (or deleted with isDelete).
     */
    @Override
    public void checkRouteStatus(String routeId, Date date, boolean isDelete) {
        PatrolRoute route = patrolRouteDao.findById(routeId).orElse(null);
        // An unknown route id is ignored.
        if (route == null) {
            return;
        }
        Date endDate = route.getPatrolPlan() == null ? null : route.getPatrolPlan().getEndDate();
        // The end date is compared with the given date's midnight. For a check on the 10th, a plan
        // ending on the 9th expires the route and one ending on the 10th does not; isDelete always
        // expires it, and Redis is not touched here.
        if (isDelete || endDate != null && endDate.before(DateUtils.truncate(date, Calendar.DAY_OF_MONTH))) {
            route.setStatus(PatrolConstants.ROUTE_STATUS_EXPIRED);
            patrolRouteDao.save(route);
        }
    }

    @Override
    public List<String> getPointIdsByRouteId(String routeId) {
        return patrolRoutePointDao.findByPatrolRoute_IdOrderByCreateTimeAsc(routeId).stream()
            .map(routePoint -> routePoint.getPatrolPoint().getId()).collect(Collectors.toList());
    }

    /**
     * @return the routes holding the point that the person of that pin patrols (in person or by group)
     */
    @Override
    public List<PatrolRouteItem> getByPersPinAndPointId(String personPin, String pointId) {
        PatrolPersonSelectItem person = patrolPersonSelectService.getPersonByPin(personPin);
        if (person == null) {
            return new ArrayList<>();
        }
        // An unknown pin gives an empty list; otherwise only the person's routes whose ordered
        // points include pointId are kept.
        return getRouteListByPersonId(person.getId(), null).stream().filter(route -> getPointIdsByRouteId(route.getId()).contains(pointId))
            .collect(Collectors.toList());
    }

    /**
     * @return the enabled routes of the list whose plan runs on currentDate
     */
    @Override
    public List<PatrolRouteItem> getEnableRoutes(List<PatrolRouteItem> rouList, Date currentDate) {
        Calendar day = Calendar.getInstance();
        day.setTime(currentDate);
        List<PatrolRouteItem> routes = new ArrayList<>();
        for (PatrolRouteItem route : rouList) {
            // The plan is read once per route; a route with no plan, or one that is not enabled,
            // is left out.
            PatrolPlanItem plan = patrolPlanService.getItemById(route.getPlanId());
            if (PatrolConstants.ROUTE_STATUS_ENABLE.equals(route.getStatus()) && plan != null && planRunsOn(plan, day)) {
                routes.add(route);
            }
        }
        return routes;
    }

    /**
     * Puts the route under today's key of its plan's cycle type (or takes it out when disabled).
     */
    @Override
    public void operateDataToRedis(String routeId) {
        PatrolRouteItem route = getItemById(routeId);
        PatrolPlanItem plan = route == null ? null : patrolPlanService.getItemById(route.getPlanId());
        // With no route or no plan, Redis is left unchanged.
        if (plan == null) {
            return;
        }
        // Any status other than enabled, disabled or expired alike, removes the route from the
        // set.
        boolean isDel = !PatrolConstants.ROUTE_STATUS_ENABLE.equals(route.getStatus());
        // Only today's key is touched. A weekly plan uses the day of the week, where Sunday is 1;
        // a monthly plan uses the day of the month; any other plan uses the day of the year. For
        // example, a weekly route saved on a Tuesday goes under the week key plus ":3".
        Calendar today = Calendar.getInstance();
        if (PatrolConstants.WEEKS_PLAN.equals(plan.getCycleType())) {
            putWeekRouteInfoToRedis(routeId, today.get(Calendar.DAY_OF_WEEK), isDel);
        } else if (PatrolConstants.MONTH_PLAN.equals(plan.getCycleType())) {
            putMonthRouteInfoToRedis(routeId, today.get(Calendar.DAY_OF_MONTH), isDel);
        } else {
            putDateRouteInfoToRedis(routeId, today.get(Calendar.DAY_OF_YEAR), isDel);
        }
    }

    @Override
    public List<PatrolRouteItem> getRouteList(PatrolRouteItem item) {
        return getByCondition(item);
    }

    /**
     * @return the routes that the person patrols, in person or through a group
     */
    @Override
    public Set<PatrolRouteItem> getRouteListByPersonId(String personId, String userId) {
        // A route's patrolPersonGroupId holds either a person id or a group id, so the person's
        // group ids and the person id itself are all searched.
        List<String> personOrGroupIds = patrolGroupPersonDao.findByPersPersonIdIn(StrUtil.strToList(personId)).stream()
            .map(groupPerson -> groupPerson.getPatrolGroup().getId()).collect(Collectors.toList());
        personOrGroupIds.add(personId);
        Set<PatrolRouteItem> routes = new LinkedHashSet<>();
        // The set keeps the DAO's order, and each route is reloaded as an item with getItemById.
        for (PatrolRoute route : patrolRouteDao.findByPatrolPersonGroupIdIn(personOrGroupIds)) {
            routes.add(getItemById(route.getId()));
        }
        return routes;
    }

    /**
     * @param planId the plan of the route
     * @return whether rwMinute fits in the shortest segment of the plan
     */
    @Override
    public boolean checkRoundMinute(String planId, long rwMinute) {
        // With no segments the limit is 1440 minutes, a whole day.
        return rwMinute <= shortestShiftMinutes(planId);
    }

    /**
     * @param planId the plan of the route
     * @return whether the start interval and the point interval together fit in the shortest segment
     */
    @Override
    public boolean checkTime(String planId, long startInterval, long pointInterval) {
        // For example, with a shortest segment of 08:00-10:00 (120 minutes), a start interval of
        // 30 and a point interval of 90 pass, and 30 and 91 fail.
        return startInterval + pointInterval <= shortestShiftMinutes(planId);
    }

    @Override
    public void setRouteEnable(String routeIds) {
        setStatus(routeIds, PatrolConstants.ROUTE_STATUS_ENABLE);
    }

    @Override
    public void setRouteDisable(String routeIds) {
        setStatus(routeIds, PatrolConstants.ROUTE_STATUS_DISABLE);
    }

    /**
     * Fills the route's patrol persons (the person's or the group's name) and its points.
     */
    @Override
    public PatrolRouteItem convertRoutePatrolPersons(PatrolRouteItem routeItem) {
        if (routeItem == null) {
            return null;
        }
        // A group route shows the group's name. A person route shows "pin(name)", with empty
        // brackets when there is no name, or null when the pin is blank.
        if (PatrolConstants.ROUTE_GROUP.equals(routeItem.getPersonType())) {
            routeItem.setPatrolPersons(routeItem.getGroupName());
        } else {
            routeItem.setPatrolPersons(StringUtils.isBlank(routeItem.getPersPin()) ? null
                : routeItem.getPersPin() + "(" + StringUtils.defaultString(routeItem.getPersName()) + ")");
        }
        List<PatrolRoutePoint> routePoints = patrolRoutePointDao.findByPatrolRoute_IdOrderByCreateTimeAsc(routeItem.getId());
        // The ids and the names are both joined with commas in the same point order, so entry i of
        // each refers to the same point.
        routeItem.setRoutePointIds(routePoints.stream().map(routePoint -> routePoint.getPatrolPoint().getId()).collect(Collectors.joining(",")));
        routeItem.setRoutePointDetail(routePoints.stream().map(routePoint -> routePoint.getPatrolPoint().getName()).collect(Collectors.joining(",")));
        return routeItem;
    }

    @Override
    public void putDateRouteInfoToRedis(String routeId, int date, boolean isDel) {
        putRouteToRedis(PatrolCacheKeyConstants.PATROL_PLAN_TYPE_DATE, routeId, date, isDel);
    }

    @Override
    public void putWeekRouteInfoToRedis(String routeId, int date, boolean isDel) {
        putRouteToRedis(PatrolCacheKeyConstants.PATROL_PLAN_TYPE_WEEK, routeId, date, isDel);
    }

    @Override
    public void putMonthRouteInfoToRedis(String routeId, int date, boolean isDel) {
        putRouteToRedis(PatrolCacheKeyConstants.PATROL_PLAN_TYPE_MONTH, routeId, date, isDel);
    }

    @Override
    public String getPatrolObject(String routeId) {
        PatrolRoute route = patrolRouteDao.findById(routeId).orElse(null);
        // A missing route, or any person type other than group, is reported as a personnel route.
        return route != null && PatrolConstants.ROUTE_GROUP.equals(route.getPersonType()) ? PatrolConstants.ROUTE_PLAN_GROUP
            : PatrolConstants.ROUTE_PLAN_PERSONNEL;
    }

    @Override
    public void handlerTransfer(List<PatrolRouteItem> routeItems) {
        routeItems.forEach(this::saveItem);
    }

    @Override
    public Integer countRouteByPersonIds(String personIds) {
        // Route ids are collected in a set, so a route shared by several persons counts once. For
        // example, person A on R1 and R2 and person B on R2 give 2.
        Set<String> routeIds = new LinkedHashSet<>();
        for (String personId : StrUtil.strToList(personIds)) {
            getRouteListByPersonId(personId, null).forEach(route -> routeIds.add(route.getId()));
        }
        return routeIds.size();
    }

    @Override
    public String getEntryValue(String key, String flag, String defaultValue) {
        String value = baseSysParamService.getValByName(key);
        // Only key and defaultValue decide the result; a blank stored value falls back to the
        // default.
        return StringUtils.isBlank(value) ? defaultValue : value;
    }

    /**
     * @return a page of the routes, each with its patrol persons and points
     */
    @Override
    public Pager getItemsByPage(String sessionId, PatrolRouteItem item, int firstResult, int pageSize) {
        Pager pager = getItemsByPage(item, firstResult, pageSize);
        List<PatrolRouteItem> routes = pager.getData();
        // Each route on the page is filled in place, which makes one point query per route.
        routes.forEach(this::convertRoutePatrolPersons);
        return pager;
    }

    /**
     * A route goes with its points.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Disabling comes first, while the route still exists, so operateDataToRedis can find
            // it and take it out of today's set; then the links go, and then the route.
            setStatus(id, PatrolConstants.ROUTE_STATUS_DISABLE);
            dealRoutePointsByRouteId(id);
            patrolRouteDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolRouteDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private void setStatus(String routeIds, Short status) {
        // Ids with no stored route are skipped; each route found is saved and then reflected in
        // Redis.
        for (PatrolRoute route : patrolRouteDao.findAllById(StrUtil.strToList(routeIds))) {
            route.setStatus(status);
            patrolRouteDao.save(route);
            operateDataToRedis(route.getId());
        }
    }

    private void putRouteToRedis(String typeKey, String routeId, int date, boolean isDel) {
        // Each key names a Redis set of route ids, for example the week key plus ":3". Adding an
        // id that is already present, or removing one that is absent, changes nothing.
        String key = typeKey + ":" + date;
        if (isDel) {
            stringRedisTemplate.opsForSet().remove(key, routeId);
        } else {
            stringRedisTemplate.opsForSet().add(key, routeId);
        }
    }

    /**
     * @return whether the plan runs on that day: within its dates, and on a day its cycle names
     */
    private boolean planRunsOn(PatrolPlanItem plan, Calendar day) {
        Date date = DateUtils.truncate(day.getTime(), Calendar.DAY_OF_MONTH);
        // The start date is cut to midnight, but the end date is compared as stored. A day whose
        // midnight equals the end date is not after it, so the route still runs on its last day.
        if (plan.getStartDate() != null && date.before(DateUtils.truncate(plan.getStartDate(), Calendar.DAY_OF_MONTH))
            || plan.getEndDate() != null && date.after(plan.getEndDate())) {
            return false;
        }
        if (PatrolConstants.WEEKS_PLAN.equals(plan.getCycleType())) {
            // A weekly plan runs on the days flagged in weekPlan.
            return patrolPlanService.isWeekDayInWeekPlan(day, plan.getWeekPlan());
        }
        if (PatrolConstants.MONTH_PLAN.equals(plan.getCycleType())) {
            int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            // A monthly plan needs its month flagged. In regular mode the day must also lie within
            // monthStartDate and monthEndDate, both included: with 5 and 20, day 12 runs and day
            // 21 does not.
            return patrolPlanService.isMonthInMonthPlan(day, plan.getMonthPlan())
                && (!PatrolConstants.MONTH_PLAN_REGULAR.equals(plan.getMonthMode())
                    || plan.getMonthStartDate() <= dayOfMonth && dayOfMonth <= plan.getMonthEndDate());
        }
        // Any other cycle type runs every day within the plan's dates.
        return true;
    }

    private long shortestShiftMinutes(String planId) {
        long shortest = 24 * 60;
        for (String timeSeg : patrolShiftService.getPlanShiftTimeSeg(planId)) {
            String[] times = timeSeg.split("-");
            // A segment that ends at or before its start crosses midnight and gets a day added.
            // For example, 22:00-06:00 gives 360 - 1320 = -960, then 480; equal times give 1440.
            long minutes = toMinutes(times[1]) - toMinutes(times[0]);
            shortest = Math.min(shortest, minutes <= 0 ? minutes + 24 * 60 : minutes);
        }
        return shortest;
    }

    private static long toMinutes(String time) {
        // Times must be "HH:mm"; any other form throws on parsing or indexing.
        String[] parts = time.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }
}
