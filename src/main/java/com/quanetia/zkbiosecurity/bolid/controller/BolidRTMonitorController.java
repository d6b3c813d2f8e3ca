/*
 * Controller for the real-time monitoring page that serves its view and a flat list of device
 * states. getAllDeviceItems asks the service for the device item map with a null argument and
 * copies the entries of its "doorStates" array into a new list.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.bolid.remote.BolidRTMonitorRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidRTMonitorService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidRTMonitorController extends BaseController implements BolidRTMonitorRemote {

    @Autowired
    private BolidRTMonitorService bolidRTMonitorService;

    @Override
    @RequiresPermissions({"bolid:rtMonitor", "bolid:rtMonitor:browse"})
    public ModelAndView index() {
        return new ModelAndView("bolid/rtMonitor/bolidRTMonitor");
    }

    @Override
    public DxGrid list(BolidEventItem condition) {
        return null;
    }

    /**
     * An absent or empty "doorStates" entry yields an empty list rather than null.
     */
    @Override
    public List getAllDeviceItems() {
        List data = new ArrayList<>();
        // The map value is cast to JSONArray, so a value of any other type fails here with a
        // ClassCastException.
        JSONArray doorStates = (JSONArray) bolidRTMonitorService.getDeviceItems(null).get("doorStates");
        if (Objects.nonNull(doorStates) && doorStates.size() > 0) {
            // Each element is added as it is, so entries keep the JSON types the service stored.
            doorStates.forEach(door -> {
                data.add(door);
            });
        }
        return data;
    }
}
