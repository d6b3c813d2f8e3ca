/*
 * Supplies the Esdc module's front-end assets to the core extension mechanism as a Spring
 * component. Each call to extend builds a new list holding scripts first, then stylesheets.
 */
package com.quanetia.zkbiosecurity.esdc.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Esdc 前端js、css扩展
 *
 */
@Component
public class EsdcExtendJSAndCss implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-esdc.js");
        exts.add("js/esdc.js");
        exts.add("js/esdcMap.js");
        exts.add("js/jquery.sliderBar.js");
        exts.add("js/echarts4.min.js");
        exts.add("js/zrender.js");
        exts.add("js/esdcDashboard.js");
        exts.add("js/loading.js");
        exts.add("js/zoomPic.js");
        exts.add("js/imgpreview.full.0.22.jquery.js");
        exts.add("js/jquery.range.js");

        // Stylesheets follow all the scripts; this one goes with jquery.range.js added above.
        exts.add("css/jquery.range.css");

        /*esdc scene-all-main css*/
        exts.add("css/esdc-scene-all-main.css");
        // The list holds eleven script paths followed by two stylesheet paths.
        return exts;
    }

}
