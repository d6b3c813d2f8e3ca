/*
 * Serves event records to grids, detail views and scene dashboards. Most dashboard methods share
 * one path. typeConfigs finds a type's config and its direct child configs, events fetches their
 * events from a start day (limited to the user's areas when a session id is given) newest first,
 * and countByConfig, byDay or leavePost reduce them to figures. periodStart turns a timeType into
 * that start day. Saving and reading map between the item's transactionConfigId and the model's
 * esdcTransactionConfig.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEntranceFenceTopItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostTimeSegItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionSearchItem;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The events are listed (within the user's areas, the focused ones), read as stored (with their
 * channel), saved, exported and deleted; the scenes' screens show the latest of their type today and
 * count them (by kind, by day over a period, dealt with or not, by channel, the leave posts' lengths);
 * the other methods, not reached by a job yet, say so.
 */
@Service
public class EsdcTransactionServiceImpl implements EsdcTransactionService {
    @Autowired
    private EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private EsdcChannelDao esdcChannelDao;
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;
    /**
     * Used only for the event type tree.
     */
    @Autowired
    private EsdcIndustryManageService esdcIndustryManageService;


    /** the first day of a dashboard's period (timeType: day or 1, week or 2, month or 3, year or 4; today otherwise) */
    static LocalDate periodStart(String timeType) {
        // Each period counts today as its last day: week is 7 days (today minus 6), month 30, year
        // 365. A null or unknown timeType becomes "" through Objects.toString and falls to the
        // default, giving today alone.
        LocalDate today = LocalDate.now();
        switch (Objects.toString(timeType, "")) {
            case "week": case "2": return today.minusDays(6);
            case "month": case "3": return today.minusDays(29);
            case "year": case "4": return today.minusDays(364);
            default: return today;
        }
    }

    static Date dayStart(LocalDate day) {
        // Midnight of the day in the server's default time zone, used as the lower bound of the
        // event search.
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** the config of an event type and the configs under it */
    private List<EsdcTransactionConfigItem> typeConfigs(String type) {
        // The parent config comes first in the list, which shown relies on for the parent name.
        // Only direct children are added, so a config under one of the children is not reached. An
        // unknown type gives an empty list.
        EsdcTransactionConfigItem parent = esdcTransactionConfigService.getItemByType(type);
        List<EsdcTransactionConfigItem> configs = new ArrayList<>();
        if (parent != null) {
            configs.add(parent);
            // All configs are read with an empty condition item and filtered in memory by
            // parentId.
            esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem()).stream()
                .filter(config -> parent.getId().equals(config.getParentId())).forEach(configs::add);
        }
        return configs;
    }

    /** the events of the configs given (none where none is given) since the day given, in the user's areas where a session is given, newest first */
    private List<EsdcTransactionItem> events(String sessionId,
        Collection<EsdcTransactionConfigItem> configs, LocalDate from) {
        // No configs returns an empty list without querying, so a scene with no stored type counts
        // zero.
        if (configs.isEmpty()) {
            return new ArrayList<>();
        }
        // No end time is set. The events are then sorted by event time descending with null times
        // last, e.g. 10:05, 09:30, then an event with no time.
        return getTransactionListByAuthAreas(sessionId, configs.stream().map(EsdcTransactionConfigItem::getId)
            .collect(Collectors.joining(",")), dayStart(from), null)
            .stream().sorted(Comparator.comparing(EsdcTransactionItem::getEventTime,
                Comparator.nullsLast(Comparator.reverseOrder()))).collect(Collectors.toList());
    }

    /** the count of the events by the name of each config given */
    static Map<String, String> countByConfig(List<EsdcTransactionItem> events,
        List<EsdcTransactionConfigItem> configs) {
        // Keys follow the configs' order and values are counts as text. A config with no events
        // still gets "0", and events of other configs are not counted. Two configs with the same
        // name share one key, the later count replacing the earlier. E.g. parent P with 2 events
        // and child C with 3 gives {P=2, C=3}.
        Map<String, String> counts = new LinkedHashMap<>();
        configs.forEach(config -> counts.put(config.getEventName(),
            String.valueOf(events.stream().filter(event -> config.getId().equals(event.getTransactionConfigId())).count())));
        return counts;
    }

