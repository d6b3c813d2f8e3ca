/*
 * Registered as a Spring component implementing ExtendJSAndCSS, it returns the map module's script
 * and stylesheet paths in a fixed order, with one extra stylesheet when PropertiesUtil reports RTL
 * enabled.
 */
package com.quanetia.zkbiosecurity.map.center.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MapExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-map.js");
        exts.add("js/mapMenuOperation.js");
        exts.add("js/mapEx.js");
        exts.add("css/mapMain.css");
        // The RTL stylesheet is appended last, so it follows mapMain.css in the returned list.
        if(PropertiesUtil.enableRTL()){
            exts.add("/css/mapRTL.css");
        }
        return exts;
    }
}
