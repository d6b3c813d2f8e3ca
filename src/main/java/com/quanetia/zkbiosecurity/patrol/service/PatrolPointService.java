package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointSelectItem;

import java.util.List;

/**
 * Patrol points. validPointCount returns nothing, so a point total over the limit in the patrol
 * parameters can surface only through an exception or a side effect. It is meant for create and
 * edit. loadPagerByAuthFilter limits results to what operatorId may manage.
 */
public interface PatrolPointService extends BaseService {

    /**
     * 保存基本信息
     *
     * @return 持久化实例
     **/
    PatrolPointItem saveItem(PatrolPointItem paramItem);

    /**
     * 根据条件查询
     *
     * @param patrolPointItem
     * @return
     */
    public List<PatrolPointItem> getByCondition(final PatrolPointItem patrolPointItem);


    /**
     * 根据id 查询
     */
    PatrolPointItem getItemById(String id);

    /**
     * 根据name查询
     *
     * @param name
     * @return
     */
    PatrolPointItem getItemByName(String name);

    /**
     * 判断巡更点是否被使用
     */
    boolean isPatrolPointUsed(final String pointId);

    /**
     * 根据设备和巡更点id获取位置
     */
    List<SelectItem> getByDevIdAndPointId(String devId, String pointId);

    /**
     * 获取巡更设备（巡更点）列表(分页)
     *
     * @param selectItem  巡更设备（巡更点）过滤条件
     * @param currPageNum 当前页码
     * @param pageSize    每页记录数
     * @return
     */
    Pager getRoutePointSelectItemsByPage(final PatrolPointSelectItem selectItem, int currPageNum, int pageSize);

    /**
     * 新建，编辑巡更点时，判断巡更点的总数是否超出巡更参数设置的巡更点的限制数量
     */
    void validPointCount();

    //获取巡更点的总数量
    public int getPatrolPointCount();

    /**
     * 获取巡更点列表（分页）
     *
     * @param operatorId
     * @param item
     * @param firstResult
     * @param pageSize
     * @return
     */

    public Pager loadPagerByAuthFilter(final String operatorId, final PatrolPointItem item, final int firstResult, final int pageSize);

    /**
     * 处理巡更点的导入导出
     */
    public void handlerTransfer(final List<PatrolPointItem> items);

}
