package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgParamService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The parameters of the passage module (the platform's parameters of the module "psg").
 */
@Service
public class PsgParamServiceImpl implements PsgParamService {

    private static final String MODULE = "psg";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthSessionProvider authSessionProvider;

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
    public Map<String, String> getPsgParams() {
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
    public String getAvatarBase64ByPath(String photoPath) {
        return StringUtils.isBlank(photoPath) ? null : FileEncryptUtil.getDecryptFileBase64(photoPath);
    }

    /**
     * @param permission the session's id (the callers give it first)
     * @param userId the permission's code
     * @return whether the user of the session holds the permission
     */
    @Override
    public boolean checkPermission(String permission, String userId) {
        SecuritySubject subject = authSessionProvider.getSecuritySubject(permission);
        return subject != null && subject.hasPermission(userId);
    }
}
