/*
 * Declares saving of conflict-processing log items and paged retrieval filtered by a query item,
 * with pageIndex and pageSize selecting the page.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.ConflictProcessLogsItem;

import java.util.List;

public interface ConflictProcessLogsService extends BaseService {
    ConflictProcessLogsItem saveItem(ConflictProcessLogsItem item);

    List<ConflictProcessLogsItem> getItemData(Class<ConflictProcessLogsItem> itemClass, ConflictProcessLogsItem queryItem, int pageIndex, int pageSize);
}
