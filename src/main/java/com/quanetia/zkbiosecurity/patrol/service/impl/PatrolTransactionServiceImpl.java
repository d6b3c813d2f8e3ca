/*
 * Turns reader events from access-control devices into patrol records and serves those records.
 * handleData maps the device and reader to a patrol point and resolves the pin, falling back to
 * the card number. It then tests the person's routes enabled at the event time against their
 * plans' segments through PatrolShiftService. On the first hit it notes the reading time in a
 * Redis hash keyed by route and segment start, and marks the record normal. Records are stored
 * through saveItem. The other methods query, page, import, purge old records and read per-day
 * route sets from Redis.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolCacheKeyConstants;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPointDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolTransactionDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolPoint;
import com.quanetia.zkbiosecurity.patrol.model.PatrolTransaction;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPersonSelectService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccTransactionItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionHandleItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionTodayItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Patrol records: a reading at a patrol point (a reader of a patrol device), judged against the
 * routes of the person that holds the point and the segments of their plans.
 */
@Service
@Transactional
public class PatrolTransactionServiceImpl implements PatrolTransactionService {

    /**
     * Same minute format as the shift periods, so the times kept in Redis line up with segment
     * stamps.
     */
    private static final String TIME_FMT = "yyyy-MM-dd HH:mm";

    @Autowired
    private PatrolTransactionDao patrolTransactionDao;
    @Autowired
    private PatrolPointDao patrolPointDao;
    @Autowired
    private PatrolRouteService patrolRouteService;
    @Autowired
    private PatrolShiftService patrolShiftService;
    @Autowired
    private PatrolPersonSelectService patrolPersonSelectService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public PatrolTransactionItem saveItem(PatrolTransactionItem item) {
        // A blank or unknown id yields a new entity, and the item's id is cleared so the saved id
        // is written back.
        PatrolTransaction transaction = StringUtils.isBlank(item.getId()) ? null : patrolTransactionDao.findById(item.getId()).orElse(null);
        if (transaction == null) {
            transaction = new PatrolTransaction();
            item.setId(null);
        }
        // Null fields of the item keep the stored values when updating.
        ModelUtil.copyPropertiesIgnoreNull(item, transaction);
        patrolTransactionDao.save(transaction);
        item.setId(transaction.getId());
        return item;
    }