    /** the count of the events by day, from the day given to today */
    static Map<String, Integer> byDay(LocalDate from, List<EsdcTransactionItem> events) {
        Map<String, Integer> days = new LinkedHashMap<>();
        // Every day from the start to today is put in first with 0, so days without events still
        // appear and keys keep calendar order; periodStart("week") gives 7 keys in yyyy-MM-dd
        // form.
        for (LocalDate day = from; !day.isAfter(LocalDate.now()); day = day.plusDays(1)) {
            days.put(day.toString(), 0);
        }
        // Each event time becomes a local date in the default zone; computeIfPresent adds only to
        // days already in the map, so events outside the range and events without a time are not
        // counted.
        events.stream().filter(event -> event.getEventTime() != null)
            .forEach(event -> days.computeIfPresent(event.getEventTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toString(), (day, n) -> n + 1));
        return days;
    }

    /** the events shown on a scene's screen: the latest of its type today, in the user's areas */
    private List<EsdcEventShowItem> shown(String sessionId, String type) {
        List<EsdcTransactionConfigItem> configs = typeConfigs(type);
        // Sorting in events puts the newest first, so the limit keeps the latest
        // TRANSACTION_SEARCH_COUNT events. The map body runs only when there is an event, which
        // needs at least one config, so configs.get(0) below always has an element.
        return events(sessionId, configs, LocalDate.now()).stream().limit(EsdcConstants.TRANSACTION_SEARCH_COUNT).map(event -> {
            EsdcEventShowItem show = new EsdcEventShowItem();
            // One channel query per event shown; a blank device id gives a null channel and null
            // alias and address.
            EsdcChannelItem channel = getItemsByChannelId(event.getDeviceId());
            show.setId(event.getId());
            show.setEventCode(event.getEventCode());
            show.setEventTime(event.getEventTime() == null ? null
                : DateUtil.dateToString(event.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            // Name, type and level come from the event's own config, the parent or one of its
            // children; when no config matches they stay unset.
            configs.stream().filter(config -> config.getId().equals(event.getTransactionConfigId())).findFirst().ifPresent(config -> {
                show.setEventName(config.getEventName());
                show.setEventType(config.getEventType());
                show.setEventLevel(Objects.toString(config.getEventLevel(), null));
            });
            // The first config is the scene's own type, so every row carries the scene's name as
            // its parent name, even a row of the parent type itself.
            show.setParentEventName(configs.get(0).getEventName());
            show.setTransactionConfigId(event.getTransactionConfigId());
            show.setDeviceId(event.getDeviceId());
            show.setDeviceAlias(channel == null ? null : channel.getName());
            show.setIpAddress(channel == null ? null : channel.getIpAddress());
            show.setPersonName(event.getName());
            show.setPin(event.getPin());
            show.setImagePath(event.getCaptureImage());
            show.setLibFacePic(event.getLibFacePic());
            show.setPersonType(event.getPersonType());
            show.setMatchRate(event.getFaceMatchRate() == null ? null : String.valueOf(event.getFaceMatchRate() / 100));
            return show;
        }).collect(Collectors.toList());
    }

    /** a leave-post event's length in seconds: to its end, or to now while it lasts */
    private static long leaveSeconds(EsdcTransactionItem event) {
        // An event without an end is still going on and is measured to the current time. Example:
        // start 10:00:00, end 10:05:30 gives 330. A start after the end gives 0 through Math.max,
        // and no start gives 0.
        Date end = event.getEventEndTime() == null ? new Date() : event.getEventEndTime();
        return event.getEventTime() == null ? 0 : Math.max(0, (end.getTime() - event.getEventTime().getTime()) / 1000);
    }

    /** a channel's leave-post figures today: its events, their count and length, and whether someone is away now */
    private Map<String, Object> leavePost(String sessionId, String deviceId) {
        // A null deviceId keeps today's leave-post events of every channel and leaves deviceName
        // null, since the channel lookup returns null for a blank id.
        List<EsdcTransactionItem> today = events(sessionId, typeConfigs(EsdcEventEnum.LeavePost.getType()),
            LocalDate.now()).stream().filter(event -> deviceId == null || deviceId.equals(event.getDeviceId())).collect(Collectors.toList());
        EsdcChannelItem channel = getItemsByChannelId(deviceId);
        Map<String, Object> figures = new LinkedHashMap<>();
        figures.put("deviceId", deviceId);
        figures.put("deviceName", channel == null ? null : channel.getName());
        // leavePostCount counts events; sumTime and longest are seconds from leaveSeconds, and
        // longest is 0 when there are no events.
        figures.put("leavePostCount", today.size());
        figures.put("sumTime", today.stream().mapToLong(EsdcTransactionServiceImpl::leaveSeconds).sum());
        figures.put("longest", today.stream().mapToLong(EsdcTransactionServiceImpl::leaveSeconds).max().orElse(0));
        // True when any of today's events has no end time yet.
        figures.put("leaving", today.stream().anyMatch(event -> event.getEventEndTime() == null));
        figures.put("events", today);
        return figures;
    }

    @Override
    public EsdcTransactionItem saveItem(EsdcTransactionItem event) {
        // With an id the stored row is updated, falling back to a new model when that id is not
        // found; without one a new row is created.
        EsdcTransaction model = StringUtils.isNotBlank(event.getId())
            ? esdcTransactionDao.findById(event.getId()).orElse(new EsdcTransaction()) : new EsdcTransaction();
        // Null fields of the item leave the model's values as they are, so a partial item only
        // changes what it sets.
        ModelUtil.copyPropertiesIgnoreNull(event, model);
        // the model keeps the event type's id under another name
        if (event.getTransactionConfigId() != null) {
            model.setEsdcTransactionConfig(event.getTransactionConfigId());
        }
        esdcTransactionDao.save(model);
        // The item is returned with the model's id after save, which gives a newly created event
        // its id.
        event.setId(model.getId());
        return event;
    }

    @Override
    public List<EsdcTransactionItem> getByCondition(EsdcTransactionItem item) {
        return esdcTransactionDao.getItemsBySql(EsdcTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager pagerByAuthFilter(String sessionId, EsdcTransactionItem builder, int pageNum, int pageSize) {
        // the events in the areas of the session's user
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(sessionId);
        // A blank area list adds no area condition.
        if (StringUtils.isNotBlank(areaIds)) {
            // The builder passed in is changed and keeps this area filter after the call.
            builder.setAreaIdIn(areaIds);
        }
        // builder.getClass() is the row type, which is why the data can be cast to event items
        // below. Each row then costs one config lookup; a row whose config id is blank or unknown
        // keeps its name and level unset.
        Pager pager = esdcTransactionDao.getItemsBySql(builder.getClass(), SQLUtil.getSqlByItem(builder), pageNum, pageSize);
        // each with its type's name and level, which the grid shows
        ((List<EsdcTransactionItem>) pager.getData()).forEach(item -> Optional.ofNullable(
            esdcTransactionConfigService.getItemById(item.getTransactionConfigId())).ifPresent(config -> item.setEventName(config.getEventName()).setEventLevel(config.getEventLevel())));
        return pager;
    }

    @Override
    public Pager pagerByAuthFilter(String sessionId, EsdcTransactionItem builder, int pageNum, int pageSize, long endTime) {
        return pagerByAuthFilter(sessionId, builder, pageNum, pageSize);
    }

    @Override
    public List<EsdcTransactionSearchItem> getTransactionSearch(EsdcTransactionSearchItem builder) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionSearch");
    }

    @Override
    public EsdcTransactionItem getItemById(String id) {
        // the event with its type's type, name and level, and its parent type's
        EsdcTransactionItem item = getItemByIdNoBuild(id);
        // A missing event returns null; an event whose config is gone is returned without any type
        // fields.
        EsdcTransactionConfigItem config = item == null ? null : esdcTransactionConfigService.getItemById(item.getTransactionConfigId());
        if (config != null) {
            item.setEventType(config.getEventType());
            item.setEventName(config.getEventName());
            item.setEventLevel(config.getEventLevel());
            // getItemById returns null for a blank id, so an event of a top-level config, which
            // has no parent id, gets no parent fields.
            EsdcTransactionConfigItem parent = esdcTransactionConfigService.getItemById(config.getParentId());
            if (parent != null) {
                item.setParentEventType(parent.getEventType());
                item.setParentEventName(parent.getEventName());
            }
        }
        return item;
    }

    /**
     * A blank id or an id with no row gives null. The model's esdcTransactionConfig is copied back
     * into transactionConfigId, the reverse of saveItem's mapping.
     */
    @Override
    public EsdcTransactionItem getItemByIdNoBuild(String id) {
        // the event as stored, its pictures not built into addresses
        return StringUtils.isBlank(id) ? null : esdcTransactionDao.findById(id)
            .map(model -> ModelUtil.copyProperties(model, new EsdcTransactionItem())
                .setTransactionConfigId(model.getEsdcTransactionConfig())).orElse(null);
    }

    @Override
    public List<EsdcTransactionItem> getTransactionListByPage(EsdcTransactionItem builder, int pageNum, int pageSize) {
        // The page's rows are of the builder's class.
        return (List<EsdcTransactionItem>) getItemsByPage(builder, pageNum, pageSize).getData();
    }

    @Override
    public List<EsdcTransactionItem> getTransactionListByConfigIdAndEventTime(String configId, Date startTime, Date endTime) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionListByConfigIdAndEventTime");
    }

    @Override
    public List<EsdcTransactionItem> getTransactionListByAuthAreas(String sessionId, String transactionConfigIds, Date startTime, Date end) {
        // the events of the configs given (their ids) in the time given, in the user's areas where a session is given
        EsdcTransactionItem condition = new EsdcTransactionItem();
        // A comma-joined list of config ids, as events builds it.
        condition.setTransactionConfigIds(transactionConfigIds);
        condition.setStartTime(startTime);
        condition.setEndTime(end);
        // A null session skips the area lookup; otherwise the provider is asked for the area ids,
        // and a blank answer adds no area condition.
        if (sessionId != null && StringUtils.isNotBlank(authSessionProvider.getAreaIdsByAuthFilter(sessionId))) {
            condition.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(sessionId));
        }
        return getByCondition(condition);
    }

    @Override
    public List<EsdcTransactionItem> getListByConfigIdAndDeviceIdAndEventTime(String configId, String deviceId, Date startTime, Date dateTool) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndDeviceIdAndEventTime");
    }

