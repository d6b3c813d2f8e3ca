/*
 * Reads and saves the park parameters and answers several settings requests: cloud registration
 * status, the payment QR link, disk information for the photo path, the view code options and a
 * debug logging toggle. Saving stores the parameters and returns localized device operation
 * records. When cloud sync is switched on, it also pushes base data and warns if no cloud app id
 * exists. save, getPayQrcode and isRegistCloud all show the same localized registration prompt
 * when their cloud value is blank.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.enums.ParkViewEnum;
import com.quanetia.zkbiosecurity.park.remote.ParkParamsRemote;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkI18nUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 参数设置Controller
 */
@Controller
public class ParkParamsController extends BaseController implements ParkParamsRemote {

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Override
    @RequiresPermissions("park:params")
    public ModelAndView index() {

        // The whole parameter map goes to the view as "parkParams".
        Map<String,String> parkParams = parkParamsService.getParkParams();
        request.setAttribute("parkParams",parkParams);
        return new ModelAndView("park/params/parkParams");
    }

    @Override
    @RequiresPermissions("park:params:edit")
    @LogRequest(module = "park_module",object = "park_params",opType = "park_params_edit",opContent = "common_leftMenu_paramSet")
    public ZKResultMsg save(@RequestParam Map<String,String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // saveParkParams returns one record per device operation it caused, and setI18nResultList
        // replaces their texts with localized ones.
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemtList =  parkParamsService.saveParkParams(params);
        res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemtList));
        // The text must be exactly "true"; a missing key gives null and skips the cloud steps.
        if("true".equals(params.get("park.syncDataToCloud"))){
            // Base data is synced before the registration check, and a blank app id afterwards
            // only adds a warning message.
            parkParamsService.syncBaseDataToCloud();
            // an installation that the cloud has not activated sends it nothing
            if (StringUtils.isBlank(parkParamsService.registerCloud())) {
                res.setMsg(I18nUtil.i18nCode("park_parkingLotSet_registToCloud"));
            }
        }

        return res;
    }

    @Override
    public ZKResultMsg getParams() {
        // The parameter map becomes the result data, and the result message is then localized.
        ZKResultMsg res = new ZKResultMsg(parkParamsService.getParkParams());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getPayQrcode() {
        ZKResultMsg res = new ZKResultMsg();
        String paymentUrl = parkParamsService.getPaymentQR();
        if(StringUtils.isNotBlank(paymentUrl)){
            // The message is set to an empty string when a link exists, so the client sees no
            // registration prompt.
            res.setMsg("");
            res.setData(paymentUrl);
            log.info(paymentUrl);
        }else{
            res.setMsg(I18nUtil.i18nCode("park_parkingLotSet_registToCloud"));
        }
        return res;
    }

    @Override
    public ZKResultMsg isRegistCloud() {
        ZKResultMsg res  = new ZKResultMsg();
        String appId = parkParamsService.registerCloud();
        // An app id that is null, empty or whitespace counts as not registered; the data flag is
        // false and the prompt is added.
        if(StringUtils.isBlank(appId)){
            res.setData(false);
            res.setMsg(I18nUtil.i18nCode("park_parkingLotSet_registToCloud"));
        }else{
            res.setData(true);
        }
        return res;
    }

    @Override
    public ZKResultMsg getDiskInfo(@RequestParam("photoSavePath")String photoSavePath) {
        // The service builds the whole result for the given photo path.
        return parkParamsService.getDiskInfo(photoSavePath);
    }

    @Override
    public ZKResultMsg getViewCodeSelectItem() {
        // The options come from the view enum and are returned as the result data.
        List<SelectItem> selectItems = ParkViewEnum.getViewCodeSelectItem();
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg parkDebugging() {
        // This toggles the cached flag "park:logger". A value of "0" becomes "1", and any other
        // value, including a missing one, becomes "0". For example, "0" becomes "1" and "1"
        // becomes "0".
        String logger = "0";
        String parkLogger = parkCacheService.getStr("park:logger");
        if("0".equals(parkLogger)){
            logger = "1";
            // "park:logInfo" is written only when logging is switched on, and switching off leaves
            // its last value in place.
            parkCacheService.set("park:logInfo", logger,0L);
        }
        parkCacheService.set("park:logger", logger,0L);
        return new ZKResultMsg();
    }


}
