/*
 * Declares the patrol statistics operations: querying per-person totals by example or id, finding
 * the persons in routes, picking the routes to count for a given day, and statisticsMain, the
 * scheduled run. It also serves paged export data, imports totals and adds person info to route
 * totals for an operator.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonTotalItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRoutePersonSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteTotalItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>巡更统计数据服务类
 */
public interface PatrolTotalService extends BaseService {

    /**
     * 根据条件查询
     *
     * @param item
     * @return
     */
    public List<PatrolPersonTotalItem> getByCondition(final PatrolPersonTotalItem item);


    /**
     * 根据id 查询
     */
    PatrolPersonTotalItem getItemById(String id);

    /**
     * 获取巡更路线里面的人员ids以及对应的名字和dept
     */
    List<String> getPersonsInPatrolRoute(final String personIds);


    /**
     * Turns a list of route person select items into one String-to-String map of person info for
     * the routes.
     */
    Map<String, String> getRoutePersInfo(final List<PatrolRoutePersonSelectItem> routePersonSelectItems);

    /**
     * 获取巡更统计要处理的路线
     *
     * @param patrolTime
     * @return
     */
    List<PatrolRouteItem> getStatisticsRouteToday(Date patrolTime);

    //定时统计主方法
    void statisticsMain();

    /**
     * Paged query for export, where cla picks the data type: the result holds items of cla.
     */
    public <T> List<T> getItemData(final Class<T> cla, final BaseItem item, final int firstResult, final int pageSize);


    /**
     * Import side for per-person totals, which takes the whole list in one call.
     */
    public void handlerTotalTransfer(final List<PatrolPersonTotalItem> items);

    //给巡更统计的巡更路线添加人员

    public List<PatrolRouteTotalItem> convertPersonInfo(final List<PatrolRouteTotalItem> resultList, final String operatorId);
}
