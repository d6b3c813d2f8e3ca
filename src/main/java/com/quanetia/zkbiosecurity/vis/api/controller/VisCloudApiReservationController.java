/*
 * Offers one POST endpoint that reports whether a car plate is blacklisted for reservations. It
 * reads carPlate from the ZKMessage content, asks VisReservationService, puts the boolean in as
 * data and localizes the result through I18nUtil. Any exception becomes a fail message carrying
 * the exception text.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/visReservation")
public class VisCloudApiReservationController {

    private static final Logger log = LoggerFactory.getLogger(VisCloudApiReservationController.class);

    @Autowired
    private VisReservationService visReservationService;

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping(value = "/checkBlackCarPlate", method = RequestMethod.POST, produces = "application/json")
    public ZKResultMsg checkBlackCarPlate(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg rs = new ZKResultMsg();
        try {
            String carPlate = MapUtils.getString(zkMessage.getContent(), "carPlate");
            boolean blackCarPlate = visReservationService.checkBlackCarPlate(carPlate);
            rs.setData(blackCarPlate);
            // A blacklisted plate still comes back as a normal result with data true. The only
            // difference is the added localized vis_message_cannotSaveVis text.
            if (blackCarPlate) {
                rs.setMsg(I18nUtil.i18nCode("vis_message_cannotSaveVis"));
            }
            return I18nUtil.i18nMsg(rs);
        } catch (Exception e) {
            return ZKResultMsg.getFailMsg(e.getMessage());
        }
    }

}
