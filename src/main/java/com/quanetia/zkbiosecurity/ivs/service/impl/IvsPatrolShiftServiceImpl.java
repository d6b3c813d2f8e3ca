package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolReportDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolShiftDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolReport;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolShift;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolShiftService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolShiftItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsPatrolShiftService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolShiftServiceImpl implements IvsPatrolShiftService {

    @Autowired
    private IvsPatrolShiftDao ivsPatrolShiftDao;

    @Autowired
    private IvsPatrolPlanServiceImpl ivsPatrolPlanServiceImpl;

    @Autowired
    private IvsPatrolReportDao ivsPatrolReportDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public List<IvsPatrolShiftItem> getByCondition(IvsPatrolShiftItem item) {
        return ivsPatrolShiftDao.getItemsBySql(IvsPatrolShiftItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<IvsPatrolShiftItem> findByPlanIdAndStatus(String planId, List<String> status) {
        throw new UnsupportedOperationException("IvsPatrolShiftService.findByPlanIdAndStatus");
    }

    @Override
    public void setPatrolShiftStatus(String shiftId, String status, String taskId, String patrolPlanTaskUser) {
        // as the controller hands them (session, plan, shift, status): today's patrol of the plan's shift started (1),
        // paused (2) or ended (3), its report made; at its end the cameras not checked in are counted missed, and the
        // report is an exception (1) where any was missed, else normal (0)
        IvsPatrolReport report = ivsPatrolPlanServiceImpl.todayReport(status, taskId, authSessionServcie.getSecuritySubject(shiftId).getUserName());
        ivsPatrolPlanServiceImpl.setShiftStatus(taskId, patrolPlanTaskUser);
        if ("3".equals(patrolPlanTaskUser)) {
            report.setMissCardCount(report.getVideoCount() - report.getCheckInCount());
            ivsPatrolReportDao.save(report.setStatus(report.getMissCardCount() > 0 ? "1" : "0"));
        }
    }

    @Override
    public void deleteByPatrolPlanId(String planId) {
        throw new UnsupportedOperationException("IvsPatrolShiftService.deleteByPatrolPlanId");
    }

    @Override
    public void initPatrolShiftsToCache(IvsPatrolShiftItem ivsPatrolShiftItem) {
        throw new UnsupportedOperationException("IvsPatrolShiftService.initPatrolShiftsToCache");
    }
}
