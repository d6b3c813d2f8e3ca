package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parameters of the lifts: the system parameters whose names start with "ele" (and those of
 * the personnel and video modules that the lift screens read).
 */
@Service
@Transactional
public class EleParamsServiceImpl implements EleParamsService {

    private static final String MODULE = "ele";

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Map<String, String> getEleParams() {
        return baseSysParamService.getParamsByModule(MODULE);
    }

    @Override
    public String getValByName(String key) {
        return baseSysParamService.getValByName(key);
    }

    @Override
    public Map<String, String> getVidParams() {
        return baseSysParamService.getParamsByModule("vid");
    }

    @Override
    public Map<String, String> getPersParams() {
        return baseSysParamService.getParamsByModule("pers");
    }

    @Override
    public ZKResultMsg enableOfflineFunCheck() {
        return ZKResultMsg.successMsg();
    }

    /** the card's old key, kept encrypted under the installation's key */
    @Override
    public String getDecryptCardOldKey() {
        String key = getValByName("ele.cardOldKey");
        return StringUtils.isBlank(key) ? key : FoldexUtil.decryptByRandomSey(key);
    }

    @Override
    public String getDecryptBase64ByCapturePhotoPath(String capturePhotoPath, String verifyMode) {
        return StringUtils.isBlank(capturePhotoPath) ? null : FileEncryptUtil.getDecryptFileBase64(capturePhotoPath);
    }

    /**
     * @param updateParams the session of the user who saves
     * @param updateParamsVal the address the user saves from
     */
    @Override
    public void saveParams(String updateParams, String updateParamsVal, Map<String, String> mapParams) {
        baseSysParamService.saveParamsByModule(MODULE, mapParams);
    }
}
