package com.quanetia.zkbiosecurity.locker.service.impl;

import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The locker's parameters: the system parameters whose names start with "locker".
 */
@Service
@Transactional
public class LockerParamsServiceImpl implements LockerParamsService {

    private static final String MODULE = "locker";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Saves the locker parameters of the form; its other fields (such as the "save" selector) are
     * left out.
     */
    @Override
    public void saveItem(Map<String, String> params) {
        baseSysParamService.saveParamsByModule(MODULE, params);
    }

    @Override
    public Map<String, String> getLockerParams() {
        return baseSysParamService.getParamsByModule(MODULE);
    }

    @Override
    public String getValByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public String getDecryptBase64ByCapturePhotoPath(String photoPath) {
        return StringUtils.isBlank(photoPath) ? null : FileEncryptUtil.getDecryptFileBase64(photoPath);
    }
}
