/*
 * Stores and queries event records, attaches structured detail rows from EventStructuredDao, and
 * builds counts and chart data by wrapping the SQL that SQLUtil generates from a condition item
 * inside an outer grouping query. Device events enter through savePushItem, which resolves the
 * type and level through EventTypeService, saves through saveItem and then hands the saved item to
 * executeEventPush. Confirming moves processState from unconfirmed to confirmed, and
 * getEventStatusCount counts those two states. For non-superusers, filterByUser adds an area
 * restriction before listing or exporting. The kitchen and work safety dashboard methods share
 * alarmCondition and alarmSql to build their type and time filters.
 */
package com.quanetia.zkbiosecurity.event.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.event.center.dao.EventRecordDao;
import com.quanetia.zkbiosecurity.event.center.dao.EventStructuredDao;
import com.quanetia.zkbiosecurity.event.center.model.EventRecord;
import com.quanetia.zkbiosecurity.event.center.model.EventStructured;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.service.EventTypeService;
import com.quanetia.zkbiosecurity.event.center.vo.EventGroupQueryResultItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordCountItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordNoJoinQueryItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordStatisticsItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventStructuredItem;
import com.quanetia.zkbiosecurity.event.center.vo.EventTypeItem;
import com.quanetia.zkbiosecurity.event.center.vo.KitchenMonitorChartItem;
import com.quanetia.zkbiosecurity.event.center.vo.KitchenMonitorItem;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyLineChartItem;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyPieChartItem;
import com.quanetia.zkbiosecurity.event.center.vo.constants.EventConstants;
import com.quanetia.zkbiosecurity.scene.center.constants.SceneCenterConstants;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ReflectionUtils;

@Service
@Transactional
public class EventRecordServiceImpl implements EventRecordService {

    @Autowired
    private EventRecordDao eventRecordDao;

    @Autowired
    private EventStructuredDao eventStructuredDao;

    @Autowired
    private EventLevelService eventLevelService;

    @Autowired
    private EventTypeService eventTypeService;

