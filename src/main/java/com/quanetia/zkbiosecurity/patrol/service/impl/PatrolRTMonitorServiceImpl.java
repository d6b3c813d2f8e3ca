/*
 * Builds the real-time monitor's JSON from the route, point and transaction services, with no
 * storage of its own. For each route that runs at the current moment, and is chosen if a choice is
 * given, it fills in the patrol persons. It then lists the route's points in order, each with the
 * first normal transaction since midnight today. It can also rebuild each route's Redis entry for
 * today, and it formats pin-to-name maps.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPointService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRTMonitorService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The real-time patrol monitor: today's running routes, each point with the last normal reading
 * of today.
 */
@Service
public class PatrolRTMonitorServiceImpl implements PatrolRTMonitorService {

    @Autowired
    private PatrolRouteService patrolRouteService;
    @Autowired
    private PatrolPointService patrolPointService;
    @Autowired
    private PatrolTransactionService patrolTransactionService;

    /**
     * @param routeIds the routes to show (blank: all running today)
     * @return per route: id, name, patrol persons and its points (id, name, last normal reading's
     *         time and pin)
     */
    @Override
    public ZKResultMsg getAllPatrolRoute(String routeIds, String operatorId) {
        // Midnight today is the earliest event time that counts for a point's reading.
        Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        JSONArray routes = new JSONArray();
        // An empty list means no filter, so every running route is shown.
        List<String> shownIds = StrUtil.strToList(routeIds);
        // Every stored route goes through getEnableRoutes for the current moment, which keeps the
        // enabled ones whose plan runs today.
        for (PatrolRouteItem route : patrolRouteService.getEnableRoutes(patrolRouteService.getByCondition(new PatrolRouteItem()), new Date())) {
            if (!shownIds.isEmpty() && !shownIds.contains(route.getId())) {
                continue;
            }
            // Sets patrolPersons on the route item in place, which the JSON below reads.
            patrolRouteService.convertRoutePatrolPersons(route);
            JSONArray points = new JSONArray();
            // The point ids come back in route order, so the JSON keeps the patrol sequence.
            for (String pointId : patrolRouteService.getPointIdsByRouteId(route.getId())) {
                PatrolPointItem point = patrolPointService.getItemById(pointId);
                PatrolTransactionItem condition = new PatrolTransactionItem();
                condition.setRouteId(route.getId());
                condition.setPatrolPointId(pointId);
                condition.setPatrolPointStatus(PatrolConstants.NORMAL_PATROL);
                condition.setEventTimeBegin(today);
                // The condition limits results to this route and point, normal status, and events
                // since midnight; the first result the query returns is used.
                PatrolTransactionItem last = patrolTransactionService.getByCondition(condition).stream().findFirst().orElse(null);
                JSONObject pointJson = new JSONObject();
                pointJson.put("id", pointId);
                pointJson.put("name", point.getName());
                // A point with no normal reading today gets null time and pin.
                pointJson.put("eventTime", last == null ? null : last.getEventTime());
                pointJson.put("pin", last == null ? null : last.getPin());
                points.add(pointJson);
            }
            JSONObject routeJson = new JSONObject();
            routeJson.put("id", route.getId());
            routeJson.put("name", route.getName());
            routeJson.put("patrolPersons", route.getPatrolPersons());
            routeJson.put("points", points);
            routes.add(routeJson);
        }
        return new ZKResultMsg(routes);
    }

    /**
     * Puts each route again under its day's key in Redis (after a restart or a cleared cache).
     */
    @Override
    public void recoverRouteData() {
        // Each route, enabled or not, is handed to operateDataToRedis, which only touches today's
        // key: it adds enabled routes and removes the others.
        patrolRouteService.getByCondition(new PatrolRouteItem()).forEach(route -> patrolRouteService.operateDataToRedis(route.getId()));
    }

    /**
     * @return the persons' info, each name following its pin in brackets
     */
    @Override
    public ZKResultMsg formatEmpsInfo(Map<String, Object> map) {
        JSONObject emps = new JSONObject();
        // For example, {"1001":"A"} gives "1001(A)", and {"1002":null} or a blank name gives
        // "1002".
        map.forEach((pin, name) -> emps.put(pin, pin + (name == null || StringUtils.isBlank(name.toString()) ? "" : "(" + name + ")")));
        return new ZKResultMsg(emps);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Monitor rows are not deleted here; the call always reports false.
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging is handed to the route service, so a page holds route items.
        return patrolRouteService.getItemsByPage(condition, page, size);
    }
}