    @Override
    public List<EsdcTransactionItem> getListByConfigIdAndEventTimeIsNull(String type) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndEventTimeIsNull");
    }

    @Override
    public EsdcTransactionItem getListByConfigIdAndDeviceIdAndEventTimeIsNull(String configId, String deviceId, Date dateTool, Date date) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndDeviceIdAndEventTimeIsNull");
    }

    @Override
    public ZKResultMsg getEsdcEventPiesData(String timeType) {
        // the key person events of the period, counted by their kind (the kinds' names: their counts)
        List<EsdcTransactionConfigItem> configs = typeConfigs(EsdcEventEnum.KeyPerson.getType());
        // No session is passed, so the pie counts events of all areas; the type's own config is
        // counted alongside its children.
        return new ZKResultMsg(countByConfig(events(null, configs, periodStart(timeType)), configs));
    }

    @Override
    public ZKResultMsg getEsdcEventTrendsData(String timeType) {
        // the key person events of the period, counted by day (days: their counts)
        LocalDate from = periodStart(timeType);
        // The same start day bounds the query and starts the day keys, so the keys cover the
        // searched range up to today.
        return new ZKResultMsg(byDay(from, events(null, typeConfigs(EsdcEventEnum.KeyPerson.getType()), from)));
    }

    @Override
    public Map<String, String> getEventGroupDashboardData(String timeType) {
        // the events of the period, counted by the scene they belong to (key person, passback, leave post, entrance fence, cross-line)
        Map<String, String> groups = new LinkedHashMap<>();
        // Each scene is counted by fetching its events and taking the list size, with no area
        // filter. A scene without a stored type counts "0", and keys are the scenes' type strings
        // in the order listed.
        LocalDate from = periodStart(timeType);
        for (EsdcEventEnum scene : new EsdcEventEnum[] {EsdcEventEnum.KeyPerson, EsdcEventEnum.PassBack, EsdcEventEnum.LeavePost, EsdcEventEnum.EntranceFence,
            EsdcEventEnum.Crossline}) {
            groups.put(scene.getType(), String.valueOf(events(null, typeConfigs(scene.getType()), from).size()));
        }
        return groups;
    }

    @Override
    public ZKResultMsg getEventLineMapsData(String timeType) {
        // each scene's events of the period, counted by day
        Map<String, Object> lines = new LinkedHashMap<>();
        LocalDate from = periodStart(timeType);
        // Each scene's value is its own day-to-count map from byDay, all with the same day keys.
        for (EsdcEventEnum scene : new EsdcEventEnum[] {EsdcEventEnum.KeyPerson, EsdcEventEnum.PassBack, EsdcEventEnum.LeavePost, EsdcEventEnum.EntranceFence}) {
            lines.put(scene.getType(), byDay(from, events(null, typeConfigs(scene.getType()), from)));
        }
        return new ZKResultMsg(lines);
    }

    @Override
    public boolean deleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteByDeviceId");
    }

    @Override
    public List<EsdcTransactionItem> findAll() {
        throw new UnsupportedOperationException("EsdcTransactionService.findAll");
    }

    @Override
    public ZKResultMsg getEntranceFenceDate(String sessionId) {
        // today's entrance fence events in the user's areas: those dealt with and those not
        List<EsdcTransactionItem> today = events(sessionId, typeConfigs(EsdcEventEnum.EntranceFence.getType()), LocalDate.now());
        // The constant is compared first, so an event with a null deal type counts as not dealt
        // with. E.g. 5 events today, 2 dealt with: total 5, deal 2, noDeal 3.
        long dealt = today.stream().filter(event -> EsdcConstants.TRANSACTION_DEAL_TYPE_DEAL.equals(event.getDealType())).count();
        Map<String, Long> statistics = new LinkedHashMap<>();
        statistics.put("total", (long) today.size());
        statistics.put("deal", dealt);
        statistics.put("noDeal", today.size() - dealt);
        return new ZKResultMsg(statistics);
    }

    @Override
    public Map<String, String> getCountByKeyPersonType(String sessionId, EsdcTransactionConfigItem item) {
        // today's key person events in the user's areas, counted by their kind
        if (item == null) {
            return new LinkedHashMap<>();
        }
        // The configs come from the item's event type, whatever type that is, with the type's own
        // config and its direct children counted.
        List<EsdcTransactionConfigItem> configs = typeConfigs(item.getEventType());
        return countByConfig(events(sessionId, configs, LocalDate.now()), configs);
    }

    @Override
    public ZKResultMsg getEntranceFenceTopData(String sessionId, String timeType, EsdcTransactionConfigItem item) {
        // the channels with the most entrance fence events of the period in the user's areas, most first
        if (item == null) {
            return new ZKResultMsg(new ArrayList<>());
        }
        // The given item is added to the entrance fence configs, so its events are counted with
        // theirs.
        List<EsdcTransactionConfigItem> configs = new ArrayList<>(typeConfigs(EsdcEventEnum.EntranceFence.getType()));
        configs.add(item);
        // Events are grouped by channel id; events without one are grouped under the empty string.
        Map<String, Long> byChannel = events(sessionId, configs, periodStart(timeType)).stream()
            .collect(Collectors.groupingBy(event -> Objects.toString(event.getDeviceId(), ""), Collectors.counting()));
        // Sorted by count, highest first, then cut to TRANSACTION_SEARCH_COUNT; e.g. channel A
        // with 3 events and B with 5 gives B then A. Equal counts keep no set order.
        return new ZKResultMsg(byChannel.entrySet().stream()
            .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(EsdcConstants.TRANSACTION_SEARCH_COUNT).map(entry -> {
                // An unknown channel, including the empty key, is shown by its raw id.
                EsdcChannelItem channel = getItemsByChannelId(entry.getKey());
                return new EsdcEntranceFenceTopItem().setEntranceFenceTopName(channel == null ? entry.getKey() : channel.getName())
                    .setNumber(String.valueOf(entry.getValue()));
            }).collect(Collectors.toList()));
    }

    @Override
    public EsdcTransactionItem findLastLeavePostEvent(String keyPersonType, String endDate) {
        throw new UnsupportedOperationException("EsdcTransactionService.findLastLeavePostEvent");
    }

    @Override
    public EsdcTransactionItem findTodayLastLeavePostEvent(String keyPersonType, Date startTime, Date endTime) {
        throw new UnsupportedOperationException("EsdcTransactionService.findTodayLastLeavePostEvent");
    }

    @Override
    public Map getLeavePostData(String sessionId, String deviceId) {
        return leavePost(sessionId, deviceId);
    }

    /**
     * Channels come in the order of their newest event, with null ids dropped. Each one runs
     * leavePost, which queries today's leave-post events again and keeps that channel's.
     */
    @Override
    public List<Map> getLeavePostDeviceMonitor(String sessionId) {
        // each channel with leave-post events today in the user's areas, with its figures
        return events(sessionId, typeConfigs(EsdcEventEnum.LeavePost.getType()), LocalDate.now()).stream().map(EsdcTransactionItem::getDeviceId)
            .filter(Objects::nonNull).distinct().map(deviceId -> (Map) leavePost(sessionId, deviceId)).collect(Collectors.toList());
    }

    @Override
    public void getLeavePostDayTimeSeg(List<EsdcLeavePostTimeSegItem> timeSegList, List<EsdcControlShiftItem> controlShiftList, String channelDeviceId, Date sTime, Date eTime, int millisecond) {
        throw new UnsupportedOperationException("EsdcTransactionService.getLeavePostDayTimeSeg");
    }

    @Override
    public Map getLeavePostDetail(String channelDeviceId) {
        // No session is passed, so the detail is not limited to the user's areas.
        return leavePost(null, channelDeviceId);
    }

    @Override
    public List<EsdcTransactionItem> getItemByConfigDoor() {
        throw new UnsupportedOperationException("EsdcTransactionService.getItemByConfigDoor");
    }

    @Override
    public List<EsdcTransactionItem> getByBindingDeviceIdLimit(String configId, String deviceId, Integer limit) {
        throw new UnsupportedOperationException("EsdcTransactionService.getByBindingDeviceIdLimit");
    }

    @Override
    public void deleteTransactionByDeviceIdAndTime(String deviceId) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteTransactionByDeviceIdAndTime");
    }

    @Override
    public List<EsdcTransactionItem> getItemData(Class<EsdcTransactionItem> esdcEventItemClass, String sessionId, BaseItem item, int beginIndex, int endIndex) {
        // the rows from the first index to the last, both included, in the user's areas as the search filters them
        int size = endIndex - beginIndex + 1;
        // The page number is beginIndex / size. The range maps to one page only when beginIndex is
        // a multiple of the size: 0 to 19 gives size 20, page 0, and 20 to 39 gives page 1.
        // endIndex must be at least beginIndex, or size is zero or negative.
        return (List<EsdcTransactionItem>) pagerByAuthFilter(sessionId, (EsdcTransactionItem) item,
            beginIndex / size, size).getData();
    }

    @Override
    public List<String> getTransactionConfigIds(List<EsdcTransactionItem> content) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionConfigIds");
    }

    @Override
    public EsdcTransactionItem getTransactionByEventCode(String eventLon) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionByEventCode");
    }

    @Override
    public void updateDealType(String eventId, String dealType) {
        throw new UnsupportedOperationException("EsdcTransactionService.updateDealType");
    }

    @Override
    public List<EsdcTransactionItem> getKeyPersonListByType(String id, int limit) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonListByType");
    }

    @Override
    public List<EsdcTransactionItem> getKeyPersonListByNumAndConfigId(String persNum, int limit, String id) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonListByNumAndConfigId");
    }

    @Override
    public List<EsdcEventShowItem> getPassbackEvent(String sessionId) {
        return shown(sessionId, EsdcEventEnum.PassBack.getType());
    }

    @Override
    public List<EsdcEventShowItem> getEntranceFenceEvent(String sessionId) {
        return shown(sessionId, EsdcEventEnum.EntranceFence.getType());
    }

    @Override
    public List<EsdcEventShowItem> getKeyPersonEvent(String sessionId) {
        return shown(sessionId, EsdcEventEnum.KeyPerson.getType());
    }

    @Override
    public TreeItem eventTypeTree(int i) {
        // the event types under their parent types
        return esdcIndustryManageService.getEventTypeTree();
    }

    @Override
    public String getPassBackChoice(String eventId) {
        throw new UnsupportedOperationException("EsdcTransactionService.getPassBackChoice");
    }

    @Override
    public EsdcChannelItem getItemsByChannelId(String channelId) {
        // the channel (with its device) that the event came from
        if (StringUtils.isBlank(channelId)) {
            // A blank id returns null without querying; leavePost and shown pass event device ids
            // that may be blank.
            return null;
        }
        EsdcChannelItem condition = new EsdcChannelItem();
        condition.setIds(channelId);
        // The first row of the id lookup, or null when no channel has that id.
        return esdcChannelDao.getItemsBySql(EsdcChannelItem.class, SQLUtil.getSqlByItem(condition))
            .stream().findFirst().orElse(null);
    }

    @Override
    public void deleteByEventTimeBefore(Date date) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteByEventTimeBefore");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes one id at a time and reports true whatever the ids were.
        StrUtil.strToList(ids).forEach(esdcTransactionDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type of the page.
        return esdcTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
