package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolShiftDao;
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
        throw new UnsupportedOperationException("IvsPatrolShiftService.setPatrolShiftStatus");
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
