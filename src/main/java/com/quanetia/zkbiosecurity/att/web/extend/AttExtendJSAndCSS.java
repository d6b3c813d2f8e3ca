/*
 * Supplies, as a Spring component implementing ExtendJSAndCSS, a list of script and stylesheet
 * paths, adding one more stylesheet when the RTL setting is on.
 */
package com.quanetia.zkbiosecurity.att.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AttExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        // A new list is built on each call, so every caller gets its own list, with scripts and
        // stylesheets mixed in insertion order.
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-att.js");
        exts.add("js/attCalendarSchDX.js");
        exts.add("js/attCalendarSchEX.js");
        exts.add("dhtmlx/dhtmlxscheduler.js?v=5.3.6");
        exts.add("dhtmlx/ext/dhtmlxscheduler_outerdrag.js?v=5.3.6");
        exts.add("dhtmlx/ext/dhtmlxscheduler_limit.js?v=5.3.6");
        exts.add("js/attSch.js");
        exts.add("js/att.js");
        exts.add("js/deptIncludeLower.js");
        exts.add("js/areaIncludeLower.js");
        exts.add("css/att.css");
        exts.add("css/attCalendarSchDX.css");
        exts.add("css/attCalendarSchEX.css");
        exts.add("dhtmlx/dhtmlxscheduler_material.css");
        exts.add("js/attMenuControl.js");
        // The setting is read on every call, so the RTL stylesheet is appended last, after all the
        // fixed entries, only while enableRTL returns true.
        if(PropertiesUtil.enableRTL()){
            exts.add("css/attRTL.css");
        }
        return exts;
    }
}
