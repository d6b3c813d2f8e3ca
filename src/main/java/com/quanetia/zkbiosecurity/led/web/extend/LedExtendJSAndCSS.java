/*
 * Adds the LED stylesheet css/led.css to the extra web resources, and extend builds a new list on
 * each call.
 */
package com.quanetia.zkbiosecurity.led.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * led css扩展类
 */
@Component
public class LedExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<String>();
        exts.add("css/led.css");
        return exts;
    }
}
