/*
 * Declares report queries over Hanwha event records. One query returns a page, and the other
 * returns a list bounded by start and end indexes.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidHanwhaEventsReportItem;

import java.util.List;

/**
 * <p>Title: VidHanwhaEventsReportService</p>
 * <p>Description: VidHanwhaEventsReportService</p>
 */
public interface VidHanwhaEventsReportService extends BaseService {
    Pager getHanwhaEventsReportItemsByCondition(VidHanwhaEventsReportItem item, int i, int rows);

    /**
     * Index-bounded form, unlike the page-number-and-size form above.
     */
    List<VidHanwhaEventsReportItem> getItemDate(VidHanwhaEventsReportItem item, int startIndex, int endIndex);
}
