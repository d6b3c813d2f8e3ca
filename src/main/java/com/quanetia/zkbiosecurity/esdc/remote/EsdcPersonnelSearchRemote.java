/*
 * Declares the Spring MVC endpoints under /esdcPersonnelSearch.do for personnel-surveillance
 * searches, choosing each handler by the request parameter in its mapping. A search may carry an
 * optional uploaded cover photo (uploadCoverPhoto) alongside the EsdcSearchRequest fields bound
 * from the same request. search returns a result page frame, while searchByPage and searchList
 * return ZKResultMsg in the body. Device grids, person lookups, temporary file upload and event
 * details support building a search, and report turns a search identified by searchId into a
 * report view.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGetDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员布控搜索
 *
 */
@RequestMapping("/esdcPersonnelSearch.do")
public interface EsdcPersonnelSearchRemote {
	
    /**
     * 查询请求的初始化页面
     *
     * @param searchRequest
     * @return
     */
    @RequestMapping
    public ModelAndView index(EsdcSearchRequest searchRequest);

    /**
     * 进行人员布控高级查询，返回查询结果页面框架
     *
     * @param coverFile
     * @param item
     * @param searchId
     * @return
     */
    @RequestMapping(params = "search")
    @ResponseBody
    public ModelAndView search(@RequestParam(value = "uploadCoverPhoto",required = false) MultipartFile coverFile,
                               EsdcSearchRequest item, String searchId);

    /**
     * 进行人员布控普通查询
     *
     * @param coverFile
     * @param searchRequest
     * @return
     */
    @RequestMapping(params = "searchByPage")
    @ResponseBody
    public ZKResultMsg searchByPage(@RequestParam(value = "uploadCoverPhoto",required = false) MultipartFile coverFile,
                                    EsdcSearchRequest searchRequest);

    /**
     * Takes the same inputs as searchByPage. Because uploadCoverPhoto is not required, a search
     * without a photo still reaches the handler with coverFile null.
     */
    @RequestMapping(params = "searchList")
    @ResponseBody
    public ZKResultMsg searchList(@RequestParam(value = "uploadCoverPhoto",required = false) MultipartFile coverFile,
                                  EsdcSearchRequest searchRequest);

    @RequestMapping(params = "report")
    @ResponseBody
    public ModelAndView report(String reportListStr, String searchId);

    /**
     * Looks up a person by pin. Unlike getPersonInfoByPin on the personnel-list endpoint, the pin
     * here is not required and may arrive as null.
     */
    @RequestMapping(params = "getPersonInfo")
    @ResponseBody
    public ZKResultMsg getPersonInfo(String pin);

    /**
     * Takes no request arguments; the searchPerPerson parameter only selects this handler.
     */
    @RequestMapping(params = "searchPerPerson")
    @ResponseBody
    public ZKResultMsg searchPerPerson();

    /**
     * Binds paging and filter parameters onto EsdcGetDeviceItem and returns the devices as a
     * DxGrid. selectDeviceList takes the same item type under another parameter.
     */
    @RequestMapping(params = "getDeviceList")
    @ResponseBody
    public DxGrid getDeviceList(EsdcGetDeviceItem item);

    /**
     * Has no input; the device ids come back inside the ZKResultMsg rather than as grid rows.
     */
    @RequestMapping(params = "getDeviceIds")
    @ResponseBody
    public ZKResultMsg getDeviceIds();

    /**
     * Same EsdcGetDeviceItem binding as getDeviceList, used for the device-selection grid.
     */
    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    public DxGrid selectDeviceList(EsdcGetDeviceItem item);

    /**
     * The file part is optional, so a request without it still reaches the handler with file null.
     * Success or failure is reported through the ZKResultMsg.
     */
    @RequestMapping(params = "saveTemporaryFile")
    @ResponseBody
    public ZKResultMsg saveTemporaryFile(@RequestParam(value = "file",required = false) MultipartFile file);

    /**
     * 获取事件详情（布控结果人员布控详情，布控结果人员人员详情）
     * @param targetId
     * @param id
     * @param type
     * @return
     */
    @RequestMapping(params = "getEventDetail")
    @ResponseBody
    public ModelAndView getEventDetail(String targetId,String id,String type);
}
