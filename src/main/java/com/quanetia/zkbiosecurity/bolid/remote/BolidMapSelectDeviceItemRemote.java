/*
 * Declares a single list endpoint that returns grid data for the map device selection, with filter
 * fields bound from request parameters onto the item.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value="/bolidMapSelectDeviceItem.do")
public interface BolidMapSelectDeviceItemRemote {
    
    /**
     * 查询列表
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidMapSelectDeviceItem item);

}
