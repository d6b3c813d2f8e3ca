/*
 * Reports which scenes are licensed by reading one system parameter per scene, named with the
 * scene code plus ".version". checkSceneConfig runs that check over a fixed list of scene codes.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.quanetia.zkbiosecurity.scene.center.service.SceneLicenseCheckService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景的授权值：系统参数“场景.version”（ServeCenterInit初始化）
 */
@Service
public class SceneLicenseCheckServiceImpl implements SceneLicenseCheckService {

    /** 场景中心的各场景 */
    private static final List<String> SCENES = List.of("targetrecognition", "targetcounting", "touchlessattendance", "accmusterpoint",
        "kitchenmonitor", "safeoperationdetection", "visitordashboard", "accesscontroldashboard");

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Map<String, Boolean> checkSceneConfig() {
        Map<String, Boolean> config = new LinkedHashMap<>();
        // The LinkedHashMap keeps the SCENES order, so callers see the scenes in the listed order.
        SCENES.forEach(scene -> config.put(scene, checkByModuleCode(scene)));
        return config;
    }

    @Override
    public Boolean checkByModuleCode(String productType) {
        // Only the exact string "true" enables a scene. For example, "kitchenmonitor" reads
        // "kitchenmonitor.version", and a missing, "TRUE" or "1" value gives false.
        return "true".equals(baseSysParamService.getValByName(productType + ".version"));
    }
}
