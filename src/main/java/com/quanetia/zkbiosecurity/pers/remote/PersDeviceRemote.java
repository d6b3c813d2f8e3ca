/*
 * Single grid endpoint under persDevice.do that returns devices for selection, filtered by request
 * parameters bound onto the select item.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersDeviceSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("persDevice.do")
public interface PersDeviceRemote {

    @RequestMapping(params = {"selectDeviceList"})
    @ResponseBody
    public DxGrid selectDeviceList(PersDeviceSelectItem item);
}
