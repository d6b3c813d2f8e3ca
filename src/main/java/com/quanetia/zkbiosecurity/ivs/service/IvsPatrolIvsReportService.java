package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsReportItem;

/**
 * 巡更IVS回报 Service
 */
public interface IvsPatrolIvsReportService {

    /**
     * 分页获取数据
     *
     * @param item     查询条件
     * @param page     当前页码
     * @param pageSize 每页数量
     * @return 返回分页查询结果
     */
    Pager getItemsByPage(BaseItem item, int page, int pageSize);

    /**
     * 保存item
     *
     * @param item 巡更通道回报
     * @return 返回保存结果
     */
    IvsPatrolIvsReportItem saveItem(IvsPatrolIvsReportItem item);

    /**
     * 保存巡更通道的回报
     *
     * @param bizUserId 业务用户ID
     * @param patrolId  巡更ID
     * @param channel   巡更记录
     */
    void saveIvsReport(String bizUserId, String patrolId, IvsPatrolIvsItem channel);
}
