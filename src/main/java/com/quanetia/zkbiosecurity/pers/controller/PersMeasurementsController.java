/*
 * Saves a measurements item bound from the client request by handing it to the measurements
 * service and returns a translated default result.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersMeasurementsRemote;
import com.quanetia.zkbiosecurity.pers.service.PersMeasurementsService;
import com.quanetia.zkbiosecurity.pers.vo.PersMeasurementsItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PersMeasurementsController extends ExportController implements PersMeasurementsRemote {

    @Autowired
    private PersMeasurementsService persMeasurementsService;

    @Override
    public ZKResultMsg save(PersMeasurementsItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Any exception from the service propagates; the result is only translated after the save
        // returns.
        persMeasurementsService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

}
