/*
 * Declares the contract for auto-export items: saving and lookup, export initialization, enabling
 * or disabling an item by id, a mail-settings check, and paged item reads.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hep.vo.HepAutoExportItem;

import java.util.List;

public interface HepAutoExportService extends BaseService {
    HepAutoExportItem saveItem(HepAutoExportItem item);
    List<HepAutoExportItem> getByCondition(HepAutoExportItem item);
    HepAutoExportItem getItemById(String itemId);
    void initAutoExport();
    void enable(String itemId);
    void disable(String itemId);
    boolean completeMailInfo();
    /**
     * Returns Object, so callers must cast the paged result themselves.
     */
    Object getItemData(Class<HepAutoExportItem> itemClass, HepAutoExportItem item, int page, int limit);
}
