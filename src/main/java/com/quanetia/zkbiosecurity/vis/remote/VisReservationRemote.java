/*
 * Declares the endpoints for visitor reservations: page, edit and audit views, saving with a map
 * of all request parameters, list and delete, and syncing reservations or persons to devices. It
 * also covers Excel import with an optional document password, template download, visit lists,
 * check-in and exit registration, photo fetch, visit-limit checks, a detail view and export. All
 * share one path and are dispatched by the request's parameter name. Most write their result as a
 * response body. The view methods return a ModelAndView, and exportTemplate and export return
 * nothing.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisBatchCheckInItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 预约管理
 **/
@RequestMapping("/visReservation.do")
public interface VisReservationRemote {


    /**
     * 进入预约登记页面
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获取预约编辑页
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 进入拜访信息登记页面
     */
    @RequestMapping(params = "editMessageInfo")
    ModelAndView editMessageInfo(String id);

    /**
     * 保存预约
     *
     * @param reservationItem
     * @param params
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody
    ZKResultMsg save(VisReservationItem reservationItem, @RequestParam Map<String, String> params);


    /**
     * 获取预约列表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody
    DxGrid list(VisReservationItem item);

    /**
     * 删除预约
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * 取消预约载入
     * @return
     */
    @RequestMapping(params = "loadVisInfo")
    public @ResponseBody ZKResultMsg loadVisInfo();

    /**
     * 同步预约信息到设备
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "syncReservationToDev")
    public @ResponseBody
    ZKResultMsg syncReservationToDev(@RequestParam("ids") String ids);

    /**
     * 根据预约ID列表获取人员同步的设备ID
     *
     * @param reservationIds
     * @param placeIds
     * @return
     */
    @RequestMapping(params = "getVisitorSyncToDevice")
    public @ResponseBody
    ZKResultMsg getVisitorSyncToDevice(@RequestParam("reservationIds") String reservationIds, @RequestParam("placeIds") String placeIds);

    /**
     * 获取预约审核编辑页
     *
     * @param id
     * @return
     */
    @RequestMapping(params = "editAudit")
    public ModelAndView editAudit(@RequestParam(value = "id", required = false) String id);

    /**
     * 指定目录excel导入
     *
     * @param upload
     * @return
     */
    @RequestMapping(params = "import")
    public @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload, @RequestParam(value = "docPassword", required = false) String docPassword) throws IOException;

    /**
     * 指定目录导入模板下载，获取模板所在路径
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = "exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    /**
     * 根据预约ID获取被拜访人
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "getVisitList")
    public @ResponseBody
    DxGrid getVisitList(VisBatchCheckInItem item);

    /***
     * 保存拜访相信信息登记和预约信息
     * @param infoItem
     * @return
     */
    @RequestMapping(params = "saveVisReservation")
    public @ResponseBody
    ZKResultMsg saveVisReservation(VisRegistrationItem infoItem);

    /***
     * 保存预约出场信息登记
     * @param visRegistration
     * @return
     */
    @RequestMapping(params = "exit")
    public @ResponseBody
    ZKResultMsg exit(VisRegistrationItem visRegistration);

    /**
     * photoPath is required and is passed on as sent. The result comes back inside a ZKResultMsg
     * rather than as raw image bytes.
     */
    @RequestMapping(params = "getPhoto")
    public @ResponseBody
    ZKResultMsg getPhoto(@RequestParam("photoPath") String photoPath);

    /**
     * 验证是否大于全局载入被拜访次数
     * @param reservationIds
     * @return
     */
    @RequestMapping(params = "checkMaxVisitorForPersons")
    public @ResponseBody
    String checkMaxVisitorForPersons(@RequestParam("reservationIds") String reservationIds);

    /**
     * id is optional, so a request without it reaches the handler with null.
     */
    @RequestMapping(params = "view")
    ModelAndView view(@RequestParam(value = "id", required = false) String id);

    /**
     * Takes no parameters and returns a view. By contrast, syncReservationToDev requires ids and
     * writes a ZKResultMsg.
     */
    @RequestMapping(params = "syncPersonToDev")
    ModelAndView syncPersonToDev();

    /**
     * Declared void and, unlike exportTemplate, takes no HttpServletResponse, so its signature
     * gives it no direct handle on the response.
     */
    @RequestMapping(params = "export")
    void export();
}
