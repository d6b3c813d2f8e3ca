/*
 * Supplies, through ExtendJSAndCSS, the script and stylesheet paths this module adds, with one
 * extra stylesheet only in cloud mode.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BaseExtendJSAndCss implements ExtendJSAndCSS {

    /**
     * Bound from system.isCloud and false when that property is absent, so extend always has a
     * value to unbox.
     */
    @Value("${system.isCloud:false}")
    private Boolean isCloud;

    @Override
    public List<String> extend() {
        // A new list is built on each call in the order the paths are added; baseCloud.css is
        // appended last, and only when isCloud is true.
        List<String> exts = new ArrayList<>();
        exts.add("public/js/dhtmlx-ext.js");
        exts.add("public/js/dhtmlxCommon.js");
        exts.add("public/js/baseISSOnline.js");
        exts.add("public/js/dictionary.js");
        exts.add("public/js/init.js");
        exts.add("public/js/common.js");
        exts.add("public/js/commonValidate.js");
        exts.add("public/js/head-menu-common.js");
        exts.add("public/js/event-scheduler.js");
        exts.add("public/css/dhtmlxGrid.css");
        if(isCloud){
            exts.add("public/css/baseCloud.css");
        }
        return exts;
    }
}
