/*
 * Supplies, as a Spring component, a fixed list of script and stylesheet paths for the acc module
 * through the ExtendJSAndCSS contract.
 */
package com.quanetia.zkbiosecurity.acc.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 实现ExtendJSAndCSS接口，扩展了acc模块的JS和CSS资源。
 */
@Component
public class AccExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        // A fresh list is built on every call, so a caller that changes it leaves later calls
        // unaffected.
        List<String> exts = new ArrayList<>();
        
        // Scripts come first and keep this insertion order in the returned list.
        exts.add("js/i18n-keys-acc.js");
        exts.add("js/acc.js");
        exts.add("js/accDevice.js");
        exts.add("js/accLevel.js");
        exts.add("js/accMonitorRequest.js");
        exts.add("js/accRTMonitor.dict.js");
        exts.add("js/accRTMonitor.js");
        exts.add("js/accWebSocket.js");
        exts.add("js/ftypes.custom.js");
        exts.add("js/rtMonitorUtil.js");
        exts.add("js/showTime.js");
        exts.add("js/timepicker.js");
        exts.add("js/timeinput.widget.js");
        
        // Stylesheet paths follow all scripts.
        exts.add("css/acc.css");
        exts.add("css/accLCDRTMonitor.css");
        exts.add("css/timepicker.css");
        exts.add("css/timezoneset.css");
        
        return exts;
    }
}
