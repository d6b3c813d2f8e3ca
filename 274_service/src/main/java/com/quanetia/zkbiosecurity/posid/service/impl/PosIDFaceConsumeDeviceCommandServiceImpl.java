package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceCommandService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceCommandItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDFaceConsumeDeviceCommandService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDFaceConsumeDeviceCommandServiceImpl implements PosIDFaceConsumeDeviceCommandService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public void cacheHeartBeatIds(List<String> ids) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.cacheHeartBeatIds");
    }

    @Override
    public String checkDeviceCommand(String deviceSn, String transferData, String type, Boolean sendCmdNow) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.checkDeviceCommand");
    }

    @Override
    public ZKResultMsg cleanCmd() {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.cleanCmd");
    }

    @Override
    public ZKResultMsg delByDeviceIds(String deviceSn) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.delByDeviceIds");
    }

    @Override
    public ZKResultMsg delByDeviceSn(String deviceSn) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.delByDeviceSn");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.deleteByIds");
    }

    @Override
    public List<PosIDFaceConsumeDeviceCommandItem> getByCondition(PosIDFaceConsumeDeviceCommandItem item) {
        return posIDTransactionDao.getItemsBySql(PosIDFaceConsumeDeviceCommandItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDFaceConsumeDeviceCommandItem getItemById(String id) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.getItemById");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean saveCmdReturn(String nbr) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.saveCmdReturn");
    }

    @Override
    public PosIDFaceConsumeDeviceCommandItem saveItem(PosIDFaceConsumeDeviceCommandItem posidFaceDeviceCommItem) {
        throw new UnsupportedOperationException("PosIDFaceConsumeDeviceCommandService.saveItem");
    }
}
