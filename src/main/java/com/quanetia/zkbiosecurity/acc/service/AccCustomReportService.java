/*
 * Declares saving and offset-based paging of custom report items, and the system report tree as a
 * list of TreeItem nodes.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccCustomReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import java.util.List;

public interface AccCustomReportService {

    void saveItem(AccCustomReportItem item);

    Pager getItemsByPage(AccCustomReportItem item, int offset, int pageSize);

	List<TreeItem> getSystemReportTree();

}
