/*
 * Declares paging, saving and pin lookup for auto-exit report items. getItemData takes the item
 * class, a BaseItem filter, and page and rows counts.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitReportItem;

import java.util.List;

public interface VisAutoExitReportService extends BaseService {

	List<VisAutoExitReportItem> getItemData(Class<VisAutoExitReportItem> classObj, final BaseItem item, int page, int rows);

	VisAutoExitReportItem saveItem(VisAutoExitReportItem visAutoExitReportItem);

    VisAutoExitReportItem getItemByPin(String pin);

}
