package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video parameters: the system parameters whose names start with "vid.".
 */
@Service
@Transactional
public class VidParamsServiceImpl implements VidParamsService {

    private static final String MODULE = "vid.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Saves the video parameters of the form; its other fields are left out.
     */
    @Override
    public void saveItem(Map<String, String> params) {
        baseSysParamService.saveParamsByModule(MODULE, params);
    }

    @Override
    public Map<String, String> getVidParams() {
        return baseSysParamService.getParamsByModule(MODULE);
    }

    @Override
    public String getSaveLinkagePath() {
        return baseSysParamService.getValByName("vid.file_path");
    }
}
