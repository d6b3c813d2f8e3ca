package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosSystemParamService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosSystemParamServiceImpl implements PosSystemParamService {

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public boolean checkUpdate(Map<String, String> param) {
        throw new UnsupportedOperationException("PosSystemParamService.checkUpdate");
    }

    @Override
    public int getDoubleCash() {
        throw new UnsupportedOperationException("PosSystemParamService.getDoubleCash");
    }

    @Override
    public Map<String, String> getPosParams() {
        throw new UnsupportedOperationException("PosSystemParamService.getPosParams");
    }

    @Override
    public List<SelectItem> getSectionList(String param) {
        throw new UnsupportedOperationException("PosSystemParamService.getSectionList");
    }

    @Override
    public String getValByName(String paramName) {
        throw new UnsupportedOperationException("PosSystemParamService.getValByName");
    }

    @Override
    public void handlerTransfer(Map<String, String> param) {
        throw new UnsupportedOperationException("PosSystemParamService.handlerTransfer");
    }

    @Override
    public String isChangeModify() {
        throw new UnsupportedOperationException("PosSystemParamService.isChangeModify");
    }

    @Override
    public void saveItem(Map<String, String> param) {
        throw new UnsupportedOperationException("PosSystemParamService.saveItem");
    }

    @Override
    public void savePosSystemParamToModify() {
        throw new UnsupportedOperationException("PosSystemParamService.savePosSystemParamToModify");
    }

    @Override
    public void updateMoneyDeclare(String money, String date) {
        throw new UnsupportedOperationException("PosSystemParamService.updateMoneyDeclare");
    }
}
