/*
 * Serves the mobile elevator-floor endpoints: listing a building's floors filtered by the caller's
 * session, and sending an open-floor command for a set of floor ids. The list path resolves a
 * session key, asks IspMobileEleFloorService for items, then copies them into view objects. The
 * open path forwards to EleFloor2OtherService and copies its ret, msg and data into the mobile
 * result wrapper.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleFloor2OtherService;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileEleFloorVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileEleFloorService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleFloorItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ispMobile/eleFloor.do")
public class IspMobileEleFloorController extends BaseController {
    @Autowired
    private IspMobileEleFloorService ispMobileEleFloorService;

    /**
     * Injected with required = false, so the context starts even when no such bean exists;
     * rtOpenFloor is the only method that uses it.
     */
    @Autowired(required = false)
    private EleFloor2OtherService eleFloor2OtherService;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    /**
     * 电梯楼层列表
     * @param buildingId 楼栋Id
     * @return List<IspMobileEleFloorVo>
     */
    @RequestMapping(params = "eleFloorList", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileEleFloorVo>> eleFloorList(String buildingId) {
        // An empty or null buildingId is rejected before any session lookup, using the building-id
        // error code.
        if (StringUtils.isEmpty(buildingId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_BUILDING_ID_CANNOT_EMPTY);
        }
        // The servlet session id is tried first. When it maps to no logged-in subject, the
        // access_token header value becomes the key passed to the service instead, so session
        // clients and token clients share this endpoint.
        SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
        String sessionId = request.getSession().getId();
        if(securitySubject==null){
            sessionId=request.getHeader("access_token");
        }
        List<IspMobileEleFloorItem> ispMobileEleFloorItems = ispMobileEleFloorService.
                getListByAuthFilter(buildingId, sessionId);
        // Converts each item into an IspMobileEleFloorVo, so only the view type reaches the
        // client.
        List<IspMobileEleFloorVo> mobileUserPermissionVos = ModelUtil.
                copyListProperties(ispMobileEleFloorItems, IspMobileEleFloorVo.class);
        return new IspMobileResultMessage<>(mobileUserPermissionVos);
    }

    /**
     * 通电
     * @param floorIds 楼层id
     * @return IspMobileResultMessage
     */
    @RequestMapping(params = "rtOpenFloor", method = RequestMethod.POST)
    public IspMobileResultMessage rtOpenFloor(@RequestParam(value = "floorIds", required = true) String floorIds) {
        IspMobileResultMessage message = new IspMobileResultMessage();
        // required = true only rejects a missing parameter; an empty floorIds value still reaches
        // this method and is stopped here.
        if (StringUtils.isEmpty(floorIds)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_BUILDING_ID_CANNOT_EMPTY);
        }
        ZKResultMsg resultMsg = eleFloor2OtherService.operateFloor("openFloor", "254", floorIds);
        // The service's ret, msg and data are copied field by field into the mobile wrapper, so
        // its outcome passes through unchanged.
        message.setRet(resultMsg.getRet());
        message.setMessage(resultMsg.getMsg());
        message.setData(resultMsg.getData());
        return message;
    }


}
