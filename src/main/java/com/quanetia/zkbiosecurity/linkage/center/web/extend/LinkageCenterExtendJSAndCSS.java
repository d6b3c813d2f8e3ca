/*
 * Adds the linkage center's stylesheet and config script to the shared list of front-end
 * resources, building a new two-entry list on each call.
 */
package com.quanetia.zkbiosecurity.linkage.center.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LinkageCenterExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("css/linkageCenter/linkageCenter.css");
        exts.add("js/linkageCenter/linkageCenterConfig.js");
        return exts;
    }
}
