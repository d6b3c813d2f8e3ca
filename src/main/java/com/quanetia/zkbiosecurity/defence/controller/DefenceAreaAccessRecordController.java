/*
 * Serves area access monitoring in two ways. A STOMP message handler replies to its topic with a
 * result message, and two remote calls fetch place-area control data by id. The remote calls read
 * only from DefencePlaceAreaControlService and return its result unchanged as the data of a new
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.remote.DefenceAreaAccessRecordRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceAreaAccessRecordService;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAreaControlService;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAreaPersonService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaAccessCountItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaPersonItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class DefenceAreaAccessRecordController extends BaseController implements DefenceAreaAccessRecordRemote {


    @Autowired
    private DefencePlaceAreaControlService defencePlaceAreaControlService;

    @Autowired
    private DefenceAreaAccessRecordService defenceAreaAccessRecordService;

    @Autowired
    private DefencePlaceAreaPersonService defencePlaceAreaPersonService;

    /**
     * Any message sent to this destination gets a freshly built ZKResultMsg with nothing set on
     * it. The framework broadcasts that result to every subscriber of the SendTo topic.
     */
    @MessageMapping("/eventAreaAccessMonitor/pushEventTransaction")
    @SendTo("/topic/eventAreaAccessMonitor/pushEventTransaction")
    public Object getVidDeviceState(String reqData){
        ZKResultMsg msg = new ZKResultMsg();

        return msg;
    }


    @Override
    public ZKResultMsg getPlaceAreaControlInfo(String placeAreaCrtlId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The service's summary item is stored as the message data without checks, so a null from
        // the service reaches the caller as null data.
        DefenceAreaAccessCountItem defenceAreaAccessCountItem = defencePlaceAreaControlService.getPlaceAreaInfo(placeAreaCrtlId);
        zkResultMsg.setData(defenceAreaAccessCountItem);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getPlaceAreaPersonList(String placeAreaCrtlId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The person list goes back as-is; an empty list stays an empty list in the data field.
        List<DefencePlaceAreaPersonItem> defencePlaceAreaPersonItemList = defencePlaceAreaControlService.getPlaceAreaPersonList(placeAreaCrtlId);
        zkResultMsg.setData(defencePlaceAreaPersonItemList);
        return zkResultMsg;
    }


}
