/*
 * Exposes the hotel parameter settings through HotelParamSetService. It reads all parameters into
 * the settings page or a JSON result, saves them with or without a card check, uploads a picture
 * to the server, and lists, checks and adds currency sets. The index, both saves and the upload
 * require hotel:paramSet; the other endpoints declare no permission here. Results carrying message
 * keys pass through I18nUtil.i18nMsg before they are returned.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelParamSetRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelParamSetService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelParamSetController extends BaseController implements HotelParamSetRemote {

    @Autowired
    private HotelParamSetService hotelParamSetService;

    /**
     * Injected from the system.language property and handed to the settings page alongside the
     * parameters.
     */
    @Value("${system.language}")
    private String language;



    /**
    * 模块首页
    */
    @RequiresPermissions("hotel:paramSet")
    @Override
    public ModelAndView index() {
        Map<String, String> hotelParams = hotelParamSetService.getHotelParams();
        request.setAttribute("hotelParams", hotelParams);
        request.setAttribute("language", language);
        // The currency-set label is resolved from its i18n key on the server, so the page receives
        // text rather than a key.
        request.setAttribute("newCurrencySet", I18nUtil.i18nCode("hotel_new_base_currencySet"));
        return new ModelAndView("hotel/paramSet/hotelParamSet");
    }

    @RequiresPermissions("hotel:paramSet")
    @Override
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // When the service's card check rejects the submitted map, nothing is saved and the reply
        // fails with the hotel_base_cardRemark message key.
        if (!hotelParamSetService.isModifyCard(params)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("hotel_base_cardRemark"));
        }
        hotelParamSetService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("hotel:paramSet")
    @Override
    public ZKResultMsg saveMap(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        hotelParamSetService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getParams() {
        ZKResultMsg res = new ZKResultMsg(hotelParamSetService.getHotelParams());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ModelAndView add(@RequestParam(value = "addType", required = false) String addType) {
        Map<String, String> hotelParams = hotelParamSetService.getHotelParams();
        request.setAttribute("hotelParams", hotelParams);
        // addType is optional, so the page may receive null; it reuses the same settings view as
        // index but without the language attributes.
        request.setAttribute("addType", addType);
        return new ModelAndView("hotel/paramSet/hotelParamSet");
    }

    @Override
    public ZKResultMsg getSectionList(String sector) {
        return new ZKResultMsg(hotelParamSetService.getSectionList(sector));
    }

    @RequiresPermissions("hotel:paramSet")
    @Override
    public ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        ZKResultMsg zm = new ZKResultMsg();
        // The stored name is the current epoch milliseconds, an underscore and a random number
        // from 0 to 999, for example a millis value followed by _417.
        String fileName = System.currentTimeMillis()+"_"+new Random().nextInt(1000);
        // The lowercased original name must end in one of the listed extensions. matches() tests
        // the whole name, so photo.PNG passes and photo.png.txt fails.
        if (file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")) {
            // An accepted file is saved under hotel and paramSet with the generated name plus
            // .jpg, and the returned path becomes the result data.
            String photoPath = FileUtil.saveFileToServer("hotel", "paramSet", fileName + ".jpg", file);
            zm.setData(photoPath);
        } else {
            // A rejected name yields a fail result carrying the common_op_failed key, and no file
            // is written.
            zm.setRet("fail");
            zm.setMsg("common_op_failed");
        }

        return I18nUtil.i18nMsg(zm);
    }

    @Override
    public ModelAndView addCurrencySetInit() {
        return new ModelAndView("hotel/paramSet/editHotelSetCurrencySet");
    }

    @Override
    public ZKResultMsg addCurrencySet(String currencySet) {
        return hotelParamSetService.addCurrencySet(currencySet);
    }

    @Override
    public ZKResultMsg existCurrencySet(String currencySet) {
        return hotelParamSetService.existCurrencySet(currencySet);
    }

    @Override
    public ZKResultMsg getHotelSetCurrencySet() {
        return hotelParamSetService.getHotelSetCurrencySet();
    }
}
