/*
 * Stores and reads the error rows of a video-platform push, each tied to its push log by the
 * op-log id. save stamps each row with the current time; the count and the pager read the rows
 * back.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPushVcmErrorLogDao;
import com.quanetia.zkbiosecurity.pers.model.PersPushVcmErrorLog;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmErrorLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmErrorLogItem;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The errors of the pushes to the video platform's face libraries (PERS_PUSH_VCM_ERROR_LOG), by
 * push log.
 */
@Service
@Transactional
public class PersPushVcmErrorLogServiceImpl implements PersPushVcmErrorLogService {

    @Autowired
    private PersPushVcmErrorLogDao persPushVcmErrorLogDao;

    @Override
    public Pager getItemsByPage(PersPushVcmErrorLogItem persPushVcmErrorLogItem, int pageNum, int pageSize) {
        return persPushVcmErrorLogDao.getItemsBySql(PersPushVcmErrorLogItem.class, SQLUtil.getSqlByItem(persPushVcmErrorLogItem), pageNum, pageSize);
    }

    @Override
    public Integer countLogByLogId(String pushVcmLogId) {
        // The count from the DAO is narrowed to an int.
        return (int) persPushVcmErrorLogDao.countByOpLogId(pushVcmLogId);
    }

    /**
     * @param exceptionType what failed (the person's pin)
     * @param exceptionSummary why
     */
    @Override
    public void save(String pushVcmLogId, String exceptionType, String exceptionSummary) {
        // The pin column receives exceptionType and the content column receives exceptionSummary.
        // The error time is the server's clock at the moment of saving.
        persPushVcmErrorLogDao.save(new PersPushVcmErrorLog().setOpLogId(pushVcmLogId).setPin(exceptionType).setContent(exceptionSummary)
            .setErrorTime(new Date()));
    }
}
