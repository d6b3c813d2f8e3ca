/*
 * Computes and stores daily patrol totals. Once the application is ready, a scheduled task runs
 * statisticsMain at times taken from a system parameter. Each run takes the routes enabled now and
 * loads today's records of each route. It computes the expected readings from the plan's segments
 * and the route's points. It then saves one route row and one row per person pin through
 * saveTotal, which first deletes the matching row of the same day, so repeated runs replace rather
 * than add. The other methods read totals back, fill patrol person text for display, import rows
 * and delete by id.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolTotalDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolTotal;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTotalService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonTotalItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRoutePersonSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteTotalItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The day's patrol statistics (PATROL_TOTAL): one row a route (TOTAL_TYPE 1) and one a person of
 * each route (TOTAL_TYPE 0), counted from the day's patrol records.
 */
@Service
@Transactional
public class PatrolTotalServiceImpl implements PatrolTotalService {

    @Autowired
    private PatrolTotalDao patrolTotalDao;
    @Autowired
    private PatrolRouteService patrolRouteService;
    @Autowired
    private PatrolShiftService patrolShiftService;
    @Autowired
    private PatrolTransactionService patrolTransactionService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private ScheduleService scheduleService;

    /**
     * Counts at the times of "patrol.intervalExpression" (a cron that PatrolInit seeds).
     */
    @EventListener(ApplicationReadyEvent.class)
    public void startStatistics() {
        // The cron value is read here at startup and handed to the scheduler along with
        // statisticsMain as the task.
        scheduleService.startScheduleTask(this::statisticsMain, baseSysParamService.getValByName("patrol.intervalExpression"));
    }

