package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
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

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public boolean checkUpdate(Map<String, String> param) {
        throw new UnsupportedOperationException("PosSystemParamService.checkUpdate");
    }

    @Override
    public int getDoubleCash() {
        // the module's card model parameter
        return Integer.parseInt(baseSysParamService.getValByName("pos.cardModel"));
    }

    @Override
    public Map<String, String> getPosParams() {
        return baseSysParamService.getParamsByModule("pos");
    }

    @Override
    public List<SelectItem> getSectionList(String param) {
        throw new UnsupportedOperationException("PosSystemParamService.getSectionList");
    }

    @Override
    public String getValByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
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
        baseSysParamService.saveParams(param);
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
