/*
 * Declares the contract for the link records between patrol routes and patrol points: saving them,
 * looking them up by id or example, importing and exporting them, and listing the point ids of one
 * route.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRoutePointItem;

import java.util.List;

/**
 * PatrolRouteService declares a getPointIdsByRouteId with the same name and signature.
 */
public interface PatrolRoutePointService extends BaseService {

    /**
     * 保存基本信息
     *
     * @return 持久化实例
     **/
    PatrolRoutePointItem saveItem(PatrolRoutePointItem paramItem);

    /**
     * 根据条件查询
     *
     * @param patrolRoutePointItem
     * @return
     */
    public List<PatrolRoutePointItem> getByCondition(final PatrolRoutePointItem patrolRoutePointItem);


    /**
     * 根据id 查询
     */
    PatrolRoutePointItem getItemById(String id);


    /**
     * 根据路线的id，获取对应的routePoint的id（相当于巡更点的id）
     *
     */
    List<String> getPointIdsByRouteId(final String routeId);

    /**
     * 巡更路线与巡更点中间表的信息导入导出
     *
     * @param routePoints
     */
    void handlerTransfer(final List<PatrolRoutePointItem> routePoints);
}
