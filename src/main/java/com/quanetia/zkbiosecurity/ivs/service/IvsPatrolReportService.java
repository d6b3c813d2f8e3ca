package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolReportItem;

import java.util.List;

/**
 * This extends BaseService like most services here. The methods below add report-specific saving,
 * lookup and paging.
 */
public interface IvsPatrolReportService extends BaseService{
    /**
     * This saves and hands back an item of the same type. Callers should use the returned item
     * rather than the argument.
     */
    IvsPatrolReportItem saveItem(IvsPatrolReportItem item);
    
    /**
     * The filter is a report item, and the method returns a full list with no paging parameters.
     */
    List<IvsPatrolReportItem> getByCondition(IvsPatrolReportItem patrolReportItem);
    /**
     * 上传报告
     * @param userId
     * @param reportItem
     * @return
     */
    IvsPatrolReportItem uploadReport(String userId, IvsPatrolReportItem reportItem);
    /**
     * 根据班次Id获取对应的报告
     * @param planId
     * @param shiftId
     * @param type
     * @return
     */
    IvsPatrolReportItem getReportInfo(String planId, String shiftId, String type);
    /**
     * 根据ID获取报告信息
     * @param id
     * @return
     */
    IvsPatrolReportItem getItemById(String id);
    
    /**
     * 动态条件查询（全）
     * @param item
     * @return
     */
    List<IvsPatrolReportItem> getItemDate(IvsPatrolReportItem item, int pageIndex, int pageSize);
    
    /**
     * 根据文件路径获取base64位
     * @param path
     * @return
     */
    String getBase64ByPath(String path, String langCode);
}