    @Override
    public List<PatrolTransactionItem> getByCondition(PatrolTransactionItem item) {
        return patrolTransactionDao.getItemsBySql(PatrolTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolTransactionItem getItemById(String id) {
        // A blank id returns null without querying.
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolTransactionItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the segment of the plan that createTime falls in, null when none
     */
    @Override
    public PatrolShiftItem isTimeInShift(String planId, Date createTime) {
        // The event time is both the anchor day and the moment tested. Cross-day plans also try
        // the previous day's anchor, so 02:30 can fall in a 22:00-06:00 segment begun the night
        // before.
        return patrolShiftService.getBelongingToTheShiftByStartDate(planId, createTime, createTime, patrolShiftService.planIsCrossDay(planId));
    }

    /**
     * @return the routes that Redis holds for the day of createTime, by the key of each cycle type
     */
    @Override
    public Map<String, List<String>> getPlanKeyList(Date createTime) {
        Calendar day = Calendar.getInstance();
        day.setTime(createTime);
        // The three numbers pair by index with PLANTYPE_KEY, the i-th prefix taking the i-th
        // number. PLANTYPE_KEY must therefore hold at most three entries. DAY_OF_WEEK counts from
        // Sunday as 1.
        int[] dayNumbers = {day.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_WEEK), day.get(Calendar.DAY_OF_MONTH)};
        Map<String, List<String>> planKeys = new LinkedHashMap<>();
        for (int i = 0; i < PatrolCacheKeyConstants.PLANTYPE_KEY.length; i++) {
            String key = PatrolCacheKeyConstants.PLANTYPE_KEY[i] + ":" + dayNumbers[i];
            // The set's members come back unordered and are copied into a list.
            planKeys.put(key, new ArrayList<>(stringRedisTemplate.opsForSet().members(key)));
        }
        return planKeys;
    }

    /**
     * @return the rows firstResult to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public <T> List<T> getItemData(Class<T> cla, BaseItem item, int firstResult, int pageSize) {
        // Delegates to the DAO with a query built from the item.
        return patrolTransactionDao.getRowsBySql(cla, SQLUtil.getSqlByItem(item), firstResult, pageSize);
    }

    /**
     * Notes in Redis when the point of the route was patrolled within the segment.
     *
     * @return the key under which the segment's readings stand
     */
    @Override
    public String setPatrolPointStatusInRedis(PatrolShiftItem shiftItem, PatrolTransactionHandleItem transactionHandleItem) {
        // The key combines the route id and the segment's concrete start, so all readings of one
        // route in one segment occurrence share a hash. The field is the point id, so a later
        // reading of the same point overwrites the earlier time.
        String key = String.format(PatrolConstants.PATROL_PLAN, transactionHandleItem.getRouteId(), shiftItem.getFinalStartTime());
        stringRedisTemplate.opsForHash().put(key, transactionHandleItem.getPointId(),
            new SimpleDateFormat(TIME_FMT).format(transactionHandleItem.getEventDate()));
        return key;
    }

    /**
     * Records an event of a reader: nothing when the reader is no patrol point; else normal when a
     * route of the person holds the point and the time lies in a segment of its plan, other event
     * when it lies in none, invalid patrol card when the person patrols no route with the point.
     */
    @Override
    public void handleData(PatrolGetAccTransactionItem item) {
        // Matched by device serial and reader name; when several points match, only the first is
        // used.
        List<PatrolPoint> points = patrolPointDao.findByPatrolDevice_DeviceSnAndPatrolTagName(item.getDevSn(), item.getReaderName());
        if (points.isEmpty()) {
            return;
        }
        PatrolPoint point = points.get(0);
        // The pin from the event is preferred; otherwise it is looked up by card number, and it
        // may still come back blank.
        String pin = StringUtils.isNotBlank(item.getPin()) ? item.getPin() : patrolPersonSelectService.getPersonPinByCardNo(item.getCardNo());
        PatrolTransactionItem transaction = new PatrolTransactionItem();
        ModelUtil.copyPropertiesIgnoreNull(item, transaction);
        transaction.setPin(pin);
        transaction.setDevModule("acc");
        transaction.setPatrolPointId(point.getId());
        transaction.setPatrolPointName(point.getName());
        // Invalid patrol card is the default and remains when no enabled route of the person holds
        // the point.
        transaction.setPatrolPointStatus(PatrolConstants.INVALID_PATROL_CARD);
        // A blank pin skips the route lookup, leaving the default status.
        List<PatrolRouteItem> routes = StringUtils.isBlank(pin) ? new ArrayList<>() : patrolRouteService.getByPersPinAndPointId(pin, point.getId());
        // Each enabled route first sets other event and the route fields. The loop stops at the
        // first route whose plan has a segment containing the event. When none does, the fields of
        // the last route tried remain.
        for (PatrolRouteItem route : patrolRouteService.getEnableRoutes(routes, item.getEventTime())) {
            transaction.setRouteId(route.getId());
            transaction.setRouteName(route.getName());
            // A group id is kept only for routes patrolled by a group.
            transaction.setGroupId(PatrolConstants.ROUTE_GROUP.equals(route.getPersonType()) ? route.getPatrolPersonGroupId() : null);
            transaction.setGroupName(route.getGroupName());
            transaction.setPatrolPointStatus(PatrolConstants.OTHER_EVENT);
            PatrolShiftItem shift = isTimeInShift(route.getPlanId(), item.getEventTime());
            if (shift != null) {
                PatrolTransactionHandleItem handleItem = new PatrolTransactionHandleItem();
                handleItem.setRouteId(route.getId());
                handleItem.setPointId(point.getId());
                handleItem.setEventDate(item.getEventTime());
                setPatrolPointStatusInRedis(shift, handleItem);
                transaction.setPatrolPointStatus(PatrolConstants.NORMAL_PATROL);
                break;
            }
        }
        // The unique key joins device, reader, pin and event millis; a null pin appears as "null".
        transaction.setUniqueKey(item.getDevSn() + "_" + item.getReaderName() + "_" + pin + "_" + item.getEventTime().getTime());
        saveItem(transaction);
    }

    @Override
    public void handlerTransfer(List<PatrolTransactionItem> items) {
        items.forEach(this::saveItem);
    }

    /**
     * Removes the records older than the months that "patrolReportDataClean" keeps.
     */
    @Override
    public void executePatrolDataClean(String operatorId) {
        JSONObject clean = JSONObject.parseObject(baseSysParamService.getValByName("patrolReportDataClean"));
        // keptMonth must parse as an integer. For example, 6 removes records whose event time lies
        // more than six months before now.
        Date before = DateUtils.addMonths(new Date(), -Integer.parseInt(clean.getString("keptMonth")));
        PatrolTransactionItem condition = new PatrolTransactionItem();
        condition.setEventTimeEnd(before);
        // Only an upper bound is set, and each matching record is deleted by id one at a time.
        getByCondition(condition).forEach(old -> patrolTransactionDao.deleteById(old.getId()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whatever the ids matched.
        patrolTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The day's records (PatrolTransactionTodayItem) start at today's midnight unless the condition says.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Only the today item gets a default begin; a begin already set on the condition is
        // respected.
        if (condition instanceof PatrolTransactionTodayItem && ((PatrolTransactionTodayItem) condition).getEventTimeBegin() == null) {
            ((PatrolTransactionTodayItem) condition).setEventTimeBegin(DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH));
        }
        return getItemsByPage(condition, page, size);
    }
}
