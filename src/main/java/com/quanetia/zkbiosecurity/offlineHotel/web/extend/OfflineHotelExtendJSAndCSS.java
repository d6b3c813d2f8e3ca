/*
 * Supplies the offline-hotel module's script and stylesheet paths to the page-extension hook as a
 * Spring component.
 */
package com.quanetia.zkbiosecurity.offlineHotel.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 静态资源扩展
 */
@Component
public class OfflineHotelExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        // A fresh list is built on each call, in fixed order, with each stylesheet placed just
        // before the scripts it belongs with.
        List<String> exts = new ArrayList<>();
        exts.add("/js/offlineHotelCommon.js");
        exts.add("/js/offlineHotelLock.js");
        exts.add("/js/offlineHotelChangeDate.js");
        exts.add("/js/i18n-keys-offlineHotel.js");
        exts.add("/js/offlineHotelParamSet.js");
        exts.add("/js/offlineHotelCardCenter.js");
        exts.add("/css/offlineHotelJcontextMenu.css");
        exts.add("/js/offlineHotelJcontextMenu.js");
        exts.add("/js/offlineHotelReception.js");
        exts.add("/css/offlineHotelIntlTelInput.css");
        exts.add("/js/offlineHotelIntlTelInput.js");
        exts.add("/js/offlineHotelIntlTelInputUtils.js");
        return exts;
    }
}
