/*
 * Registers the apartment module's script and stylesheet paths with the ExtendJSAndCSS extension
 * point as a Spring component.
 */
package com.quanetia.zkbiosecurity.apartment.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ApartmentExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        // A new list is built on each call, with entries in insertion order.
        List<String> exts = new ArrayList<String>();
        exts.add("/js/apartmentCommon.js");
        exts.add("/js/apartmentLock.js");
        exts.add("/js/apartmentChangeDate.js");
        exts.add("/js/i18n-keys-apartment.js");
        exts.add("/js/apartmentParamSet.js");
        exts.add("/js/apartmentCardCenter.js");
        // The context-menu stylesheet is listed just before its matching script.
        exts.add("/css/apartmentJcontextMenu.css");
        exts.add("/js/apartmentJcontextMenu.js");
        exts.add("/js/apartmentRealtimeRoomStatus.js");
        exts.add("/css/apartment.css");

        return exts;
    }
}
