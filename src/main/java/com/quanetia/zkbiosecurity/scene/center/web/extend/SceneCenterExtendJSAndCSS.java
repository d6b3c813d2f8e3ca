/*
 * Supplies the scene center's extra front-end assets: extend returns script and stylesheet paths,
 * adding a right-to-left stylesheet when that layout is enabled.
 */
package com.quanetia.zkbiosecurity.scene.center.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @className SceneCenterExtendJSAndCSS
 * @description 场景中心extend JS,CSS
 */
@Component
public class SceneCenterExtendJSAndCSS implements ExtendJSAndCSS {

    /**
     * Read from system.enableRTL, and false when the property is absent.
     */
    @Value("${system.enableRTL:false}")
    private Boolean enableRTL;

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/scene/sceneCenter.js");
        exts.add("js/i18n-keys-sceneCenter.js");
        exts.add("js/scene/emergencyMustering.js");
        exts.add("css/sceneRightMenu.css");
        exts.add("css/scene/sceneCenterGuide.css");
        exts.add("css/scene/emergencyMusteringBase.css");
        // The RTL stylesheet is added after the base stylesheet it goes with.
        if (enableRTL) {
            exts.add("css/scene/emergencyMusteringBaseRTL.css");
        }
        return exts;
    }
}