    @Override
    public List<PatrolPersonTotalItem> getByCondition(PatrolPersonTotalItem item) {
        return patrolTotalDao.getItemsBySql(PatrolPersonTotalItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolPersonTotalItem getItemById(String id) {
        // A blank id returns null without querying.
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolPersonTotalItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return those of the persons that patrol a route
     */
    @Override
    public List<String> getPersonsInPatrolRoute(String personIds) {
        // One count query runs per id; the input order is kept.
        return StrUtil.strToList(personIds).stream().filter(personId -> patrolRouteService.countRouteByPersonIds(personId) > 0)
            .collect(Collectors.toList());
    }

    /**
     * @return "pin(name)" of each person, by person id
     */
    @Override
    public Map<String, String> getRoutePersInfo(List<PatrolRoutePersonSelectItem> routePersonSelectItems) {
        Map<String, String> persInfo = new LinkedHashMap<>();
        for (PatrolRoutePersonSelectItem person : routePersonSelectItems) {
            // A null name renders as "pin()". A repeated id keeps its first position in the
            // LinkedHashMap but the last text.
            persInfo.put(person.getId(), person.getPersPin() + "(" + StringUtils.defaultString(person.getPersName()) + ")");
        }
        return persInfo;
    }

    @Override
    public List<PatrolRouteItem> getStatisticsRouteToday(Date patrolTime) {
        // Loads every route, then keeps those enabled at patrolTime.
        return patrolRouteService.getEnableRoutes(patrolRouteService.getByCondition(new PatrolRouteItem()), patrolTime);
    }

    /**
     * Counts today for each route that runs today: should = segments x points, real = normal
     * readings, lack = should - real, wrong = readings off the route; the route's rows of today
     * are replaced.
     */
    @Override
    public void statisticsMain() {
        // Midnight today serves both as the lower bound of the record query and as the totalDate
        // that identifies today's rows.
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        for (PatrolRouteItem route : getStatisticsRouteToday(new Date())) {
            PatrolTransactionItem condition = new PatrolTransactionItem();
            condition.setRouteId(route.getId());
            // Only a lower bound is set, so every record of the route from midnight on is counted.
            condition.setEventTimeBegin(today);
            List<PatrolTransactionItem> transactions = patrolTransactionService.getByCondition(condition);
            // Expected readings are segments times points. For example, 3 segments and 4 points
            // give 12. The same figure is used for the route row and for every person row.
            int should = patrolShiftService.getPlanShiftTimeSeg(route.getPlanId()).size() * patrolRouteService.getPointIdsByRouteId(route.getId()).size();
            // Called before route.getPatrolPersons() is read for the route row.
            patrolRouteService.convertRoutePatrolPersons(route);
            PatrolRouteTotalItem routeTotal = new PatrolRouteTotalItem();
            routeTotal.setRouteName(route.getName());
            routeTotal.setPlanName(route.getPlanName());
            routeTotal.setPatrolPersons(route.getPatrolPersons());
            saveTotal(routeTotal, PatrolConstants.TOTAL_TYPE_ROUTE, today, should, transactions);
            // Records without a pin count towards the route row but get no person row. The
            // LinkedHashMap keeps pins in order of first appearance.
            Map<String, List<PatrolTransactionItem>> byPin = transactions.stream().filter(t -> t.getPin() != null)
                .collect(Collectors.groupingBy(PatrolTransactionItem::getPin, LinkedHashMap::new, Collectors.toList()));
            for (Map.Entry<String, List<PatrolTransactionItem>> pinTransactions : byPin.entrySet()) {
                // The person's pin, name and card are taken from their first record.
                PatrolTransactionItem first = pinTransactions.getValue().get(0);
                PatrolPersonTotalItem personTotal = new PatrolPersonTotalItem();
                personTotal.setPin(first.getPin());
                personTotal.setName(first.getName());
                personTotal.setCardNo(first.getCardNo());
                personTotal.setRouteName(route.getName());
                personTotal.setPlanName(route.getPlanName());
                // Each person is measured against the whole route's expected count, so their lack
                // is relative to all segments and points.
                saveTotal(personTotal, PatrolConstants.TOTAL_TYPE_PERSON, today, should, pinTransactions.getValue());
            }
        }
    }

    @Override
    public <T> List<T> getItemData(Class<T> cla, BaseItem item, int firstResult, int pageSize) {
        return patrolTotalDao.getRowsBySql(cla, SQLUtil.getSqlByItem(item), firstResult, pageSize);
    }

    @Override
    public void handlerTotalTransfer(List<PatrolPersonTotalItem> items) {
        for (PatrolPersonTotalItem item : items) {
            // Copies the imported item into a new entity.
            PatrolTotal total = ModelUtil.copyProperties(item, new PatrolTotal());
            // A blank id becomes null so the row is inserted, not matched to an existing one.
            total.setId(StringUtils.defaultIfBlank(item.getId(), null));
            patrolTotalDao.save(total);
        }
    }

    /**
     * Fills the patrol persons of the routes whose row holds none, from the route as it is now.
     */
    @Override
    public List<PatrolRouteTotalItem> convertPersonInfo(List<PatrolRouteTotalItem> resultList, String operatorId) {
        for (PatrolRouteTotalItem total : resultList) {
            if (StringUtils.isBlank(total.getPatrolPersons())) {
                // Looked up by name because the total row stores the route name; a route no longer
                // found leaves the persons null.
                PatrolRouteItem route = patrolRouteService.convertRoutePatrolPersons(patrolRouteService.getItemByName(total.getRouteName()));
                total.setPatrolPersons(route == null ? null : route.getPatrolPersons());
            }
        }
        return resultList;
    }

    @Override
    public boolean deleteByIds(String ids) {
        patrolTotalDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolTotalDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }

    private void saveTotal(BaseItem totalItem, Short totalType, Date day, int should, List<PatrolTransactionItem> transactions) {
        // Ignoring nulls leaves pin unset on route rows. That is what lets the delete below tell
        // route rows and person rows apart.
        PatrolTotal total = ModelUtil.copyPropertiesIgnoreNull(totalItem, new PatrolTotal());
        // Deletes rows of the same type, day and route whose pin equals this one's.
        // StringUtils.equals treats two nulls as equal, so a route row replaces the earlier route
        // row, and a person row replaces that person's earlier row.
        patrolTotalDao.deleteAll(patrolTotalDao.findByTotalTypeAndTotalDateAndRouteName(totalType, day, total.getRouteName()).stream()
            .filter(old -> StringUtils.equals(old.getPin(), total.getPin())).collect(Collectors.toList()));
        // Only normal readings count as real; wrong-route readings are counted separately below.
        long real = transactions.stream().filter(t -> PatrolConstants.NORMAL_PATROL.equals(t.getPatrolPointStatus())).count();
        long wrong = transactions.stream().filter(t -> PatrolConstants.WRONG_PATROL_ROUTE.equals(t.getPatrolPointStatus())).count();
        total.setTotalType(totalType);
        total.setTotalDate(day);
        // These narrowing casts wrap for counts above 32767.
        total.setShouldPatrolTimes((short) should);
        total.setRealPatrolTimes((short) real);
        // Lack is floored at zero. Should 12 with real 9 gives 3; real 14 gives 0.
        total.setLackPatrolTimes((short) Math.max(should - real, 0));
        total.setWrongPatrolTimes((short) wrong);
        patrolTotalDao.save(total);
    }
}
