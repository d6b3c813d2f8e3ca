/*
 * Starts and stops elevator destination-control timers by sending the server id to one of six
 * vendor timer services, chosen by the value of the server's "serverType" parameter.
 * startEleDCSTimers stops before it starts, so calling it again for the same server goes through
 * stop first. Every parameter named serverType triggers a dispatch, so duplicate entries would
 * start or stop more than once. No executor is passed in or stored in the runner's map here; the
 * vendor services get only the server id.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.hitachi.IspIntegrationHitachiTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.kone.IspIntegrationKoneTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.mitsubishi.IspIntegrationMitsubishiTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.mitsubishi.elsgw.IspIntegrationMitsubishiELSGWTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.otis.IspIntegrationOtisTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.schindler.IspIntegrationSchindlerTimerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerParamItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 电梯控制线程
 */

@Component
public class ElevatorDCSSynchinizeDataTask {

    /**
     * Each vendor service is optional. If the bean for the selected type is absent, its field is
     * null and the dispatch throws NullPointerException.
     */
    @Autowired(required = false)
    private IspIntegrationKoneTimerService ispIntegrationKoneTimerService;

    @Autowired(required = false)
    private IspIntegrationHitachiTimerService ispIntegrationHitachiTimerService;

    @Autowired(required = false)
    private IspIntegrationMitsubishiTimerService ispIntegrationMitsubishiTimerService;

    @Autowired(required = false)
    private IspIntegrationMitsubishiELSGWTimerService ispIntegrationMitsubishiELSGWTimerService;

    @Autowired(required = false)
    private IspIntegrationSchindlerTimerService ispIntegrationSchindlerTimerService;

    @Autowired(required = false)
    private IspIntegrationOtisTimerService ispIntegrationOtisTimerService;

    protected void startEleDCSTimers(final IspIntegrationServerItem ispIntegrationServerItem) {
        // Stopping first means a repeated call for one server does not rely on the vendor start to
        // deal with a timer that is already running.
        this.stopEleDCSDataTask(ispIntegrationServerItem);
        this.startEleDCSDataTask(ispIntegrationServerItem);
    }

    public void startEleDCSDataTask(final IspIntegrationServerItem ispIntegrationServerItem) {
        // A null parameter list throws NullPointerException at the loop.
        List<IspIntegrationServerParamItem> ispIntegrationServerParam = ispIntegrationServerItem.getIspIntegrationServerParam();
        for (IspIntegrationServerParamItem serverParam : ispIntegrationServerParam) {
            if ("serverType".equals(serverParam.getParamName())) {
                // A null paramValue throws NullPointerException in the switch, and a value such as
                // "abc" matches no case and is ignored without a log. Example: serverType=otis
                // calls only the Otis service's start with the server id.
                switch (serverParam.getParamValue()) {
                    case "kone":
                        ispIntegrationKoneTimerService.start(ispIntegrationServerItem.getId());
                        break;
                    case "mitsubishi":
                        ispIntegrationMitsubishiTimerService.start(ispIntegrationServerItem.getId());
                        break;
                    case "mitsubishiELSGW":
                        ispIntegrationMitsubishiELSGWTimerService.start(ispIntegrationServerItem.getId());
                        break;
                    case "hitachi":
                        ispIntegrationHitachiTimerService.start(ispIntegrationServerItem.getId());
                        break;
                    case "schindler":
                        ispIntegrationSchindlerTimerService.start(ispIntegrationServerItem.getId());
                        break;
                    case "otis":
                        ispIntegrationOtisTimerService.start(ispIntegrationServerItem.getId());
                        break;
                }
            }
        }
    }

    /**
     * Mirrors startEleDCSDataTask case by case. Both switches must list the same vendors, or a
     * type that can be started could never be stopped.
     */
    public void stopEleDCSDataTask(final IspIntegrationServerItem ispIntegrationServerItem) {
        List<IspIntegrationServerParamItem> ispIntegrationServerParam = ispIntegrationServerItem.getIspIntegrationServerParam();
        for (IspIntegrationServerParamItem serverParam : ispIntegrationServerParam) {
            if ("serverType".equals(serverParam.getParamName())) {
                // An unknown type stops nothing.
                switch (serverParam.getParamValue()) {
                    case "kone":
                        ispIntegrationKoneTimerService.stop(ispIntegrationServerItem.getId());
                        break;
                    case "mitsubishi":
                        ispIntegrationMitsubishiTimerService.stop(ispIntegrationServerItem.getId());
                        break;
                    case "mitsubishiELSGW":
                        ispIntegrationMitsubishiELSGWTimerService.stop(ispIntegrationServerItem.getId());
                        break;
                    case "hitachi":
                        ispIntegrationHitachiTimerService.stop(ispIntegrationServerItem.getId());
                        break;
                    case "schindler":
                        ispIntegrationSchindlerTimerService.stop(ispIntegrationServerItem.getId());
                        break;
                    case "otis":
                        ispIntegrationOtisTimerService.stop(ispIntegrationServerItem.getId());
                        break;
                }
            }
        }
    }
}
