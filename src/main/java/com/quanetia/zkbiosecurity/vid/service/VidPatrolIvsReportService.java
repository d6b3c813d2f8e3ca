package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsReportItem;

import java.util.List;

/**
 * Unlike other report services, this one does not extend BaseService. getItemsByPage accepts any
 * BaseItem as its filter.
 */
public interface VidPatrolIvsReportService {

    /**
     * 获取告警数据
     * @param vidPatrolIvsReportItem 查询条件
     * @param page
     * @param rows
     * @return
     */
    Pager getItemsByPage(BaseItem vidPatrolIvsReportItem, int page, int rows);

    /**
     * 保存巡更告警信息
     */
    VidPatrolIvsReportItem saveItem(VidPatrolIvsReportItem vidPatrolIvsReportItem);

    /**
     * 保存智能识别巡更告警到告警信息表
     * @param startTime 开始时间
     * @param nodeId 巡更节点id
     * @param vidPatrolIvsItem 智能识别信息
     */
    void saveIvsReport(String startTime, String nodeId, VidPatrolIvsItem vidPatrolIvsItem);

    /**
     * Condition query that returns every match without paging.
     */
    List<VidPatrolIvsReportItem> getItemsByCondition(VidPatrolIvsReportItem vidPatrolIvsReportItem);
}
