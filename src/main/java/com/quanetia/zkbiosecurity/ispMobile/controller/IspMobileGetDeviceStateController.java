/*
 * Answers mobile requests for door states. It authenticates the caller, takes the resolved
 * subject's area ids, and asks IspMobileGetAccDeviceService for the state of the given doors
 * within those areas. The service's JSON array is mapped element by element into
 * IspMobileAccDoorStateReturnData objects carrying id, door state and alarm level. Only
 * operatorType 1 is handled; other values return a message with no data.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccDeviceService;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileAccDoorStateReturnData;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ispMobile/getDeviceState.do")
public class IspMobileGetDeviceStateController extends BaseController{

    /**
     * 获取所有门状态信息
     * @param sessionId access_token
     * @param operatorType 操作类型
     * @param deviceIds 	门的Id，多个之间用","分割
     * @return IspMobileResultMessage
     */
    @RequestMapping(params = "getAccDoorState", method = RequestMethod.POST)
    public IspMobileResultMessage<List<IspMobileAccDoorStateReturnData>> getAccDoorState(
            @RequestParam(value="sessionId",required = true) String sessionId,
            @RequestParam(value="operatorType",required = true) Integer operatorType,
            @RequestParam(value="deviceIds",required = true) String deviceIds){
        IspMobileResultMessage<List<IspMobileAccDoorStateReturnData>> resultMessage=new IspMobileResultMessage<>();
        // Both services are looked up from the Spring context on each call rather than held in
        // fields.
        AuthSessionProvider authSessionProvider = SpringUtil.getBean(AuthSessionProvider.class);
        IspMobileGetAccDeviceService ispMobileGetAccDeviceService =SpringUtil.getBean(IspMobileGetAccDeviceService.class);
        // The sessionId parameter is tried first and the access_token header second. If neither
        // maps to a subject, the call fails with the not-logged-in code before any device query
        // runs.
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(sessionId);
        if(securitySubject==null){
            securitySubject =authSessionProvider.getSecuritySubject(request.getHeader("access_token"));
        }
        if(securitySubject==null){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_MANAGER_NOT_LOGIN);
        }
        // The subject's area ids are passed along with the door ids, scoping the lookup to the
        // caller's areas.
        Set<String> areaIds = securitySubject.getAreaIds();
        if(operatorType!=null){
            // 1：获取门状态
            switch (operatorType){
                case 1:
                    List<IspMobileAccDoorStateReturnData> stateReturnDatas=new ArrayList();
                    // deviceIds is a comma-separated list of door ids. An empty string still
                    // arrives despite required = true, and it raises the door-id error.
                    if(StringUtils.isNotEmpty(deviceIds)){
                        ZKResultMsg msg=ispMobileGetAccDeviceService.getDoorState(deviceIds, new ArrayList<>(areaIds));
                        // When the service returns no data, resultMessage keeps null data rather
                        // than an empty list.
                        if(msg.getData()!=null){
                            // The data is cast to a fastjson JSONArray whose elements are
                            // JSONObjects; a missing doorState or alarmLevel key yields null in
                            // the returned object.
                            JSONArray jsonArray=(JSONArray)msg.getData();
                            for(int i=0;i<jsonArray.size();i++){
                                JSONObject accDoorState=(JSONObject)jsonArray.get(i);
                                IspMobileAccDoorStateReturnData returnData=new IspMobileAccDoorStateReturnData();
                                returnData.setId(accDoorState.getString("id"));
                                returnData.setDoorState(accDoorState.getInteger("doorState"));
                                returnData.setAlarmLevel(accDoorState.getShort("alarmLevel"));
                                stateReturnDatas.add(returnData);
                            }
                            resultMessage.setData(stateReturnDatas);
                        }
                    }else{
                        throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_DOOR_ID_CANNOT_EMPTY);
                    }
                    break;
            }
        }
        return resultMessage;
    }
}
