/*
 * Keeps one log row per push of persons to the video platform, with status "0" while a push runs
 * and "1" or another given status once it ends. createPushVcmLog opens a running row,
 * getIsPushLogId and isPushing find it by that status, and finishPushingWithStatus closes every
 * running row with its end time and duration. getItemsByPage adds to each page row the count of
 * its error logs, which are kept by their op log id. executePersDataClean deletes old logs after
 * deleting their error logs.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPushVcmErrorLogDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPushVcmLogDao;
import com.quanetia.zkbiosecurity.pers.model.PersPushVcmLog;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmLogItem;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The logs of the pushes of persons to the video platform's face libraries (PERS_PUSH_VCM_LOG):
 * status 0 running, 1 finished, 2 ended abnormally, with the number of their errors. One push
 * runs at a time.
 */
@Service
@Transactional
public class PersPushVcmLogServiceImpl implements PersPushVcmLogService {

    private static final String RUNNING = "0";
    private static final String FINISHED = "1";

    @Autowired
    private PersPushVcmLogDao persPushVcmLogDao;
    @Autowired
    private PersPushVcmErrorLogDao persPushVcmErrorLogDao;

    @Override
    public PersPushVcmLogItem saveItem(PersPushVcmLogItem pushVcmLogItem) {
        // An id that is blank or not stored gives a new log, so the save below inserts rather than
        // fails.
        PersPushVcmLog log = StringUtils.isBlank(pushVcmLogItem.getId()) ? new PersPushVcmLog()
            : persPushVcmLogDao.findById(pushVcmLogItem.getId()).orElseGet(PersPushVcmLog::new);
        ModelUtil.copyPropertiesIgnoreNull(pushVcmLogItem, log);
        // A blank id copied from the item is cleared to null before the save, so the log is saved
        // as a new one.
        if (StringUtils.isBlank(log.getId())) {
            log.setId(null);
        }
        return ModelUtil.copyProperties(persPushVcmLogDao.save(log), pushVcmLogItem);
    }

    @Override
    public Pager getItemsByPage(PersPushVcmLogItem persPushVcmLogItem, int pageNum, int pageSize) {
        // Each row of the page costs one more count query on the error logs, and the count is
        // stored as text, for example 3 becomes "3".
        Pager pager = persPushVcmLogDao.getItemsBySql(PersPushVcmLogItem.class, SQLUtil.getSqlByItem(persPushVcmLogItem), pageNum, pageSize);
        ((List<PersPushVcmLogItem>) pager.getData())
            .forEach(log -> log.setErrorCount(String.valueOf(persPushVcmErrorLogDao.countByOpLogId(log.getId()))));
        return pager;
    }

    @Override
    public boolean isPushing() {
        return getIsPushLogId() != null;
    }

    @Override
    public String createPushVcmLog() {
        // Checks nothing first: a call while a push runs leaves two running rows, and
        // finishPushingWithStatus would then end both.
        return persPushVcmLogDao.save(new PersPushVcmLog().setStatus(RUNNING).setStartTime(new Date())).getId();
    }

    @Override
    public void finishPushing() {
        finishPushingWithStatus(FINISHED);
    }

    /**
     * Ends the running push in the state given (1 finished, 2 ended abnormally).
     */
    @Override
    public void finishPushingWithStatus(String status) {
        Date end = new Date();
        // The duration is whole seconds by integer division, so a start 90,500 ms before the end
        // gives "90s"; with no running row nothing changes.
        persPushVcmLogDao.findByStatus(RUNNING).forEach(log -> persPushVcmLogDao.save(log.setStatus(status).setEndTime(end)
            .setOpTimeLong((end.getTime() - log.getStartTime().getTime()) / 1000 + "s")));
    }

    /**
     * @return the id of the running push, null when none runs
     */
    @Override
    public String getIsPushLogId() {
        return persPushVcmLogDao.findByStatus(RUNNING).stream().findFirst().map(PersPushVcmLog::getId).orElse(null);
    }

    /**
     * Removes the logs (and their errors) of the pushes begun more than beforeCleared days ago.
     */
    @Override
    public void executePersDataClean(String beforeCleared) {
        // beforeCleared is a count of days after trimming: " 30" cuts at now minus 2,592,000,000
        // ms, and text that Long.parseLong rejects throws NumberFormatException.
        List<PersPushVcmLog> logs = persPushVcmLogDao
            .findByStartTimeBefore(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(Long.parseLong(beforeCleared.trim()))));
        // The error logs of the selected pushes go first, so none is left pointing at a removed
        // log.
        persPushVcmErrorLogDao.deleteAll(persPushVcmErrorLogDao.findByOpLogIdIn(logs.stream().map(PersPushVcmLog::getId).collect(Collectors.toList())));
        persPushVcmLogDao.deleteAll(logs);
    }
}
