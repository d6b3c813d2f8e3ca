/*
 * Declares the floor endpoints under /offlineHotelFloor.do, each chosen by the presence of the
 * request parameter named in its params key. The edit and rename mappings return views, and all
 * the others write their return value to the response body. Many lookups take an optional
 * buildingId or buildingCode that arrives as null when absent. Some take it as required, so a
 * request without it is rejected before the method runs.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelFloorRemote.java
 */

@RequestMapping("/offlineHotelFloor.do")
public interface OfflineHotelFloorRemote {

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(OfflineHotelFloorItem offlineHotelFloorItem);

    /**
     * floorId and buildingId are both optional and null when not sent.
     */
    @RequestMapping(params = "rename")
    ModelAndView rename(@RequestParam(value = "floorId", required = false) String floorId, @RequestParam(value = "buildingId", required = false) String buildingId);

    @RequestMapping(params = "saveEdit")
    @ResponseBody
    ZKResultMsg saveEdit(OfflineHotelFloorItem offlineHotelFloorItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelFloorItem offlineHotelFloorItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * An absent buildingId reaches the method as null rather than causing a rejection.
     */
    @RequestMapping(params = "getFloor")
    @ResponseBody
    ZKResultMsg getFloor(@RequestParam(name = "buildingId", required = false) String buildingId);

    /**
     * getFloorAddAddManual and getFloorAddManual are separate keys with identical signatures, so
     * the key sent alone decides which method runs.
     */
    @RequestMapping(params = "getFloorAddAddManual")
    @ResponseBody
    ZKResultMsg getFloorAddAddManual(@RequestParam(name = "buildingId", required = false) String buildingId);

    /**
     * buildingCode is required here, while getFloorByCode accepts the same parameter as optional.
     */
    @RequestMapping(params = "getFloorCodes")
    @ResponseBody
    ZKResultMsg getFloorCodes(@RequestParam(name = "buildingCode") String buildingCode);

    @RequestMapping(params = "getFloorAddManual")
    @ResponseBody
    ZKResultMsg getFloorAddManual(@RequestParam(name = "buildingId", required = false) String buildingId);

    @RequestMapping(params = "getFloorByCode")
    @ResponseBody
    ZKResultMsg getFloorByCode(@RequestParam(name = "buildingCode", required = false) String buildingCode);

    /**
     * Takes no arguments, so the boolean it returns depends on nothing bound from the request by
     * this signature.
     */
    @RequestMapping(params = "isNotExistFloor")
    @ResponseBody
    boolean isNotExistFloor();

    /**
     * floorName is required, while floorId and buildingId are optional and null when absent; the
     * boolean goes straight into the body.
     */
    @RequestMapping(params = "isNotExistName")
    @ResponseBody
    boolean isNotExistName(@RequestParam(value = "floorId", required = false) String floorId, @RequestParam(value = "buildingId", required = false) String buildingId, @RequestParam("floorName") String floorName);

    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

}
