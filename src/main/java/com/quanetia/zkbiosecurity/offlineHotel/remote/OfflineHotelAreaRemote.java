/*
 * Declares the hotel area endpoints under the single path /offlineHotelArea.do. Each operation is
 * chosen by which request parameter is present: the bare mapping serves the page, and every other
 * mapping matches only when a parameter named after its params key is sent. Methods marked
 * @ResponseBody have their return value written into the response body, while the others return a
 * ModelAndView to render. Unannotated item arguments are filled from request parameters by
 * property name. A @RequestParam without required = false makes Spring reject the request when
 * that parameter is missing.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAreaItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 区域管理接口
 */
@RequestMapping("/offlineHotelArea.do")
public interface OfflineHotelAreaRemote {

    /**
     * 区域管理界面跳转
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 跳转区域绑定房间窗口
     * @return ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 保存区域
     * @return ZKResultMsg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(OfflineHotelAreaItem offlineHotelAreaItem);
    /**
     * 区域列表
     * @param offlineHotelAreaItem
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelAreaItem offlineHotelAreaItem);

    /**
     * 删除区域
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 校验区域名称重复
     * @param name
     * @return
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam("name") String name);


    /**
     * 保存区域房间
     * @return ZKResultMsg
     */
    @RequestMapping(params = "saveAreaRoom")
    @ResponseBody
    ZKResultMsg saveAreaRoom(@RequestParam("areaId") String areaId,@RequestParam("roomIds") String roomIds);

    /**
     * 删除区域房间
     * @return ZKResultMsg
     */
    @RequestMapping(params = "delRoom")
    @ResponseBody
    ZKResultMsg delRoom(@RequestParam("areaId") String areaId,@RequestParam("roomIds")String roomIds);

    /**
     * 发卡选择授权区域列表
     * @param offlineHotelCardSelectAreaItem
     * @return
     */
    @RequestMapping(params = "getSelectAreaList")
    @ResponseBody
    DxGrid getSelectAreaList(OfflineHotelCardSelectAreaItem offlineHotelCardSelectAreaItem);

    /**
     * Matches only when a getArea parameter is sent, binds nothing from the request through its
     * signature, and returns its result wrapped in a ZKResultMsg in the body.
     */
    @RequestMapping(params = "getArea")
    @ResponseBody
    ZKResultMsg getArea();
}
