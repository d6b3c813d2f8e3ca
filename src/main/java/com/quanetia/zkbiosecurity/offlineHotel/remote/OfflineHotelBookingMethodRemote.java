package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBookingMethodItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelBookingMethodRemote.java
 */
@RequestMapping("/offlineHotelBookingMethod.do")
public interface OfflineHotelBookingMethodRemote {

    /**
     * 界面跳转
     *
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑或新增跳转
     *
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 新增或编辑列表
     *
     * @param offlineHotelBookingMethodItem
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(OfflineHotelBookingMethodItem offlineHotelBookingMethodItem);


    /**
     * @param offlineHotelBookingMethodItem
     * @return
     * @Title list
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelBookingMethodItem offlineHotelBookingMethodItem);

    /**
     * @param ids
     * @return
     * @Title del
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * @param name
     * @param bookId
     * @return
     * @Title isNotExist
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    ZKResultMsg isNotExist(@RequestParam("name") String name, @RequestParam(value = "bookId", required = false) String bookId);

    /**
     * @return
     * @Title getReserveWay
     */
    @RequestMapping(params = "getReserveWay")
    @ResponseBody
    ZKResultMsg getReserveWay();

}
