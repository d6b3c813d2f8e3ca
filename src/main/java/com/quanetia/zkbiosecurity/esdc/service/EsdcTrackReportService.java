/*
 * Extends BaseService with saving and looking up EsdcTrackReportItem values, a name-existence
 * check, and reading a report's EsdcSearchResultEventItem values paged or by offset. It also saves
 * chart images for a report and returns a String-to-String map.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem;

import java.util.List;
import java.util.Map;

public interface EsdcTrackReportService extends BaseService {
    EsdcTrackReportItem saveItem(EsdcTrackReportItem item);
    List<EsdcTrackReportItem> getByCondition(EsdcTrackReportItem item);
    EsdcTrackReportItem getItemById(String trackReportId);
    boolean reportNameIsExist(String reportName);
    Pager eventListByReportId(EsdcSearchResultEventItem bean, int pageNum, int pageSize);
    /**
     * Takes offSet and limit instead of the pageNum and pageSize of eventListByReportId, so the
     * caller computes the start itself; with pages counted from 1, page 3 at 20 per page gives
     * offSet 40 and limit 20.
     */
    List<EsdcSearchResultEventItem> getItemData(String trackReportId,int offSet,int limit);
    Map<String,String> saveReportEchartsImg(String eventTypeChars, String trackReportId);
}
