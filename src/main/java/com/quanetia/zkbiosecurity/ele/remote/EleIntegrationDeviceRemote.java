/*
 * Declares the integration device endpoints on one path, each routed by an action parameter.
 * Besides page and form views and save, list and delete, it offers a device picker list and a bulk
 * add.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectDeviceItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleIntegrationDevice.do")
public interface EleIntegrationDeviceRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleIntegrationDeviceItem eleIntegrationDevice);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleIntegrationDeviceItem param);

    @RequestMapping(params="delete")
    @ResponseBody
    ZKResultMsg delete(String id);

    /**
     * Lists candidate devices as a DxGrid, with the filter fields bound from request parameters
     * onto the item.
     */
    @RequestMapping(params="selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(EleSelectDeviceItem param);

    /**
     * Unlike the other methods here, the items are read from the request body, so the caller sends
     * a serialized list rather than form fields.
     */
    @RequestMapping(params="addIntegrationDevice")
    @ResponseBody
    ZKResultMsg addIntegrationDevice(@RequestBody List<EleIntegrationDeviceItem> idItemList);
}