    @Autowired
    private BaseDictionaryService baseDictionaryService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * 等级名称和颜色随等级值从事件等级中带出；新事件默认未确认
     */
    @Override
    public EventRecordItem saveItem(EventRecordItem item) {
        // A non-blank id that matches no row yields a fresh model, so the save inserts.
        EventRecord model = StringUtils.isBlank(item.getId()) ? new EventRecord()
            : eventRecordDao.findById(item.getId()).orElseGet(EventRecord::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // Name and colour are copied only when the level value resolves to a level; otherwise the
        // record keeps whatever name and colour the item carried.
        if (StringUtils.isNotBlank(model.getEventLevelVal())) {
            EventLevelItem level = eventLevelService.getItemByLevelVal(model.getEventLevelVal());
            if (level != null) {
                model.setEventLevelName(level.getLevelName()).setLevelValColor(level.getLevelValColor());
            }
        }
        // A missing event time defaults to the moment of saving.
        if (model.getEventTime() == null) {
            model.setEventTime(new Date());
        }
        if (StringUtils.isBlank(model.getProcessState())) {
            model.setProcessState(EventConstants.EVENT_STATUS_NO_CONFIRMED);
        }
        eventRecordDao.save(model);
        // The record is read back through the item query rather than copied from the model, so the
        // result has the same shape as list results.
        return getItemById(model.getId());
    }

    @Override
    public List<EventRecordItem> getByCondition(EventRecordItem item) {
        return eventRecordDao.getItemsBySql(EventRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eventRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id from the comma-separated list is deleted by its own call.
        StrUtil.strToList(ids).forEach(eventRecordDao::deleteById);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<EventRecordItem> getItemData(Class clz, BaseItem baseItem, int page, int rows) {
        // Only the rows of the requested page are returned; the total is dropped.
        return eventRecordDao.getItemsBySql(clz, SQLUtil.getSqlByItem(baseItem), page, rows).getData();
    }

    /**
     * beginIndex, endIndex：导出的第一条和最后一条记录的序号（从0起）
     */
    @Override
    public List exportItemListByAuthFilter(String authFilter, Class clz, EventRecordItem item, int beginIndex, int endIndex) {
        // authFilter is used as a session id. It adds the area restriction to the caller's item,
        // and that must happen before the SQL is built from the item.
        filterByUser(authFilter, item);
        return eventRecordDao.getRowsBySql(clz, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
    }

    @Override
    public EventRecordItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // Using the condition query instead of findById gives the joined item fields; no match
        // gives null.
        List<EventRecordItem> items = getByCondition(new EventRecordItem().setId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * 当前登录用户确认一条事件
     */
    @Override
    public String affirmEventLog(String eventRecordId, String eventRemark) {
        SecuritySubject user = sessionManager.getCurrentSubject(WebContextUtil.getCurrentSessionId());
        // With no subject for the current session, a null user code is passed, and the records'
        // updater code stays unchanged.
        return affirmEventLog(eventRecordId, eventRemark, user == null ? null : user.getUserCode());
    }

    /**
     * 确认事件（多个id逗号分隔）：处理状态置为已确认，记下备注和确认人，返回最后一条事件的业务id
     */
    @Override
    public String affirmEventLog(String eventRecordIds, String eventRemark, String userCode) {
        String businessId = null;
        // Ids with no row are skipped; if none match, null is returned.
        for (EventRecord model : eventRecordDao.findAllById(StrUtil.strToList(eventRecordIds))) {
            model.setProcessState(EventConstants.EVENT_STATUS_CONFIRMED).setEventRemark(eventRemark);
            if (StringUtils.isNotBlank(userCode)) {
                model.setUpdaterCode(userCode);
            }
            // Each save overwrites businessId, so with several ids the value comes from whichever
            // record findAllById returned last.
            businessId = eventRecordDao.save(model).getBusinessId();
        }
        return businessId;
    }

    @Override
    public List<EventRecordCountItem> getItemCountGroupByLevel(EventRecordItem item) {
        // The item query is wrapped as a subquery, so every condition filter applies before
        // grouping; each row holds a level value and its count.
        String sql = "SELECT q.eventLevelVal AS eventLevelVal, COUNT(1) AS amount FROM (" + SQLUtil.getSqlByItem(item)
            + ") q GROUP BY q.eventLevelVal";
        return eventRecordDao.getItemsBySql(EventRecordCountItem.class, sql);
    }

    /**
     * 设备推送的事件：按模块和事件编号带出事件类型及等级，保存后执行事件推送
     */
    @Override
    public EventRecordItem savePushItem(EventRecordItem item) {
        // An unknown module and code pair leaves the type id and level as the device sent them.
        EventTypeItem type = eventTypeService.getItemByModuleAndCode(item.getSourceModule(), item.getEventTypeCode());
        if (type != null) {
            item.setEventTypeId(type.getId());
            // A level sent explicitly takes precedence over the type's default level.
            if (StringUtils.isBlank(item.getEventLevelVal())) {
                item.setEventLevelVal(type.getTypeLevelVaL());
            }
        }
        // Normal-level events without a state are marked as needing no confirmation; other events
        // get the unconfirmed default in saveItem.
        if (StringUtils.isBlank(item.getProcessState()) && EventConstants.EVENT_LEVEL_NORMAL.equals(item.getEventLevelVal())) {
            item.setProcessState(EventConstants.EVENT_STATUS_NO_NECESSARY_CONFIRMED);
        }
        // The record is saved before the structured row so its id exists to link to.
        EventRecordItem saved = saveItem(item);
        if (item.getStructuredItem() != null) {
            item.getStructuredItem().setEventRecordId(saved.getId());
            EventStructured structured = ModelUtil.copyProperties(item.getStructuredItem(), new EventStructured());
            // Clearing the id makes each push insert a new structured row instead of overwriting
            // an existing one.
            structured.setId(null);
            eventStructuredDao.save(structured);
        }
        // The formatted time string is set only on the returned item, where executeEventPush uses
        // it in the message text.
        saved.setEventTimeStr(DateUtil.dateToString(saved.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        eventTypeService.executeEventPush(saved);
        return saved;
    }

    /**
     * 按groupBy（条件项的一个列字段名）分组计数
     */
    @Override
    public List<EventGroupQueryResultItem> groupQuery(EventRecordNoJoinQueryItem item) {
        String groupBy = item.getGroupBy();
        // groupBy is spliced into the SQL, so it is accepted only when it names an
        // @Column-annotated field of EventRecordNoJoinQueryItem; null or any other value returns
        // an empty list without querying.
        Field field = groupBy == null ? null : ReflectionUtils.findField(EventRecordNoJoinQueryItem.class, groupBy);
        if (field == null || field.getAnnotation(Column.class) == null) {
            return new ArrayList<>();
        }
        // Groups are sorted by count in descending order, so the most frequent value comes first.
        String sql = "SELECT q." + groupBy + " AS columnName, COUNT(1) AS count FROM (" + SQLUtil.getSqlByItem(item) + ") q GROUP BY q."
            + groupBy + " ORDER BY count DESC";
        return eventRecordDao.getItemsBySql(EventGroupQueryResultItem.class, sql);
    }

    @Override
    public Pager getItemsByPageAndAreaIds(String authFilter, EventRecordItem item, int page, int rows) {
        filterByUser(authFilter, item);
        return getItemsByPage(item, page, rows);
    }

    /**
     * 列表不分页统计总数时（limit不大于0）与四参数方法相同
     */
    @Override
    public Pager getItemsByPageAndAreaIds(String authFilter, EventRecordItem item, int page, int rows, long limit) {
        // The limit argument is not read; every call delegates to the four-argument overload.
        return getItemsByPageAndAreaIds(authFilter, item, page, rows);
    }

    /**
     * 删除保留月数（{"keptMonth":"6",...}）之前的事件
     */
    @Override
    public void executeAccDataClean(String value) {
        // fastjson's getIntValue yields 0 for a missing key. The cutoff is now minus that many
        // months: keptMonth "6" on 20 July deletes events before 20 January at the same time of
        // day, and 0 sets the cutoff to the current moment.
        int keptMonth = JSONObject.parseObject(value).getIntValue("keptMonth");
        eventRecordDao.deleteByEventTimeBefore(DateUtils.addMonths(new Date(), -keptMonth));
    }

    @Override
    public ZKResultMsg saveQuickInput(String content) {
        if (StringUtils.isBlank(content)) {
            // Blank content saves nothing.
            return ZKResultMsg.failMsg();
        }
        // The quick-input dictionary is created on first use, so the value save below has a
        // dictionary to attach to.
        if (baseDictionaryService.getItemByCode(EventConstants.DICTIONARY_CODE_EVENT_QUICK_INPUT) == null) {
            baseDictionaryService.initData(new BaseDictionaryItem(EventConstants.DICTIONARY_CODE_EVENT_QUICK_INPUT,
                EventConstants.DICTIONARY_CODE_EVENT_QUICK_INPUT, true, EventConstants.SERVE_CENTER));
        }
        // The content serves as both the code and the value of the dictionary entry.
        BaseDictionaryValueItem item = new BaseDictionaryValueItem(content, content, 0, null);
        return new ZKResultMsg(baseDictionaryValueService.saveItem(EventConstants.DICTIONARY_CODE_EVENT_QUICK_INPUT, item));
    }

    @Override
    public ZKResultMsg findAllQuickInput() {
        return new ZKResultMsg(baseDictionaryValueService.getDictionaryValues(EventConstants.DICTIONARY_CODE_EVENT_QUICK_INPUT));
    }

    @Override
    public boolean delQuickInputById(String id) {
        baseDictionaryValueService.deleteById(EventConstants.DICTIONARY_CODE_EVENT_QUICK_INPUT, id);
        return true;
    }

    @Override
    public Integer getAreaPersonCount(Collection<String> areaIds, String pin, Date startTime, Date endTime) {
        EventRecordItem condition = new EventRecordItem().setAreaIdIn(StrUtil.collectionToStr(areaIds)).setObjKey(pin)
            .setStartTime(startTime).setEndTime(endTime);
        // Only the total of a one-row page query is read, which is the number of matching records.
        return getItemsByPage(condition, 0, 1).getTotal();
    }

    /**
     * 每天的事件数（TIME：yyyy-mm-dd）
     */
    @Override
    public List<EventRecordStatisticsItem> getRecordCountByTypeAndTime(List<String> eventCodes, String eventLevels, Date startTime, Date endTime) {
        EventRecordItem condition = new EventRecordItem().setEventTypeCodeIn(StrUtil.collectionToStr(eventCodes))
            .setEventLevelValIn(eventLevels).setStartTime(startTime).setEndTime(endTime);
        // The day string is used for both grouping and ordering, giving one row per day in
        // ascending date order.
        String day = SQLUtil.dateToChar("q.eventTime", SQLUtil.DATE_TOCHAR_DAY);
        String sql = "SELECT " + day + " AS TIME, COUNT(1) AS AMOUNT FROM (" + SQLUtil.getSqlByItem(condition) + ") q GROUP BY " + day
            + " ORDER BY " + day;
        return eventRecordDao.getItemsBySql(EventRecordStatisticsItem.class, sql);
    }

    @Override
    public String getItemIdByBusinessId(String id) {
        EventRecord model = eventRecordDao.findFirstByBusinessId(id);
        return model == null ? null : model.getId();
    }

    /**
     * 待处理（未确认）和已处理（已确认）的事件数
     */
    @Override
    public JSONObject getEventStatusCount() {
        JSONObject count = new JSONObject();
        // Each figure is the total of a one-row page query filtered by a single state; other
        // states, such as no confirmation needed, appear in neither count.
        count.put(EventConstants.UNPROCESSED_COUNT,
            getItemsByPage(new EventRecordItem().setProcessStateIn(EventConstants.EVENT_STATUS_NO_CONFIRMED), 0, 1).getTotal());
        count.put(EventConstants.PROCESSED_COUNT,
            getItemsByPage(new EventRecordItem().setProcessStateIn(EventConstants.EVENT_STATUS_CONFIRMED), 0, 1).getTotal());
        return count;
    }

    @Override
    public EventRecordItem getEventDetailsItemById(String id) {
        EventRecordItem item = getItemById(id);
        if (item != null) {
            List<EventStructuredItem> structured =
                ModelUtil.copyListProperties(eventStructuredDao.findByEventRecordId(id), EventStructuredItem.class);
            // Only the first structured row is attached; with none, the structured item is null.
            item.setStructuredItem(structured.isEmpty() ? null : structured.get(0));
        }
        return item;
    }

    /**
     * 今天后厨违规事件最多的10个摄像机
     */
    @Override
    public List<KitchenMonitorItem> getKitchenMonitorTop10(String areaIds) {
        // A 0-day window starts at today's midnight. Grouping is by camera id alone, so MAX picks
        // a single name for each camera.
        String sql = "SELECT q.sourceKey AS deviceId, MAX(q.sourceName) AS deviceName, COUNT(1) AS count FROM ("
            + alarmSql(SceneCenterConstants.KITCHEN_MONITOR_ALARM_TYPE, areaIds, 0) + ") q GROUP BY q.sourceKey ORDER BY count DESC";
        List<KitchenMonitorItem> items = eventRecordDao.getItemsBySql(KitchenMonitorItem.class, sql);
        // The full grouped list is fetched and cut to ten in memory; the sublist is copied into
        // its own list.
        return items.size() > 10 ? new ArrayList<>(items.subList(0, 10)) : items;
    }

    /**
     * 近7天每个摄像机每天各违规事件数
     */
    @Override
    public List<KitchenMonitorChartItem> getKitchenMonitorChart(String areaIds) {
        String day = SQLUtil.dateToChar("q.eventTime", SQLUtil.DATE_TOCHAR_DAY);
        // Six days back plus today covers seven calendar days; on the 10th, the window starts at
        // midnight on the 4th.
        String sql = "SELECT q.sourceKey AS deviceId, " + day + " AS day, q.eventTypeCode AS eventNameKey, COUNT(1) AS count FROM ("
            + alarmSql(SceneCenterConstants.KITCHEN_MONITOR_ALARM_TYPE, areaIds, 6) + ") q GROUP BY q.sourceKey, " + day
            + ", q.eventTypeCode ORDER BY " + day;
        return eventRecordDao.getItemsBySql(KitchenMonitorChartItem.class, sql);
    }

    /**
     * 本月各作业安全事件数
     */
    @Override
    public List<WorkSafetyPieChartItem> getWorkSafetyPieChart(String areaIds) {
        // Truncating to MONTH gives midnight on the first day of the current month.
        Date monthStart = DateUtils.truncate(new Date(), Calendar.MONTH);
        EventRecordItem condition = alarmCondition(SceneCenterConstants.WORK_SAFETY_MONITOR_ALARM_TYPE, areaIds).setStartTime(monthStart);
        String sql = "SELECT q.eventNameKey AS eventNameKey, COUNT(1) AS count FROM (" + SQLUtil.getSqlByItem(condition)
            + ") q GROUP BY q.eventNameKey ORDER BY count DESC";
        return eventRecordDao.getItemsBySql(WorkSafetyPieChartItem.class, sql);
    }

    /**
     * 近7天每天各作业安全事件数
     */
    @Override
    public List<WorkSafetyLineChartItem> getWorkSafetyLineChart(String areaIds) {
        String day = SQLUtil.dateToChar("q.eventTime", SQLUtil.DATE_TOCHAR_DAY);
        String sql = "SELECT " + day + " AS day, q.eventNameKey AS eventNameKey, COUNT(1) AS count FROM ("
            + alarmSql(SceneCenterConstants.WORK_SAFETY_MONITOR_ALARM_TYPE, areaIds, 6) + ") q GROUP BY " + day
            + ", q.eventNameKey ORDER BY " + day;
        return eventRecordDao.getItemsBySql(WorkSafetyLineChartItem.class, sql);
    }

    /**
     * Type codes are comma-joined into the type filter; areaIds is passed through as given.
     */
    private EventRecordItem alarmCondition(List<String> typeCodes, String areaIds) {
        return new EventRecordItem().setEventTypeCodeIn(StrUtil.collectionToStr(typeCodes)).setAreaIdIn(areaIds);
    }

    /**
     * 指定报警类型、区域，从days天前的0点起的事件
     */
    private String alarmSql(List<String> typeCodes, String areaIds, int days) {
        // Truncating to DATE gives today's midnight, and subtracting days moves the start back by
        // whole days.
        Date start = DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DATE), -days);
        return SQLUtil.getSqlByItem(alarmCondition(typeCodes, areaIds).setStartTime(start));
    }

    /**
     * 非超级用户只看其授权区域的事件
     */
    private void filterByUser(String sessionId, EventRecordItem item) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // When there is no subject for the session, no area filter is added. A null isSuperuser
        // counts as not a superuser.
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            item.setAreaIdInByUserId(user.getUserId());
        }
    }
}
