/*
 * Declares the vehicle list routes under /vidCarList.do. Page handlers return ModelAndView, and
 * data calls have their results written into the response body. Grids come from list, vidCarList,
 * searchVehicleByConditionFromApi and searchCarByPictureFromApi2, each bound from a condition
 * object. save accepts an optional uploaded file under the personPhoto field. Three routes accept
 * only POST: deleteVidCarListAndVidCarGroup, searchCarByPictureFromAPI1 and
 * searchCarByPictureFromAPI. Any other method sent with those keys gets a 405 response.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.param.VidVehicleSearchParams;
import com.quanetia.zkbiosecurity.vid.vo.VidCarListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarSearchConditionItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title 车辆列表管理业务类remote
 * VidCarListRemote
 *
 */
@RequestMapping( "/vidCarList.do")
public interface VidCarListRemote {
    /**
     * 首页
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 编辑界面跳转
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id, String did);

    /**
     * 返回车辆列表页面
     */
    @RequestMapping(params = "getVidCarListByVidCarGroup")
    ModelAndView getVidCarListByVidCarGroup(@RequestParam("groupId") String groupId);

    /**
     * 车辆组和车辆列表合并删除
     */
    @RequestMapping(params = "deleteVidCarListAndVidCarGroup", method = RequestMethod.POST)
    ModelAndView deleteVidCarListAndVidCarGroup();

    /**
     * 车辆地图搜索
     */
    @RequestMapping(params = "searchCarByConditionFromAPIPage")
    ModelAndView searchCarByConditionFromApiPage();

    /**
     * 以图搜图（地图）
     */
    @RequestMapping(params = "searchCarByPictureFromAPIPage")
    ModelAndView searchCarByPictureFromApiPage();

    /**
     * 侧边栏搜索
     */
    @RequestMapping(params = "searchCarByPictureFromAPI1", method = RequestMethod.POST)
    ModelAndView searchCarByPictureFromApi1();

    /**
     * 列表grid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VidCarListItem condition);

    /**
     * 列表grid（地图）
     */
    @RequestMapping(params = "vidCarList")
    @ResponseBody
    DxGrid vidCarList(VidCarListItem condition);

    /**
     * 模糊查询车辆
     * @param params
     * @return
     */
    @RequestMapping(params = "searchVehicleByConditionFromApi")
    @ResponseBody
    DxGrid searchVehicleByConditionFromApi(VidVehicleSearchParams params);

    /**
     * 以图搜图（地图）2
     */
    @RequestMapping( params = "searchCarByPictureFromAPI2")
    @ResponseBody
    DxGrid searchCarByPictureFromApi2 (VidCarSearchConditionItem item);

    /**
     * 保存车辆列表详情
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VidCarListItem item, @RequestParam(value = "personPhoto",required = false) MultipartFile carListPictureFile);

    /**
     * 车辆分配到车辆组
     */
    @RequestMapping(params = "saveCarToCarCroup")
    @ResponseBody
    ZKResultMsg saveCarToCarCroup(@RequestParam("groupId") String groupId, @RequestParam("carId") String carId);

    /**
     * 删除车辆
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 车牌重名校验
     */
    @RequestMapping(params = "isNotExist")
    @ResponseBody
    boolean isNotExist(@RequestParam(value = "license", required = false) String license);

    /**
     * 获取车辆品牌下拉列表
     */
    @RequestMapping(params = "getCarBrandList")
    @ResponseBody
    ZKResultMsg getCarBrandList();

    /**
     * 车牌模糊查询
     */
    @RequestMapping(params = "getAllCarList")
    @ResponseBody
    ZKResultMsg getAllCarList(VidCarListItem item);

    /**
     * Takes no parameters. The returned String is sent as the raw response body instead of being
     * resolved as a view name.
     */
    @RequestMapping(params = "getCarListPicture")
    @ResponseBody
    String getCarListPicture();

    /**
     * Overloads the view-returning searchCarByPictureFromApi1 but maps to a different key,
     * searchCarByPictureFromAPI, without the trailing 1. Java tells the two methods apart by
     * parameter list, and Spring tells them apart by params key. Only POST matches. The upload
     * field is optional, so the file may be null.
     */
    @RequestMapping(params = "searchCarByPictureFromAPI", method = RequestMethod.POST)
    @ResponseBody
    ZKResultMsg searchCarByPictureFromApi1( @RequestParam(value = "uploadImage",required = false) MultipartFile carSearchImageCaptureFile);

    /**
     * Like getCarListPicture, this is a no-argument call whose String result is written directly
     * as the body.
     */
    @RequestMapping(params = "getCarSearchImageCapture")
    @ResponseBody
    String getCarSearchImageCapture();

}
