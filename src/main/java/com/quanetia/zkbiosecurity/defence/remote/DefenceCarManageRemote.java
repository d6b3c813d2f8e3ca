/*
 * Car membership in libraries is handled under /defenceCarManage.do, and every endpoint returns a
 * body. The endpoints list candidate cars, add cars to a library and remove them, list a library's
 * cars as a grid or a ZKResultMsg, and push cars to servers through pushCarsToVcm.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarManageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Desc: 车辆布控管理
 */
@RequestMapping("/defenceCarManage.do")
public interface DefenceCarManageRemote {
    @RequestMapping(params = "listCar")
    @ResponseBody
    DxGrid listCar(DefenceCarListForLibraryItem item);

    @RequestMapping(params = "saveCarToLibrary")
    @ResponseBody
    ZKResultMsg saveCarToLibrary(@RequestParam("libraryId") String libraryId, @RequestParam("carIds") String carIds);

    @RequestMapping(params = "carInLibrary")
    @ResponseBody
    DxGrid carInLibrary(DefenceCarManageItem item);

    @RequestMapping(params = "carListInLibrary")
    @ResponseBody
    ZKResultMsg carListInLibrary(DefenceCarManageItem item);

    /**
     * The returned String is written straight to the body, not resolved as a view name.
     */
    @RequestMapping(params = "getEventCarPic")
    @ResponseBody
    String getEventCarPic();

    /**
     * Removal needs both the ids and their libraryId; if either is missing the request is rejected
     * with a 400.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids,
                    @RequestParam("libraryId") String libraryId);

    /**
     * All three request parameters are required.
     */
    @RequestMapping(params = "pushCarsToVcm")
    @ResponseBody
    ZKResultMsg pushCarsToVcm(@RequestParam("libraryId") String libraryId,
                              @RequestParam("serverIds") String serverIds,
                              @RequestParam("ids") String ids);
}
