/*
 * Supplies the patrol module's script and stylesheet paths as an ExtendJSAndCSS component, and
 * adds a right-to-left stylesheet when system.enableRTL is true.
 */
package com.quanetia.zkbiosecurity.patrol.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class  PatrolExtendJSAndCSS implements ExtendJSAndCSS {

    /**
     * Falls back to false when the property is unset, so the unboxing in the if below gets a value
     * under Spring injection.
     */
    @Value("${system.enableRTL:false}")
    private Boolean enableRTL;

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-patrol.js");
        exts.add("js/patrolDevice.js");
        exts.add("js/patrolGroup.js");
        exts.add("js/patrolPlan.js");
        exts.add("js/patrolPoint.js");
        exts.add("js/patrolRoute.js");
        exts.add("js/patrolTransaction.js");
        exts.add("css/patrol.css");
        exts.add("css/patrolGuide.css");
        exts.add("css/patrolPlan.css");
        // With system.enableRTL=true the list holds 11 paths, with patrolRTL.css last; otherwise
        // it holds 10.
        if (enableRTL)
            exts.add("css/patrolRTL.css");
        return exts;
    }
}
