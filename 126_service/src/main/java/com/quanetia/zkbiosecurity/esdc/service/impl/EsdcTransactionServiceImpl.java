package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;

/**
 * The events are listed (within the user's areas, the focused ones), read as stored (with their
 * channel), saved, exported and deleted; the scenes' screens show the latest of their type today and
 * count them (by kind, by day over a period, dealt with or not, by channel, the leave posts' lengths);
 * the other methods, not reached by a job yet, say so.
 */
@Service
public class EsdcTransactionServiceImpl implements EsdcTransactionService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao esdcChannelDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService esdcIndustryManageService;


    /** the first day of a dashboard's period (timeType: day or 1, week or 2, month or 3, year or 4; today otherwise) */
    static java.time.LocalDate periodStart(java.lang.String timeType) {
        java.time.LocalDate today = java.time.LocalDate.now();
        switch (java.util.Objects.toString(timeType, "")) {
            case "week": case "2": return today.minusDays(6);
            case "month": case "3": return today.minusDays(29);
            case "year": case "4": return today.minusDays(364);
            default: return today;
        }
    }

    static java.util.Date dayStart(java.time.LocalDate day) {
        return java.util.Date.from(day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant());
    }

    /** the config of an event type and the configs under it */
    private java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> typeConfigs(java.lang.String type) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem parent = esdcTransactionConfigService.getItemByType(type);
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs = new java.util.ArrayList<>();
        if (parent != null) {
            configs.add(parent);
            esdcTransactionConfigService.getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem()).stream()
                .filter(config -> parent.getId().equals(config.getParentId())).forEach(configs::add);
        }
        return configs;
    }

    /** the events of the configs given (none where none is given) since the day given, in the user's areas where a session is given, newest first */
    private java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> events(java.lang.String sessionId,
        java.util.Collection<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs, java.time.LocalDate from) {
        if (configs.isEmpty()) {
            return new java.util.ArrayList<>();
        }
        return getTransactionListByAuthAreas(sessionId, configs.stream().map(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem::getId)
            .collect(java.util.stream.Collectors.joining(",")), dayStart(from), null)
            .stream().sorted(java.util.Comparator.comparing(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem::getEventTime,
                java.util.Comparator.nullsLast(java.util.Comparator.reverseOrder()))).collect(java.util.stream.Collectors.toList());
    }

    /** the count of the events by the name of each config given */
    static java.util.Map<java.lang.String, java.lang.String> countByConfig(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> events,
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs) {
        java.util.Map<java.lang.String, java.lang.String> counts = new java.util.LinkedHashMap<>();
        configs.forEach(config -> counts.put(config.getEventName(),
            String.valueOf(events.stream().filter(event -> config.getId().equals(event.getTransactionConfigId())).count())));
        return counts;
    }

    /** the count of the events by day, from the day given to today */
    static java.util.Map<java.lang.String, java.lang.Integer> byDay(java.time.LocalDate from, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> events) {
        java.util.Map<java.lang.String, java.lang.Integer> days = new java.util.LinkedHashMap<>();
        for (java.time.LocalDate day = from; !day.isAfter(java.time.LocalDate.now()); day = day.plusDays(1)) {
            days.put(day.toString(), 0);
        }
        events.stream().filter(event -> event.getEventTime() != null)
            .forEach(event -> days.computeIfPresent(event.getEventTime().toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(), (day, n) -> n + 1));
        return days;
    }

    /** the events shown on a scene's screen: the latest of its type today, in the user's areas */
    private java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> shown(java.lang.String sessionId, java.lang.String type) {
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs = typeConfigs(type);
        return events(sessionId, configs, java.time.LocalDate.now()).stream().limit(EsdcConstants.TRANSACTION_SEARCH_COUNT).map(event -> {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem show = new com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem();
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemsByChannelId(event.getDeviceId());
            show.setId(event.getId());
            show.setEventCode(event.getEventCode());
            show.setEventTime(event.getEventTime() == null ? null
                : com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(event.getEventTime(), com.quanetia.zkbiosecurity.core.utils.DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            configs.stream().filter(config -> config.getId().equals(event.getTransactionConfigId())).findFirst().ifPresent(config -> {
                show.setEventName(config.getEventName());
                show.setEventType(config.getEventType());
                show.setEventLevel(java.util.Objects.toString(config.getEventLevel(), null));
            });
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
        }).collect(java.util.stream.Collectors.toList());
    }

    /** a leave-post event's length in seconds: to its end, or to now while it lasts */
    private static long leaveSeconds(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event) {
        java.util.Date end = event.getEventEndTime() == null ? new java.util.Date() : event.getEventEndTime();
        return event.getEventTime() == null ? 0 : Math.max(0, (end.getTime() - event.getEventTime().getTime()) / 1000);
    }

    /** a channel's leave-post figures today: its events, their count and length, and whether someone is away now */
    private java.util.Map<java.lang.String, java.lang.Object> leavePost(java.lang.String sessionId, java.lang.String deviceId) {
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> today = events(sessionId, typeConfigs(EsdcEventEnum.LeavePost.getType()),
            java.time.LocalDate.now()).stream().filter(event -> deviceId == null || deviceId.equals(event.getDeviceId())).collect(java.util.stream.Collectors.toList());
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemsByChannelId(deviceId);
        java.util.Map<java.lang.String, java.lang.Object> figures = new java.util.LinkedHashMap<>();
        figures.put("deviceId", deviceId);
        figures.put("deviceName", channel == null ? null : channel.getName());
        figures.put("leavePostCount", today.size());
        figures.put("sumTime", today.stream().mapToLong(EsdcTransactionServiceImpl::leaveSeconds).sum());
        figures.put("longest", today.stream().mapToLong(EsdcTransactionServiceImpl::leaveSeconds).max().orElse(0));
        figures.put("leaving", today.stream().anyMatch(event -> event.getEventEndTime() == null));
        figures.put("events", today);
        return figures;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcTransactionDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        // the model keeps the event type's id under another name
        if (arg0.getTransactionConfigId() != null) {
            model.setEsdcTransactionConfig(arg0.getTransactionConfigId());
        }
        esdcTransactionDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        return esdcTransactionDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg1, int arg2, int arg3) {
        // the events in the areas of the session's user
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(arg0);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIdIn(areaIds);
        }
        com.quanetia.zkbiosecurity.base.bean.Pager pager = esdcTransactionDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
        // each with its type's name and level, which the grid shows
        ((java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem>) pager.getData()).forEach(item -> java.util.Optional.ofNullable(
            esdcTransactionConfigService.getItemById(item.getTransactionConfigId())).ifPresent(config -> item.setEventName(config.getEventName()).setEventLevel(config.getEventLevel())));
        return pager;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg1, int arg2, int arg3, long arg4) {
        return pagerByAuthFilter(arg0, arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionSearchItem> getTransactionSearch(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionSearchItem arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionSearch");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getItemById(java.lang.String arg0) {
        // the event with its type's type, name and level, and its parent type's
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem item = getItemByIdNoBuild(arg0);
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem config = item == null ? null : esdcTransactionConfigService.getItemById(item.getTransactionConfigId());
        if (config != null) {
            item.setEventType(config.getEventType());
            item.setEventName(config.getEventName());
            item.setEventLevel(config.getEventLevel());
            com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem parent = esdcTransactionConfigService.getItemById(config.getParentId());
            if (parent != null) {
                item.setParentEventType(parent.getEventType());
                item.setParentEventName(parent.getEventName());
            }
        }
        return item;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getItemByIdNoBuild(java.lang.String arg0) {
        // the event as stored, its pictures not built into addresses
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcTransactionDao.findById(arg0)
            .map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem())
                .setTransactionConfigId(model.getEsdcTransactionConfig())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getTransactionListByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, int arg1, int arg2) {
        return (java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem>) getItemsByPage(arg0, arg1, arg2).getData();
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getTransactionListByConfigIdAndEventTime(java.lang.String arg0, java.util.Date arg1, java.util.Date arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionListByConfigIdAndEventTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getTransactionListByAuthAreas(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2, java.util.Date arg3) {
        // the events of the configs given (their ids) in the time given, in the user's areas where a session is given
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem();
        condition.setTransactionConfigIds(arg1);
        condition.setStartTime(arg2);
        condition.setEndTime(arg3);
        if (arg0 != null && org.apache.commons.lang3.StringUtils.isNotBlank(authSessionProvider.getAreaIdsByAuthFilter(arg0))) {
            condition.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(arg0));
        }
        return getByCondition(condition);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getListByConfigIdAndDeviceIdAndEventTime(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2, java.util.Date arg3) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndDeviceIdAndEventTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getListByConfigIdAndEventTimeIsNull(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndEventTimeIsNull");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getListByConfigIdAndDeviceIdAndEventTimeIsNull(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2, java.util.Date arg3) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndDeviceIdAndEventTimeIsNull");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventPiesData(java.lang.String arg0) {
        // the key person events of the period, counted by their kind (the kinds' names: their counts)
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs = typeConfigs(EsdcEventEnum.KeyPerson.getType());
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(countByConfig(events(null, configs, periodStart(arg0)), configs));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventTrendsData(java.lang.String arg0) {
        // the key person events of the period, counted by day (days: their counts)
        java.time.LocalDate from = periodStart(arg0);
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(byDay(from, events(null, typeConfigs(EsdcEventEnum.KeyPerson.getType()), from)));
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getEventGroupDashboardData(java.lang.String arg0) {
        // the events of the period, counted by the scene they belong to (key person, passback, leave post, entrance fence, cross-line)
        java.util.Map<java.lang.String, java.lang.String> groups = new java.util.LinkedHashMap<>();
        java.time.LocalDate from = periodStart(arg0);
        for (EsdcEventEnum scene : new EsdcEventEnum[] {EsdcEventEnum.KeyPerson, EsdcEventEnum.PassBack, EsdcEventEnum.LeavePost, EsdcEventEnum.EntranceFence,
            EsdcEventEnum.Crossline}) {
            groups.put(scene.getType(), String.valueOf(events(null, typeConfigs(scene.getType()), from).size()));
        }
        return groups;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEventLineMapsData(java.lang.String arg0) {
        // each scene's events of the period, counted by day
        java.util.Map<java.lang.String, java.lang.Object> lines = new java.util.LinkedHashMap<>();
        java.time.LocalDate from = periodStart(arg0);
        for (EsdcEventEnum scene : new EsdcEventEnum[] {EsdcEventEnum.KeyPerson, EsdcEventEnum.PassBack, EsdcEventEnum.LeavePost, EsdcEventEnum.EntranceFence}) {
            lines.put(scene.getType(), byDay(from, events(null, typeConfigs(scene.getType()), from)));
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(lines);
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteByDeviceId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> findAll() {
        throw new UnsupportedOperationException("EsdcTransactionService.findAll");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEntranceFenceDate(java.lang.String arg0) {
        // today's entrance fence events in the user's areas: those dealt with and those not
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> today = events(arg0, typeConfigs(EsdcEventEnum.EntranceFence.getType()), java.time.LocalDate.now());
        long dealt = today.stream().filter(event -> EsdcConstants.TRANSACTION_DEAL_TYPE_DEAL.equals(event.getDealType())).count();
        java.util.Map<java.lang.String, java.lang.Long> statistics = new java.util.LinkedHashMap<>();
        statistics.put("total", (long) today.size());
        statistics.put("deal", dealt);
        statistics.put("noDeal", today.size() - dealt);
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(statistics);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getCountByKeyPersonType(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg1) {
        // today's key person events in the user's areas, counted by their kind
        if (arg1 == null) {
            return new java.util.LinkedHashMap<>();
        }
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs = typeConfigs(arg1.getEventType());
        return countByConfig(events(arg0, configs, java.time.LocalDate.now()), configs);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEntranceFenceTopData(java.lang.String arg0, java.lang.String arg1, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg2) {
        // the channels with the most entrance fence events of the period in the user's areas, most first
        if (arg2 == null) {
            return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(new java.util.ArrayList<>());
        }
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs = new java.util.ArrayList<>(typeConfigs(EsdcEventEnum.EntranceFence.getType()));
        configs.add(arg2);
        java.util.Map<java.lang.String, java.lang.Long> byChannel = events(arg0, configs, periodStart(arg1)).stream()
            .collect(java.util.stream.Collectors.groupingBy(event -> java.util.Objects.toString(event.getDeviceId(), ""), java.util.stream.Collectors.counting()));
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(byChannel.entrySet().stream()
            .sorted(java.util.Map.Entry.<java.lang.String, java.lang.Long>comparingByValue().reversed()).limit(EsdcConstants.TRANSACTION_SEARCH_COUNT).map(entry -> {
                com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = getItemsByChannelId(entry.getKey());
                return new com.quanetia.zkbiosecurity.esdc.vo.EsdcEntranceFenceTopItem().setEntranceFenceTopName(channel == null ? entry.getKey() : channel.getName())
                    .setNumber(String.valueOf(entry.getValue()));
            }).collect(java.util.stream.Collectors.toList()));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem findLastLeavePostEvent(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.findLastLeavePostEvent");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem findTodayLastLeavePostEvent(java.lang.String arg0, java.util.Date arg1, java.util.Date arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.findTodayLastLeavePostEvent");
    }

    @Override
    public java.util.Map getLeavePostData(java.lang.String arg0, java.lang.String arg1) {
        return leavePost(arg0, arg1);
    }

    @Override
    public java.util.List<java.util.Map> getLeavePostDeviceMonitor(java.lang.String arg0) {
        // each channel with leave-post events today in the user's areas, with its figures
        return events(arg0, typeConfigs(EsdcEventEnum.LeavePost.getType()), java.time.LocalDate.now()).stream().map(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem::getDeviceId)
            .filter(java.util.Objects::nonNull).distinct().map(deviceId -> (java.util.Map) leavePost(arg0, deviceId)).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public void getLeavePostDayTimeSeg(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostTimeSegItem> arg0, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem> arg1, java.lang.String arg2, java.util.Date arg3, java.util.Date arg4, int arg5) {
        throw new UnsupportedOperationException("EsdcTransactionService.getLeavePostDayTimeSeg");
    }

    @Override
    public java.util.Map getLeavePostDetail(java.lang.String arg0) {
        return leavePost(null, arg0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getItemByConfigDoor() {
        throw new UnsupportedOperationException("EsdcTransactionService.getItemByConfigDoor");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getByBindingDeviceIdLimit(java.lang.String arg0, java.lang.String arg1, java.lang.Integer arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getByBindingDeviceIdLimit");
    }

    @Override
    public void deleteTransactionByDeviceIdAndTime(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteTransactionByDeviceIdAndTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> arg0, java.lang.String arg1, com.quanetia.zkbiosecurity.base.vo.BaseItem arg2, int arg3, int arg4) {
        // the rows from the first index to the last, both included, in the user's areas as the search filters them
        int size = arg4 - arg3 + 1;
        return (java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem>) pagerByAuthFilter(arg1, (com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem) arg2,
            arg3 / size, size).getData();
    }

    @Override
    public java.util.List<java.lang.String> getTransactionConfigIds(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionConfigIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getTransactionByEventCode(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionByEventCode");
    }

    @Override
    public void updateDealType(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.updateDealType");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getKeyPersonListByType(java.lang.String arg0, int arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonListByType");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getKeyPersonListByNumAndConfigId(java.lang.String arg0, int arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonListByNumAndConfigId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> getPassbackEvent(java.lang.String arg0) {
        return shown(arg0, EsdcEventEnum.PassBack.getType());
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> getEntranceFenceEvent(java.lang.String arg0) {
        return shown(arg0, EsdcEventEnum.EntranceFence.getType());
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> getKeyPersonEvent(java.lang.String arg0) {
        return shown(arg0, EsdcEventEnum.KeyPerson.getType());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem eventTypeTree(int arg0) {
        // the event types under their parent types
        return esdcIndustryManageService.getEventTypeTree();
    }

    @Override
    public java.lang.String getPassBackChoice(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getPassBackChoice");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem getItemsByChannelId(java.lang.String arg0) {
        // the channel (with its device) that the event came from
        if (org.apache.commons.lang3.StringUtils.isBlank(arg0)) {
            return null;
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem();
        condition.setIds(arg0);
        return esdcChannelDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition))
            .stream().findFirst().orElse(null);
    }

    @Override
    public void deleteByEventTimeBefore(java.util.Date arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteByEventTimeBefore");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcTransactionDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcTransactionDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
