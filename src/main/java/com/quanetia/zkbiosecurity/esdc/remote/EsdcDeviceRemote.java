/*
 * Declares the Spring MVC device queries under one path. These cover a page, grid listings,
 * single-device and IP lookups, and two tree forms. The list handler binds its filter as a channel
 * item, not a device item.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcConfigSelectDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备
 */
@RequestMapping(value = {"/esdcDevice.do"})
public interface EsdcDeviceRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(
            params = {"list"}
    )
    @ResponseBody
    DxGrid list(EsdcChannelItem esdcChannelItem);

    @RequestMapping(params = {"getById"})
    @ResponseBody
    ZKResultMsg getById(String deviceId);

    // Returns the List directly, and the message converter writes it into the response body.
    @RequestMapping(params = {"zTree"})
    @ResponseBody
    List<EsdcZTreeItem> zTree();

    // This grid handler and listNoSceneConfigId bind the same filter type but are reached through
    // different request parameters.
    @RequestMapping(params = {"listNoAreaDeviceList"})
    @ResponseBody
    DxGrid listNoAreaDeviceList(EsdcConfigSelectDeviceItem esdcConfigSelectDeviceItem);

    @RequestMapping(params = {"getDeviceTree"})
    @ResponseBody
    TreeItem getDeviceTree();

    // id is required. A request without it is rejected.
    @RequestMapping(params = {"getDeviceIpAddress"})
    @ResponseBody
    ZKResultMsg getDeviceIpAddress(@RequestParam("id")String id);

    @RequestMapping(params = {"listNoSceneConfigId"})
    @ResponseBody
    DxGrid listNoSceneConfigId(EsdcConfigSelectDeviceItem esdcConfigSelectDeviceItem);
}
