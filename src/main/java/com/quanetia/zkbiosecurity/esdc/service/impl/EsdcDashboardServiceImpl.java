/*
 * Builds dashboard chart data from transaction events. events gathers the events of the given
 * configs from the start of the period, and each public method shapes that list by day, by config
 * or by area. The bar and pie charts query with a null session, while the trend and entrance-fence
 * charts pass the session id through to the area-filtered query. The period start, the day
 * bucketing and the per-config counts come from static methods on EsdcTransactionServiceImpl.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDashboardService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

/**
 * The charts of the esdc dashboard, counted from the events of the configs given since the first day of
 * the period (timeType: day, week, month, year): by day, by the configs' names, or by area.
 */
@Service
public class EsdcDashboardServiceImpl implements EsdcDashboardService {
    @Autowired
    private EsdcTransactionService esdcTransactionService;
    @Autowired
    private AuthAreaService authAreaService;

    /** the events of the configs given in the period, in the user's areas where a session is given */
    private List<EsdcTransactionItem> events(String sessionId, String timeType, List<EsdcTransactionConfigItem> configs) {
        // Null configs are dropped and the rest are joined as "id1,id2". With no ids left, the
        // query is skipped and an empty list is returned, so a null single config yields empty
        // chart data.
        String ids = configs.stream().filter(Objects::nonNull).map(EsdcTransactionConfigItem::getId).collect(Collectors.joining(","));
        return ids.isEmpty() ? new ArrayList<>() : esdcTransactionService.getTransactionListByAuthAreas(sessionId, ids,
            EsdcTransactionServiceImpl.dayStart(EsdcTransactionServiceImpl.periodStart(timeType)), null);
    }

    /** the count of the events by their area's name */
    private Map<String, Long> byArea(List<EsdcTransactionItem> events) {
        // Each event looks up its area by id. A found area groups the event by the area's name, an
        // unknown id groups it by the id itself, and an event with no area id groups under the
        // empty string. Areas that share a name fall into one group, and the LinkedHashMap keeps
        // the order in which each group first appears.
        return events.stream().collect(Collectors.groupingBy(event -> {
            AuthAreaItem area = event.getAreaId() == null ? null : authAreaService.getItemById(event.getAreaId());
            return area == null ? Objects.toString(event.getAreaId(), "") : area.getName();
        }, LinkedHashMap::new, Collectors.counting()));
    }

    @Override
    public ZKResultMsg getEsdcEventBarData(String timeType, EsdcTransactionConfigItem config) {
        return new ZKResultMsg(EsdcTransactionServiceImpl.byDay(EsdcTransactionServiceImpl.periodStart(timeType),
            events(null, timeType, Collections.singletonList(config))));
    }

    @Override
    public ZKResultMsg getEsdcAreaPieData(String timeType, List<EsdcTransactionConfigItem> configs) {
        return new ZKResultMsg(byArea(events(null, timeType, configs)));
    }

    @Override
    public ZKResultMsg getEsdcEventPieData(String timeType, List<EsdcTransactionConfigItem> configs) {
        return new ZKResultMsg(EsdcTransactionServiceImpl.countByConfig(events(null, timeType, configs), configs));
    }

    @Override
    public ZKResultMsg getEsdcEventTrendsData(String sessionId, String timeType, List<EsdcTransactionConfigItem> configs) {
        return new ZKResultMsg(EsdcTransactionServiceImpl.byDay(EsdcTransactionServiceImpl.periodStart(timeType), events(sessionId, timeType, configs)));
    }

    @Override
    public ZKResultMsg getEntranceFenceDate(String sessionId, String timeType, EsdcTransactionConfigItem config) {
        return new ZKResultMsg(byArea(events(sessionId, timeType, Collections.singletonList(config))));
    }
}
