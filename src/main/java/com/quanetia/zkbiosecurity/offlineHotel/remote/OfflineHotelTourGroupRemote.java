/*
 * Exposes tour-group data operations at /offlineHotelTourGroup.do, each picked by request
 * parameter. There is no view handler here, so all three methods answer with response bodies.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/offlineHotelTourGroup.do")
public interface OfflineHotelTourGroupRemote {

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(OfflineHotelTourGroupItem tourGroup);

    /**
     * The item is bound from request parameters, not from a request body.
     */
    @RequestMapping( params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelTourGroupItem tourGroup);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}
