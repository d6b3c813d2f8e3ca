package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceLogService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDFaceConsumeDeviceLogService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDFaceConsumeDeviceLogServiceImpl implements PosIDFaceConsumeDeviceLogService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public ZKResultMsg delByDeviceId(String faceConsumeDeviceId) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceLogService.delByDeviceId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceLogService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getList(String faceConsumeDeviceId, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceLogService.getList");
    }

    @Override
    public ZKResultMsg uploadDevLog(String faceConsumeDeviceId) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceLogService.uploadDevLog");
    }
}
