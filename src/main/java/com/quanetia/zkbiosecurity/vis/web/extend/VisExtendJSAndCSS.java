/*
 * Supplies the visitor module's extra script and stylesheet paths to the page, building a new list
 * on each extend call.
 */
package com.quanetia.zkbiosecurity.vis.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VisExtendJSAndCSS implements ExtendJSAndCSS {


    @Autowired
    private VisLevelService visLevelService;

    @Override
    public List<String> extend() {
        // The paths are relative and are added in a fixed order, which the returned list keeps.
        List<String> exts = new ArrayList<>();
        exts.add("js/eventsource.js");
        exts.add("js/visUuid.js");
        exts.add("js/visCountInfo.js");
        exts.add("js/visEnvironmentDetect.js");
        exts.add("js/visISSOnline.js");
        exts.add("js/visPrint.js");
        exts.add("js/i18n-keys-vis.js");
        exts.add("js/visLoadLevelAndCamera.js");
        exts.add("js/visHighUsbCamera.js");
        exts.add("js/visEnter.js");
        exts.add("js/visFloatBox.js");
        // At most one preview script is added: vid wins when both modules exist, and with neither
        // module no preview script is loaded.
        if (visLevelService.isExistModuleByCode("vid")) {
            exts.add("js/vidPreview.js");
        } else if (visLevelService.isExistModuleByCode("vms")) {
            exts.add("js/vmsPreview.js");
        }
        // The RTL stylesheet is appended last, and only when PropertiesUtil reports right-to-left
        // layout as enabled.
        if (PropertiesUtil.enableRTL()) {
            exts.add("css/visRTL.css");
        }
        return exts;
    }
}
