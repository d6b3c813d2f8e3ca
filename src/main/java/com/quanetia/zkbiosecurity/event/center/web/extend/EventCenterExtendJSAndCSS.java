/*
 * Gives the front-end extension hook the extra stylesheet paths to load; here it adds one CSS
 * file, in a new list built on each call.
 */
package com.quanetia.zkbiosecurity.event.center.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class EventCenterExtendJSAndCSS implements ExtendJSAndCSS {
    // 扩展区域(前端)引入JS和CSS文件，须添加到此方法中

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("css/eventRecordQuickInput.css");
        return exts;
    }
}
