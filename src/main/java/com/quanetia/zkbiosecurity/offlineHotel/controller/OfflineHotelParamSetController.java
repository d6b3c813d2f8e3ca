/*
 * Serves the offline hotel parameter-settings page and its AJAX calls. Page handlers load the
 * parameter map from OfflineHotelParamSetService into request attributes for one shared view, and
 * the save handlers pass the submitted form map back to the same service. The currency handlers
 * return the service's result messages unchanged. Photo upload stores an image on the server and
 * returns its path.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelParamSetRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线酒店参数设置
 */
@Controller
public class OfflineHotelParamSetController extends BaseController implements OfflineHotelParamSetRemote {

    /**
     * Single source of the parameter map read by index, add and getParams, and the target of the
     * writes made by save and saveMap.
     */
    @Autowired
    private OfflineHotelParamSetService offlineHotelParamsetService;

    /**
     * 语言
     */
    @Value("${system.language}")
    private String language;

    /**
     * Fills the settings view with the stored parameters, the configured system language and the
     * text I18nUtil returns for the offlineHotel_new_base_currencySet key.
     */
    @Override
    @RequiresPermissions("offlineHotel:paramSet")
    public ModelAndView index() {
        // 获取酒店参数
        Map<String, String> hotelParams = offlineHotelParamsetService.getHotelParams();
        request.setAttribute("offlineHotelParams", hotelParams);
        request.setAttribute("language", language);
        request.setAttribute("newCurrencySet", I18nUtil.i18nCode("offlineHotel_new_base_currencySet"));
        return new ModelAndView("offlineHotel/paramSet/offlineHotelParamSet");
    }

    /**
     * save and saveMap both hand every request parameter, as one map, to saveItem and return a
     * default result, so the two behave the same.
     */
    @Override
    @RequiresPermissions("offlineHotel:paramSet")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        offlineHotelParamsetService.saveItem(params);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions("offlineHotel:paramSet")
    public ZKResultMsg saveMap(@RequestParam Map<String, String> params) {
        offlineHotelParamsetService.saveItem(params);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getParams() {
        return new ZKResultMsg(offlineHotelParamsetService.getHotelParams());
    }

    /**
     * Renders the same view as index but adds addType and leaves out the language and currency
     * attributes; addType is optional and may be null.
     */
    @Override
    public ModelAndView add(@RequestParam(value = "addType", required = false) String addType) {
        // 获取酒店参数
        Map<String, String> hotelParams = offlineHotelParamsetService.getHotelParams();
        request.setAttribute("offlineHotelParams", hotelParams);
        request.setAttribute("addType", addType);
        return new ModelAndView("offlineHotel/paramSet/offlineHotelParamSet");
    }

    @Override
    @RequiresPermissions("offlineHotel:paramSet")
    public ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        ZKResultMsg zm = new ZKResultMsg();
        // The name is the current epoch milliseconds, an underscore and a random number from 0 to
        // 999, e.g. "<millis>_417", so two uploads in the same millisecond differ unless their
        // random parts collide.
        String fileName = System.currentTimeMillis() + "_" + new Random().nextInt(1000);
        //上传图片统一存为jpg
        if (Objects.requireNonNull(file.getOriginalFilename()).toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")) {
            String photoPath = FileUtil.saveFileToServer("offlineHotel_", "paramSet", fileName + ".jpg", file);
            zm.setData(photoPath);
        } else {
            // A rejected file gives a fail result with the message key common_op_failed, and the
            // result goes through I18nUtil.i18nMsg before it is returned.
            zm.setRet("fail");
            zm.setMsg("common_op_failed");
        }
        return I18nUtil.i18nMsg(zm);
    }

    @Override
    public ModelAndView addCurrencySetInit() {
        return new ModelAndView("offlineHotel/paramSet/editOfflineHotelSetCurrencySet");
    }

    /**
     * 添加币种
     *
     * @param currencySet 币种
     */
    @Override
    public ZKResultMsg addCurrencySet(String currencySet) {
        return offlineHotelParamsetService.addCurrencySet(currencySet);
    }

    /**
     * 存在此币种
     *
     * @param currencySet 币种
     */
    @Override
    public ZKResultMsg existCurrencySet(String currencySet) {
        return offlineHotelParamsetService.existCurrencySet(currencySet);
    }

    /**
     * 获取币种
     */
    @Override
    public ZKResultMsg getHotelSetCurrencySet() {
        return offlineHotelParamsetService.getHotelSetCurrencySet();
    }
}
