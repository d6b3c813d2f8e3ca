/*
 * Records each cropping run: createCropLog stores a running log with the user and start time and
 * returns its id, which finishCroping later takes to stamp the end status, end time and duration.
 * isCroping reports whether any log is still running, and finishUnusualCroping closes every
 * running log as ended abnormally. Paging adds each log's error count, read from the error log
 * store by the log's id.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersCropErrorLogDao;
import com.quanetia.zkbiosecurity.pers.dao.PersCropLogDao;
import com.quanetia.zkbiosecurity.pers.model.PersCropLog;
import com.quanetia.zkbiosecurity.pers.service.PersCropLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersCropLogItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The logs of the cropping of persons' face photos (PERS_CROP_LOG): who started it, when it ended
 * and how (status 0 running, 1 finished, 2 ended abnormally), with the number of its errors.
 */
@Service
@Transactional
public class PersCropLogServiceImpl implements PersCropLogService {

    /**
     * Status values are kept as text; the finished value 1 comes only from what callers pass to
     * finishCroping.
     */
    private static final String RUNNING = "0";
    private static final String ABEND = "2";

    @Autowired
    private PersCropLogDao persCropLogDao;
    @Autowired
    private PersCropErrorLogDao persCropErrorLogDao;

    @Override
    public PersCropLogItem saveItem(PersCropLogItem item) {
        // A blank id gives a new log, and so does an id with no stored row.
        PersCropLog log = StringUtils.isBlank(item.getId()) ? new PersCropLog() : persCropLogDao.findById(item.getId()).orElseGet(PersCropLog::new);
        ModelUtil.copyPropertiesIgnoreNull(item, log);
        // A blank id left after the copy is cleared to null so that the save inserts a new row.
        if (StringUtils.isBlank(log.getId())) {
            log.setId(null);
        }
        // The saved log's values, its id included, are copied into the given item, which is
        // returned.
        return ModelUtil.copyProperties(persCropLogDao.save(log), item);
    }

    @Override
    public Pager getItemsByPage(PersCropLogItem locationItem, int pageNum, int pageSize) {
        Pager pager = persCropLogDao.getItemsBySql(PersCropLogItem.class, SQLUtil.getSqlByItem(locationItem), pageNum, pageSize);
        ((List<PersCropLogItem>) pager.getData()).forEach(log -> log.setErrorCount(String.valueOf(persCropErrorLogDao.countByOpLogId(log.getId()))));
        return pager;
    }

    @Override
    public boolean isCroping() {
        return !persCropLogDao.findByStatus(RUNNING).isEmpty();
    }

    /**
     * @param type the user who starts the cropping
     */
    @Override
    public String createCropLog(String type) {
        PersCropLog log = new PersCropLog().setOpUsername(type).setStatus(RUNNING).setStartTime(new Date());
        return persCropLogDao.save(log).getId();
    }

    /**
     * @param className the state the cropping ended in (1 finished, 2 ended abnormally)
     */
    @Override
    public void finishCroping(String logId, String className) {
        // An unknown log id does nothing.
        persCropLogDao.findById(logId).ifPresent(log -> finish(log, className));
    }

    /**
     * Needs a start time, which createCropLog sets; the duration is whole seconds, truncated, with
     * "s" appended: a start at 10:00:00.000 and an end at 10:01:05.900 give 65900 ms / 1000 =
     * "65s".
     */
    private void finish(PersCropLog log, String status) {
        Date end = new Date();
        persCropLogDao.save(log.setStatus(status).setEndTime(end)
            .setOpTimeLong((end.getTime() - log.getStartTime().getTime()) / 1000 + "s"));
    }

    /**
     * Ends the croppings that are still running as ended abnormally.
     */
    @Override
    public void finishUnusualCroping() {
        persCropLogDao.findByStatus(RUNNING).forEach(log -> finish(log, ABEND));
    }
}
