/*
 * Declares the order endpoints under /offlineHotelOrder.do, chosen by a selector parameter such as
 * save, list or del. A request carrying none of them matches index, because Spring prefers a
 * mapping whose params condition the request meets.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 预定
 *
 */
@RequestMapping(path = "/offlineHotelOrder.do")
public interface OfflineHotelOrderRemote {
    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = { "edit" })
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = { "save" })
    @ResponseBody
    ZKResultMsg save(OfflineHotelOrderItem orderItem);

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(OfflineHotelOrderItem orderItem);

    /**
     * The del selector maps to delete, which requires ids and receives it as a single unsplit
     * string.
     */
    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg delete(@RequestParam(name = "ids") String ids);

}
