package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTransactionDao;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTransactionServiceImpl implements SisTransactionService {

    @Autowired
    private SisTransactionDao sisTransactionDao;

    @Override
    public String saveTrans(List<String> trans) throws Exception {
        throw new UnsupportedOperationException("SisTransactionService.saveTrans");
    }

    @Override
    public void handleGazeRTLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleGazeRTLog");
    }

    @Override
    public void handleUserRTLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleUserRTLog");
    }

    @Override
    public void handleTipInsertRTLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleTipInsertRTLog");
    }

    @Override
    public void handleAlarmRTLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleAlarmRTLog");
    }

    @Override
    public void handleBlackListRTLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleBlackListRTLog");
    }

    @Override
    public void handleUserQueryLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleUserQueryLog");
    }

    @Override
    public void handlePackageQueryLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handlePackageQueryLog");
    }

    @Override
    public void dangerUpload(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.dangerUpload");
    }

    @Override
    public void handleGazeQueryLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleGazeQueryLog");
    }

    @Override
    public void handleTipInsertQueryLog(String devId, JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.handleTipInsertQueryLog");
    }

    @Override
    public void saveXRayThirdUpload(JSONObject data) {
        throw new UnsupportedOperationException("SisTransactionService.saveXRayThirdUpload");
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
