/*
 * Declares storage and lookup of AttAutoExportItem settings, initialisation, enabling or disabling
 * by id, a mail settings check, and an FTP connection test that answers true or false.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttAutoExportItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttAutoExportService extends BaseService {
    AttAutoExportItem saveItem(AttAutoExportItem item);
    List<AttAutoExportItem> getByCondition(AttAutoExportItem item);
    AttAutoExportItem getItemById(String id);

    void initAutoExport();

    void enable(String id);
    void disable(String id);
    boolean completeMailInfo();

    boolean ftpTest(String objectFlag, String account, int sort, String ip, String remarks);
}
