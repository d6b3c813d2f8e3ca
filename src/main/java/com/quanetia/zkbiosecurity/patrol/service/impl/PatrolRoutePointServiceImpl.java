/*
 * Stores the links between a route and a point, with interval, deviation time and status, and
 * reads them back as items. Saving looks up the linked route and point by id through their DAOs. A
 * route's links are read in creation-time order. toItem flattens a link into an item that carries
 * only the ids and names of its route and point.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPointDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRouteDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRoutePointDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolRoutePoint;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRoutePointService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRoutePointItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The points of a route, in the order they were added.
 */
@Service
@Transactional
public class PatrolRoutePointServiceImpl implements PatrolRoutePointService {

    @Autowired
    private PatrolRoutePointDao patrolRoutePointDao;
    @Autowired
    private PatrolRouteDao patrolRouteDao;
    @Autowired
    private PatrolPointDao patrolPointDao;

    @Override
    public PatrolRoutePointItem saveItem(PatrolRoutePointItem item) {
        // A blank or unknown id leads to a new link, which gets its id on save.
        PatrolRoutePoint routePoint = StringUtils.isBlank(item.getId()) ? null : patrolRoutePointDao.findById(item.getId()).orElse(null);
        if (routePoint == null) {
            routePoint = new PatrolRoutePoint();
        }
        // These three fields are copied as they are, nulls included, so a save can clear them.
        routePoint.setIntervalTime(item.getIntervalTime());
        routePoint.setDeviationTime(item.getDeviationTime());
        routePoint.setStatus(item.getStatus());
        // The route is changed only when the item names one; an id with no stored route sets it to
        // null.
        if (item.getPatrolRoute() != null) {
            routePoint.setPatrolRoute(patrolRouteDao.findById(item.getPatrolRoute().getId()).orElse(null));
        }
        if (item.getPatrolPoint() != null) {
            routePoint.setPatrolPoint(patrolPointDao.findById(item.getPatrolPoint().getId()).orElse(null));
        }
        patrolRoutePointDao.save(routePoint);
        item.setId(routePoint.getId());
        return item;
    }

    /**
     * @return the route points of the condition's route (or all), each with its route and point
     */
    @Override
    public List<PatrolRoutePointItem> getByCondition(PatrolRoutePointItem condition) {
        // Without a route in the condition, every link is read in findAll order; with one, only
        // that route's links are read, oldest first.
        List<PatrolRoutePoint> routePoints = condition.getPatrolRoute() == null ? patrolRoutePointDao.findAll()
            : patrolRoutePointDao.findByPatrolRoute_IdOrderByCreateTimeAsc(condition.getPatrolRoute().getId());
        // A condition id keeps only the link with that id, for example one link or none; a blank
        // id keeps them all.
        return routePoints.stream().filter(routePoint -> StringUtils.isBlank(condition.getId()) || condition.getId().equals(routePoint.getId()))
            .map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public PatrolRoutePointItem getItemById(String id) {
        // A blank id gives null without a lookup; an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : patrolRoutePointDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public List<String> getPointIdsByRouteId(String routeId) {
        // Assumes every link of the route has a point; the ids keep the creation-time order.
        return patrolRoutePointDao.findByPatrolRoute_IdOrderByCreateTimeAsc(routeId).stream()
            .map(routePoint -> routePoint.getPatrolPoint().getId()).collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<PatrolRoutePointItem> routePoints) {
        // Each item is saved separately through saveItem, so existing ids are updated and the rest
        // are created.
        routePoints.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        patrolRoutePointDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolRoutePointDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Copies the link's plain properties first, then swaps the entities for id-only items plus
     * names, so callers do not hold the entities.
     */
    private PatrolRoutePointItem toItem(PatrolRoutePoint routePoint) {
        PatrolRoutePointItem item = ModelUtil.copyProperties(routePoint, new PatrolRoutePointItem(routePoint.getId()));
        if (routePoint.getPatrolRoute() != null) {
            item.setPatrolRoute(new PatrolRouteItem(routePoint.getPatrolRoute().getId()));
            item.setRouteName(routePoint.getPatrolRoute().getName());
        }
        if (routePoint.getPatrolPoint() != null) {
            item.setPatrolPoint(new PatrolPointItem(routePoint.getPatrolPoint().getId()));
            item.setPointName(routePoint.getPatrolPoint().getName());
        }
        return item;
    }
}
