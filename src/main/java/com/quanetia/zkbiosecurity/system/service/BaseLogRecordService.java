/*
 * Declares log-record storage: synchronous and asynchronous save, and paged loading that takes a
 * time-zone offset. It also covers lookup by id, paged export rows, and a cleanup entry point
 * keyed by a job id.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordExportItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

import java.util.List;

public interface BaseLogRecordService extends BaseService {
    BaseLogRecordItem saveItem(BaseLogRecordItem item);

    void runAsyncSaveItem(BaseLogRecordItem item);

    Pager loadPagerByParams(BaseLogRecordItem queryItem, int page, int rows, long timeZoneOffset);

    BaseLogRecordItem getItemsById(String id);

    List<BaseLogRecordExportItem> getExportItemList(BaseLogRecordExportItem ifsPushConfigItem, int pageIndex, int pageSize);

    void executeCallLogDataClean(String jobId);
}
