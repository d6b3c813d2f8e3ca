/*
 * Records and cleans up logs of calls to outside interfaces. saveItem stores one record and marks
 * its response as successful when the status is zero or more; runAsyncSaveItem runs the same save
 * on another thread so the caller does not wait. executeCallLogDataClean reads the kept-months
 * setting from the system parameter service and deletes the records requested before that cutoff.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseLogRecordDao;
import com.quanetia.zkbiosecurity.system.model.BaseLogRecord;
import com.quanetia.zkbiosecurity.system.service.BaseLogRecordService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordExportItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 第三方接口调用日志
 */
@Service
@Transactional
public class BaseLogRecordServiceImpl implements BaseLogRecordService {

    @Autowired
    private BaseLogRecordDao baseLogRecordDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public BaseLogRecordItem saveItem(BaseLogRecordItem item) {
        BaseLogRecord model = ModelUtil.copyProperties(item, new BaseLogRecord());
        // A null or negative status counts as failed: status 0 gives true, status -1 gives false.
        model.setResponseStatus(item.getStatus() != null && item.getStatus() >= 0);
        baseLogRecordDao.save(model);
        // The id set by the save is put on the caller's item, which is returned.
        item.setId(model.getId());
        return item;
    }

    @Override
    public void runAsyncSaveItem(BaseLogRecordItem item) {
        // Runs on CompletableFuture's default executor and the future is not kept, so the caller
        // neither waits for the save nor sees its errors.
        CompletableFuture.runAsync(() -> saveItem(item));
    }

    /**
     * @param timeZoneOffset the limit of rows to count (the grid's limitCount), not used for the page
     */
    @Override
    public Pager loadPagerByParams(BaseLogRecordItem queryItem, int page, int rows, long timeZoneOffset) {
        // Passes only the query item, page and row count to the shared paging query.
        return getItemsByPage(queryItem, page, rows);
    }

    @Override
    public BaseLogRecordItem getItemsById(String id) {
        // Null when no record has the id.
        return baseLogRecordDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseLogRecordItem())).orElse(null);
    }

    @Override
    public List<BaseLogRecordExportItem> getExportItemList(BaseLogRecordExportItem ifsPushConfigItem, int pageIndex, int pageSize) {
        // Returns a plain list of export rows for one page, built from the export item's fields.
        return baseLogRecordDao.getRowsBySql(BaseLogRecordExportItem.class,
            SQLUtil.getSqlByItem(ifsPushConfigItem), pageIndex, pageSize);
    }

    /**
     * Deletes the logs older than the months that the data clean setting auth_token_apiLog
     * (systemDataCleanApiLog) keeps.
     */
    @Override
    public void executeCallLogDataClean(String jobId) {
        String value = baseSysParamService.getValByName("systemDataCleanApiLog");
        // The setting is JSON with a keptMonth field; a blank setting or a non-numeric keptMonth
        // gives 0. Example: a keptMonth of "3" gives 3.
        int keptMonth = StringUtils.isBlank(value) ? 0 : NumberUtils.toInt(JSON.parseObject(value).getString("keptMonth"), 0);
        // Zero or less keeps every record.
        if (keptMonth > 0) {
            // The cutoff is now minus keptMonth calendar months in the server's default zone; with
            // 3, records requested more than three months before the run are deleted.
            baseLogRecordDao.deleteByRequestTimeBefore(
                Date.from(LocalDateTime.now().minusMonths(keptMonth).atZone(ZoneId.systemDefault()).toInstant()));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one by one and the result is always true.
        StrUtil.strToList(ids).forEach(baseLogRecordDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class.
        return baseLogRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
