/*
 * Serves the mobile client's access-control door endpoints: a paged door list and remote door
 * commands over POST, plus a STOMP message handler. Both POST handlers delegate to the device
 * service. The list handler first decides which identifier to pass, either the web session id or
 * the access_token header, then repackages the returned Pager into the mobile pager type. The
 * command handler validates its inputs, maps a numeric operation code onto a command name and
 * reshapes the service's ZKResultMsg into the mobile result message.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccLevelService;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileAccDoorVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler shares one URL, and Spring picks the method by the request parameter named in its
 * params attribute, such as getAccDoorList or rtOperatorFloor.
 */
@RestController
@RequestMapping("/ispMobile/accDevice.do")
public class IspMobileAccDeviceController extends BaseController {

    @Autowired(required = false)
    private IspMobileGetAccDeviceService ispMobileGetAccDeviceService;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Autowired
    private IspMobileGetAccLevelService ispMobileGetAccLevelService;

    /**
     * Matched when a POST to the shared URL carries a getAccDoorList parameter; pageNo, pageSize
     * and the alias filter are all optional and reach the service unchanged, null included.
     */
    @RequestMapping(params="getAccDoorList",method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileAccDoorVo>>> accDoorList(@RequestParam(value="pageNo",required =false) Integer pageNo,
                                                                                    @RequestParam(value="pageSize",required =false) Integer pageSize,
                                                                                    @RequestParam(value="likeDeviceAlias",required =false) String likeDeviceAlias) {
        IspMobilePagerVo<List<IspMobileAccDoorVo>> ispMobilePagerVo = new IspMobilePagerVo<List<IspMobileAccDoorVo>>();
        SecuritySubject securitySubject=authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId=request.getSession().getId();
        // no web session subject: fall back to the mobile access token
        if (securitySubject==null) sessionId= request.getHeader("access_token");
       // sessionId holds the session id when a subject was found for it, otherwise the
       // access_token header value, which is null if that header is absent.
       Pager doorInfo4IspMobileItems= ispMobileGetAccDeviceService.getAccDoorList(sessionId,pageNo,pageSize,likeDeviceAlias);
       // When the pager has no data the response leaves data unset, but page, size and total are
       // still copied below.
       if (doorInfo4IspMobileItems.getData()!=null){
           // Converts the service's items into IspMobileAccDoorVo objects so the response is typed
           // on the mobile view class.
           List<IspMobileAccDoorVo> mobileAccDoorVos= ModelUtil.copyListProperties(doorInfo4IspMobileItems.getData(), IspMobileAccDoorVo.class);
           ispMobilePagerVo.setData(mobileAccDoorVos);
       }
       ispMobilePagerVo.setPage(doorInfo4IspMobileItems.getPage());
       ispMobilePagerVo.setSize(doorInfo4IspMobileItems.getSize());
       ispMobilePagerVo.setTotal(doorInfo4IspMobileItems.getTotal());
       return new IspMobileResultMessage<IspMobilePagerVo<List<IspMobileAccDoorVo>>>(ispMobilePagerVo);

    }

    /**
     * Matched on a rtOperatorFloor parameter; a present but empty doorIds or a null opType is
     * turned into the module's own error codes by the checks below.
     */
    @RequestMapping(params = "rtOperatorFloor", method = RequestMethod.POST)
    public IspMobileResultMessage rtOpenFloor(@RequestParam(value = "doorIds", required = true) String doorIds,
                                       @RequestParam(value = "opType", required = true) Integer opType,
                                       @RequestParam(value = "openInterval", required = false) String openInterval) {
        IspMobileResultMessage message=new IspMobileResultMessage();


        if (StringUtils.isEmpty(doorIds)){
            throw new ZKAuthException(IspMobileResultErrorCodeContans.USER_DOOR_ID_CANNOT_EMPTY);
        }
        if (opType==null){
            throw new ZKAuthException(IspMobileResultErrorCodeContans.USER_DOOR_OP_TYPE_CANNOT_EMPTY);
        }
        ZKResultMsg resultMsg=new ZKResultMsg();
        // Codes 1 to 8 map to open, close, lock, unlock, normal-open, cancel-alarm, enable
        // normal-open and disable normal-open; any other code matches no case, so the ZKResultMsg
        // created just above is what gets copied into the reply.
        switch (opType){
            case 1:
                // Only opening needs an interval, and trimming first means a value of spaces only
                // becomes empty and fails the check; the other codes pass openInterval on
                // untrimmed and possibly null.
                openInterval=StringUtils.trim(openInterval);
                if (StringUtils.isEmpty(openInterval)) throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_DOOR_OP_TYPE_OPENINTERVAL_CANNOT_EMPTY);
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"openDoor");
                break;
            case  2:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"closeDoor");
                break;
            case  3:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"lockDoor");
                break;
            case  4:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"unLockDoor");
                break;
            case  5:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"normalOpenDoor");
                break;
            case  6:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"cancelAlarm");
                break;
            case  7:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"enableNormalOpenDoor");
                break;
            case  8:
                resultMsg=ispMobileGetAccDeviceService.operatorDoor(doorIds,openInterval,"disableNormalOpenDoor");
                break;
        }
        message.setRet(resultMsg.getRet());
        // Serialises msg to JSON, then removes double quotes, ASCII semicolons and full-width
        // semicolons, so a msg of ok; is first rendered with surrounding quotes and ends up as ok.
        message.setMessage(JSONObject.toJSONString(resultMsg.getMsg()).replaceAll("\"","").replaceAll(";","").replaceAll("；",""));
        message.setData(resultMsg.getData());
        return message;
    }

    @MessageMapping("/ispMobileAccRTMonitor/getDevState")
    @SendTo("/topic/ispMobileAccRTMonitor/getDevState")
    public Object getDevState(String params){
        JSONObject data = new JSONObject();
        return data;
    }


}
