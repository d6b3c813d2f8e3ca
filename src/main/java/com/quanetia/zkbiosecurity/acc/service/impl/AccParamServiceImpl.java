package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parameters of access control: the system parameters whose names start with "acc" (and those
 * of the personnel and video modules that the access screens read).
 */
@Service
@Transactional
public class AccParamServiceImpl implements AccParamService {

    private static final String MODULE = "acc";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> properties) {
        baseSysParamService.saveParamsByModule(MODULE, properties);
    }

    @Override
    public Map<String, String> getPersParams() {
        return baseSysParamService.getParamsByModule("pers");
    }

    @Override
    public String getParamValByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public Map<String, String> getAccParams() {
        return baseSysParamService.getParamsByModule(MODULE);
    }

    /**
     * @return the parameters of the video module (none while it is not there)
     */
    @Override
    public Map<String, String> getVidParams() {
        return baseSysParamService.getParamsByModule("vid");
    }

    @Override
    public String getAvatarBase64ByPath(String avatarPath) {
        return StringUtils.isBlank(avatarPath) ? null : FileEncryptUtil.getDecryptFileBase64(avatarPath);
    }

    @Override
    public String getDecryptBase64ByCapturePhotoPath(String capturePhotoPath, String param) {
        return StringUtils.isBlank(capturePhotoPath) ? null : FileEncryptUtil.getDecryptFileBase64(capturePhotoPath);
    }
}
