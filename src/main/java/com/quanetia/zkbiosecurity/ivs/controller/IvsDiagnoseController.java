/*
 * Implements the IvsDiagnoseRemote endpoints for the diagnosis page: rendering its view, listing
 * edge devices, and triggering network or API diagnostics through IvsDiagnoseService. The diagnose
 * handlers pass the current request, inherited from BaseController, along with the client id. Once
 * the service call returns, they answer with a fresh ZKResultMsg that carries no diagnostic
 * result.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsDiagnoseRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsDiagnoseService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsDiagnoseController extends BaseController implements IvsDiagnoseRemote {

    @Autowired
    private IvsDiagnoseService ivsDiagnoseService;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("ivs/diagnose/diagnose");
    }

    @Override
    public ZKResultMsg getEdgeDeviceList() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // An empty IvsEdgeDeviceItem serves as the condition, so no filter field is set and the
        // list holds whatever getByCondition returns for an unfiltered query.
        List<IvsEdgeDeviceItem> edgeDeviceList = ivsEdgeDeviceService.getByCondition(new IvsEdgeDeviceItem());
        zkResultMsg.setData(edgeDeviceList);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg startNetworkDiagnose(String clientId) {
        this.ivsDiagnoseService.networkDiagnose(this.request, clientId);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg startApiDiagnose(String clientId, String deviceId) {
        // deviceId narrows the API diagnosis to one device, in addition to the clientId that the
        // network diagnosis also uses.
        this.ivsDiagnoseService.apiDiagnose(this.request, clientId, deviceId);
        return new ZKResultMsg();
    }


}
