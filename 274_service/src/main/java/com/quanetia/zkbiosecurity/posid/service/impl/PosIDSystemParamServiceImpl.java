package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDSystemParamService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDSystemParamServiceImpl implements PosIDSystemParamService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public boolean checkUpdate(Map<String, String> paramMap) {
        throw new UnsupportedOperationException("PosIDSystemParamService.checkUpdate");
    }

    @Override
    public int getDoubleCash() {
        throw new UnsupportedOperationException("PosIDSystemParamService.getDoubleCash");
    }

    @Override
    public Map<String, String> getPosParams() {
        throw new UnsupportedOperationException("PosIDSystemParamService.getPosParams");
    }

    @Override
    public String getValByName(String key) {
        throw new UnsupportedOperationException("PosIDSystemParamService.getValByName");
    }

    @Override
    public String isChangeModify() {
        throw new UnsupportedOperationException("PosIDSystemParamService.isChangeModify");
    }

    @Override
    public boolean photoEncryptProp(String photoProp) {
        throw new UnsupportedOperationException("PosIDSystemParamService.photoEncryptProp");
    }

    @Override
    public void saveItem(Map<String, String> paramMap) {
        throw new UnsupportedOperationException("PosIDSystemParamService.saveItem");
    }
}
