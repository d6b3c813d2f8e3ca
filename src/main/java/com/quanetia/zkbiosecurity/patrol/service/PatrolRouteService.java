/*
 * Declares the patrol route contract: saving routes, looking them up by id, name or example,
 * handling a route's point link records by route id, and setting its status and enabled state.
 * Lookups return the routes valid for a person and point, or those inside their active period at a
 * given date. The put*ToRedis methods and operateDataToRedis write route data into Redis, which is
 * also how state is rebuilt after a Redis restart. Further methods check round and interval
 * timing, count routes per person, import routes and return a paged list for an operator.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface PatrolRouteService extends BaseService {

    /**
     * 保存基本信息
     *
     * @return 持久化实例
     **/
    PatrolRouteItem saveItem(PatrolRouteItem paramItem);

    /**
     * 根据条件查询
     *
     * @param patrolRouteItem
     * @return
     */
    public List<PatrolRouteItem> getByCondition(final PatrolRouteItem patrolRouteItem);


    /**
     * 根据id 查询
     */
    PatrolRouteItem getItemById(String id);

    /**
     * 根据名字查询
     *
     * @param routeName
     * @return
     */
    PatrolRouteItem getItemByName(String routeName);

    /**
     * 当根据路线的id进行某个动作时，同时要处理路线中间表（routePoint）里面路线的id相同的数据
     *
     * @param routeId
     */
    void dealRoutePointsByRouteId(String routeId);

    /**
     * 根据路线的id及当前日期，确定路线的当前状态
     */
    void checkRouteStatus(final String routeId, final Date date, final boolean isDelete);

    /**
     * 获取路线id对应的routePoint的ids列表
     */
    List<String> getPointIdsByRouteId(final String routeId);


    /**
     * 根据人员编号和巡更点id获取有效的巡更路线
     *
     * @param personPin
     * @param pointId
     * @return
     */
    List<PatrolRouteItem> getByPersPinAndPointId(String personPin, String pointId);

    /**
     * 根据所传递的条件，以及当前时间，判断是否属于路线的生效时间段，返回符合所有条件的list
     *
     * @param rouList
     * @param currentDate
     * @return
     */
    List<PatrolRouteItem> getEnableRoutes(final List<PatrolRouteItem> rouList, final Date currentDate);

    /**
     * 在redis服务宕机重启之后，需要根据这条路线信息在redis中做相关操作
     */
    void operateDataToRedis(final String routeId);

    /**
     * 获取条件查询对应的巡更路线
     */
    public List<PatrolRouteItem> getRouteList(final PatrolRouteItem item);

    /**
     * 根据传递的人员信息  给出路线列表里面的有效的路线条件
     */
    Set<PatrolRouteItem> getRouteListByPersonId(final String personId, final String userId);

    //判断路线在某一个巡更周期内允许的最大巡更时间
    public boolean checkRoundMinute(final String routeId, final long rwMinute);

    //判断巡更周期的开始时间和结束时间是否满足：最新的开始时间间隔，巡更点正常巡更时间间隔
    public boolean checkTime(final String routeId, final long startInterval, final long pointInterval);

    //设置路线有效
    public void setRouteEnable(final String routeId);

    /**
     * Opposite of setRouteEnable: it turns off the route with this id, which is its only input.
     */
    public void setRouteDisable(final String routeId);

    /**
     * Returns a route item whose patrol person data has been converted, starting from the route
     * item passed in.
     */
    public PatrolRouteItem convertRoutePatrolPersons(final PatrolRouteItem routeItem);


    /**
     * Writes the route's data for one int date value into Redis, and isDel selects the delete
     * case; the week and month methods below take the same three arguments.
     */
    void putDateRouteInfoToRedis(final String routeId, final int date, final boolean isDel);

    /**
     * Week variant of putDateRouteInfoToRedis, with the same three arguments.
     */
    void putWeekRouteInfoToRedis(final String routeId, final int date, final boolean isDel);

    /**
     * Month variant; together with the date and week methods it matches the week and month plan
     * patterns that PatrolPlanService tests.
     */
    void putMonthRouteInfoToRedis(final String routeId, final int date, final boolean isDel);

    //获取巡更路线的类型
    String getPatrolObject(final String routeId);

    //巡更路线的数据导入
    public void handlerTransfer(final List<PatrolRouteItem> routeItems);


    //根据巡更人员的ids ，获取对应的路线数量
    public Integer countRouteByPersonIds(final String personIds);

    //巡更参数默认值初始化
    String getEntryValue(final String key, final String flag, final String defaultValue);

    //获取路线列表信息，包括相关的点及巡更点数量
    Pager getItemsByPage(final String operatorId, final PatrolRouteItem item, final int firstResult, final int pageSize);
}
