/*
 * Declares the real-time monitor operations: listing overdue and unassigned routes for the given
 * route ids and operator, rebuilding route state from the database after a Redis restart, and
 * formatting person info from a map.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * <p>实时监控的各业务处理方法
 */
public interface PatrolRTMonitorService extends BaseService {

    /**
     * 获取到期没有巡更完成的路线和没有给出的路线
     *
     * @param routeIds
     * @param operatorId
     * @return
     */
    public ZKResultMsg getAllPatrolRoute(final String routeIds, final String operatorId);

    /**
     * redis服务宕机重新启动后，从数据库中取数据，应用守护线程操作数据
     */
    void recoverRouteData();

    ZKResultMsg formatEmpsInfo(final Map<String, Object> map);


}
