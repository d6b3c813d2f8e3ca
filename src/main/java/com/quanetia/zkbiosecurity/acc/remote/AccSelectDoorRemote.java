/*
 * Declares a single endpoint that binds door selection filters from the request and writes the
 * matching rows back as a grid in the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accSelectDoor.do")
public interface AccSelectDoorRemote {
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccSelectDoorItem item);
}
