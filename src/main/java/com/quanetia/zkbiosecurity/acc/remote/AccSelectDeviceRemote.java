/*
 * Declares grid endpoints for picking devices under one path, chosen by the list or
 * selectDeviceList parameter, each binding its filters onto a different item type.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PersDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accSelectDevice.do")
public interface AccSelectDeviceRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccSelectDeviceItem item);

    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(Acc4PersDeviceSelectItem item);

    /**
     * Takes no bound input and returns its device data wrapped in a result message instead of a
     * grid.
     */
    @RequestMapping(params = "getDeviceList")
    @ResponseBody
    ZKResultMsg getDeviceList();
}
