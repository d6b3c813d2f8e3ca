/*
 * Exposes saving, listing and deleting tour groups on one path, each selected by its own request
 * parameter key, with save and list binding HotelTourGroupItem from request fields.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 酒店旅游团接口
 */
@RequestMapping("/hotelTourGroup.do")
public interface HotelTourGroupRemote {

    /**
     * 新增或修改信息
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(HotelTourGroupItem hotelTourGroupItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelTourGroupItem hotelTourGroupItem);

    /**
     * Mapped to del; the required ids value must be present or the request is rejected.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}
