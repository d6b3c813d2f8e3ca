/*
 * Spring controller for POS system parameters. index loads them for the settings page, save writes
 * them back, getParams returns them unconverted, and isEnableShow derives a flag from offline
 * mode. Four money parameters are converted when index shows them and converted back when save
 * stores them, so any new money key must be added to both lists. After a successful save, the
 * parameters are pushed to face devices.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDSystemParamRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: PosIDSystemParamController
 * @Description: 系统参数
 */
@Controller
public class PosIDSystemParamController extends BaseController implements PosIDSystemParamRemote {

    @Autowired
    private PosIDSystemParamService posIDSystemParamService;

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Autowired
    private PosIDFaceConsumeDeviceService posIDFaceConsumeDeviceService;

    @Override
    @RequiresPermissions("posid:systemParam")
    public ModelAndView index() {
        Map<String, String> posParams = posIDSystemParamService.getPosParams();
        // 单位：分 转 元
        if (posParams.containsKey("posid.highLimit")) {
            // Example: "1250" becomes 12.50, then stripTrailingZeros gives 12.5, shown as "12.5".
            // "1000" becomes 10.00, then 1E+1, and toPlainString keeps it as "10". A non-numeric
            // stored value throws NumberFormatException.
            posParams.put("posid.highLimit", new BigDecimal(posParams.get("posid.highLimit")).movePointLeft(2).stripTrailingZeros().toPlainString());
        }
        if (posParams.containsKey("posid.thresholdValue")) {
            posParams.put("posid.thresholdValue", new BigDecimal(posParams.get("posid.thresholdValue")).movePointLeft(2).stripTrailingZeros().toPlainString());
        }
        if (posParams.containsKey("posid.memberAccount")) {
            posParams.put("posid.memberAccount", new BigDecimal(posParams.get("posid.memberAccount")).movePointLeft(2).stripTrailingZeros().toPlainString());
        }
        if (posParams.containsKey("posid.consumeMaxMoney")) {
            posParams.put("posid.consumeMaxMoney", new BigDecimal(posParams.get("posid.consumeMaxMoney")).movePointLeft(2).stripTrailingZeros().toPlainString());
        }
        request.setAttribute("posParams", posParams);
        return new ModelAndView("posid/systemParam/posIDSystemParam");
    }

    @RequiresPermissions("posid:systemParam:edit")
    @LogRequest(
            module = "posid_module",
            object = "posid_systemParam",
            opType = "common_leftMenu_paramSet",
            opContent = "common_leftMenu_paramSet"
    )
    @Override
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // 单位：元 转 分
        if (params.containsKey("posid.highLimit")) {
            // Example: " 12.345 " is trimmed, moved to 1234.5 and rounded HALF_UP to 1235, so
            // "1235" is stored. "10" becomes "1000". A blank or non-numeric value throws
            // NumberFormatException before anything is saved.
            params.put("posid.highLimit", String.valueOf(new BigDecimal(params.get("posid.highLimit").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue()));
        }
        if (params.containsKey("posid.thresholdValue")) {
            params.put("posid.thresholdValue", String.valueOf(new BigDecimal(params.get("posid.thresholdValue").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue()));
        }
        if (params.containsKey("posid.memberAccount")) {
            params.put("posid.memberAccount", String.valueOf(new BigDecimal(params.get("posid.memberAccount").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue()));
        }
        if (params.containsKey("posid.consumeMaxMoney")) {
            params.put("posid.consumeMaxMoney", String.valueOf(new BigDecimal(params.get("posid.consumeMaxMoney").trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue()));
        }
        // MapUtils.getString gives null for a missing key, so only an explicit "1" enters this
        // branch. The save is then refused unless the stored posid.aliPayEnterpriseSign is exactly
        // "OK". A refusal returns before any parameter is saved, the converted money values
        // included.
        if ("1".equals(MapUtils.getString(params, "posid.aliPayEnterprise"))) {
            if (!"OK".equals(posIDSystemParamService.getValByName("posid.aliPayEnterpriseSign"))) {
                res.setRet("fail");
                res.setMsg("posid_alipay_is_enterprise_sign");
                return I18nUtil.i18nMsg(res);
            }
            // This runs before saveItem, so the consume-order update has already happened by the
            // time the parameters are written.
            posIDFaceConsumeDeviceService.updateConsumeOrderByAliDevice();
        }
        posIDSystemParamService.saveItem(params);
        // Parameters are pushed to face devices only after saveItem, so the devices receive the
        // newly stored values.
        posIDDeviceService.putSystemParamToFaceDevice();
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("posid:systemParam")
    public ZKResultMsg getParams() {
        // Unlike index, the money values come back here in their stored unit, without conversion.
        ZKResultMsg res = new ZKResultMsg(posIDSystemParamService.getPosParams());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public boolean isEnableShow(){
        // Boolean.parseBoolean treats a missing value as false. The result is therefore true
        // unless posid.offlineMode is "true" in any letter case.
        boolean offlineMode = !Boolean.parseBoolean(posIDSystemParamService.getPosParams().get("posid.offlineMode"));
        return offlineMode;
    }

}
