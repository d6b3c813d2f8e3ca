/*
 * Binds sub-order pages and operations to /offlineHotelSubOrder.do, with the handler chosen by
 * which request parameter is present. index and edit render views, while save, list and del return
 * their results in the response body.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/offlineHotelSubOrder.do")
public interface OfflineHotelSubOrderRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id may be absent, so an implementation must accept null here.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(OfflineHotelSubOrderItem orderItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelSubOrderItem orderItem);

    /**
     * The del request parameter routes to the Java method named delete.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}
