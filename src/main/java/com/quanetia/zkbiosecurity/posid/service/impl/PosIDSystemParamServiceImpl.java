package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.security.SecurityService;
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

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private SecurityService securityService;

    @Override
    public boolean checkUpdate(Map<String, String> paramMap) {
        throw new UnsupportedOperationException("PosIDSystemParamService.checkUpdate");
    }

    @Override
    public int getDoubleCash() {
        // the module's card model parameter
        return Integer.parseInt(baseSysParamService.getValByName("posid.cardModel"));
    }

    @Override
    public Map<String, String> getPosParams() {
        return baseSysParamService.getParamsByModule("posid");
    }

    @Override
    public String getValByName(String key) {
        return baseSysParamService.getValByName(key);
    }

    @Override
    public String isChangeModify() {
        throw new UnsupportedOperationException("PosIDSystemParamService.isChangeModify");
    }

    @Override
    public boolean photoEncryptProp(String photoProp) {
        // The session's user sees the captured photos blurred where the module protects them and his role keeps them
        // protected (posid:capturePhoto:encryptProp).
        return "true".equals(getValByName("posid.photo.encryptProp"))
            && securityService.checkPermissionExceptSupperUser(photoProp, "posid:capturePhoto:encryptProp");
    }

    @Override
    public void saveItem(Map<String, String> paramMap) {
        baseSysParamService.saveParams(paramMap);
    }
}
