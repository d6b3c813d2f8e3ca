/*
 * Handles requests from a visitor client: a connectivity check that returns an empty localized
 * result, and registration of a place keyed by its physical key. savePlace finds the place by
 * physical key, or creates one if none exists after a license check passes. It then copies the ip,
 * machine type and name, rejects a name held by another place, sets fixed capture defaults and the
 * initial auth area, and saves.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisTestServerRemote;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class VisTestServerController extends BaseController implements VisTestServerRemote {
    @Autowired
    private VisPlaceService visPlaceService;

    @Override
    public ZKResultMsg testVisClientServer() {
        // Only an empty result message is localized and returned, so a reply confirms the server
        // can be reached.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    @Override
    public ZKResultMsg savePlace(VisPlaceItem item) {
        VisPlaceItem placeItem = null;
        // With a blank physical key nothing is looked up or saved, and the reply wraps a null
        // item.
        if (StringUtils.isNotBlank(item.getPhysicalKey())) {
            placeItem = visPlaceService.getItemByPhysicalKey(item.getPhysicalKey());
            if (placeItem == null) {
                // The license is checked only when a new place would be created; any licenseState
                // other than "success" blocks the creation.
                Map<String, String> licenseMap = visPlaceService.checkPlaceLicense();
                if (!licenseMap.get("licenseState").equals("success")) {
                    // The max-count message gets licenseCount as both of its format arguments,
                    // while any other license code is formatted with no arguments.
                    if (licenseMap.get("license").equals("vis_message_maxLicensePlaceCount")) {
                        return I18nUtil.i18nMsg(new ZKResultMsg("fail", I18nUtil.i18nCode(licenseMap.get("license"), new Object[]{licenseMap.get("licenseCount"), licenseMap.get("licenseCount")})));
                    } else {
                        return I18nUtil.i18nMsg(new ZKResultMsg("fail", I18nUtil.i18nCode(licenseMap.get("license"), new Object[]{})));
                    }
                }
                placeItem = new VisPlaceItem();
                placeItem.setPhysicalKey(item.getPhysicalKey());

            }
            placeItem.setPlaceIp(item.getPlaceIp());
            placeItem.setVisMachineType(item.getVisMachineType());
            placeItem.setName(item.getName());
            if (StringUtils.isNotBlank(placeItem.getName())) {
                VisPlaceItem visPlaceItem = visPlaceService.getItemByName(placeItem.getName());
                // An existing place may keep its own name because the ids match, but a name held
                // by a different place is rejected.
                if (visPlaceItem != null && !visPlaceItem.getId().equals(placeItem.getId())) {
                    return I18nUtil.i18nMsg(new ZKResultMsg("fail", I18nUtil.i18nCode("vis_place_nameFail", new Object[]{})));
                }
            }
            // These capture defaults and the auth area are set on every save, so an update
            // overwrites earlier values.
            placeItem.setCertCaptureType("0");
            placeItem.setPhotoCaptureType("USB");
            placeItem.setAuthAreaId(visPlaceService.getInitAuthArea());
            // The returned item replaces the local one, so the reply carries what saveItem
            // returns.
            placeItem = visPlaceService.saveItem(placeItem);

        }
        return I18nUtil.i18nMsg(new ZKResultMsg(placeItem));
    }


}
