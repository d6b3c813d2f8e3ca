/*
 * Handles leave-post reports: saving and querying report items, building the save item used to add
 * a report, and checking that a report name is not already taken. It also pages the events that
 * belong to a report. Reports use EsdcLeavePostReportItem and their events use
 * EsdcSearchResultEventItem, which are separate types.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;

import java.util.List;

public interface EsdcLeavePostReportService extends BaseService {
    /**
     * 保存实体类
     *
     * @param esdcLeavePostReportItem
     * @return
     */
    EsdcLeavePostReportItem saveItem(EsdcLeavePostReportItem esdcLeavePostReportItem);

    List<EsdcLeavePostReportItem> getByCondition(EsdcLeavePostReportItem esdcLeavePostReportItem);

    EsdcLeavePostReportItem getItemById(String id);

    /**
     * 查询对象组装
     */
    EsdcLeavePostReportSaveItem buildAddReportInfo(EsdcLeavePostReportSaveItem esdcLeavePostReportSaveItem);

    /**
     * 校验唯一性
     */
    boolean reportNameIsExist(String reportName);

    /**
     * 查询列表
     */
    Pager eventListByReportId(EsdcSearchResultEventItem esdcSearchResultEventItem, int pageIndex, int patchSize);

    /**
     * 查询数据
     */
    List<EsdcSearchResultEventItem> getItemData(String start, int pageIndex, int patchSize);

    /**
     * A second lookup by id next to getItemById; both return one report item for the given id.
     */
    EsdcLeavePostReportItem getLeavePostReportInfo(String id);

}
