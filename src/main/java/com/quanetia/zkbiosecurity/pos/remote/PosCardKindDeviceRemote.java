/*
 * Exposes one list endpoint that binds a PosCardKindDeviceItem from the request parameters and
 * writes the resulting DxGrid into the response body.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/posCardKindDevice.do")
public interface PosCardKindDeviceRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosCardKindDeviceItem item);

}
