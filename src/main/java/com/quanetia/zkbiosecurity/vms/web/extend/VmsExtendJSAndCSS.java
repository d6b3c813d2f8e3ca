/*
 * Supplies the script and stylesheet paths that the video module adds to pages. Six base files are
 * always listed. The preview and global pop-up scripts are added only when the
 * vms.global_popup_option parameter is the string "1", and a right-to-left stylesheet is appended
 * when RTL is enabled.
 */
package com.quanetia.zkbiosecurity.vms.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VmsExtendJSAndCSS implements ExtendJSAndCSS {

    @Autowired
    private VmsParamsService vmsParamsService;

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("/js/i18n-keys-vms.js");
        exts.add("/js/vms.js");
        exts.add("/js/vmsPbPlay.js");
        exts.add("/css/vmsPopUpPreview.css");
        exts.add("/css/vms.css");
        exts.add("/js/vmsVideoIntercom.js"); //视频对讲
        // Any other value, including a missing key, leaves both scripts out.
        if ("1".equals(vmsParamsService.getVmsParams().get("vms.global_popup_option"))) {//开启全局弹窗
            exts.add("/js/vmsPreview.js");
            exts.add("/js/vmsGlobalPopUp.js");
        }
        if (PropertiesUtil.enableRTL()) {
            exts.add("/css/vmsRTL.css");
        }
        return exts;
    }
}
