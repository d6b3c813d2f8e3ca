/*
 * Declares the Spring MVC endpoints that manage contact book administrators by device, under one
 * path with a request parameter choosing the handler. Persons are added, removed and listed
 * against a device id. getLevelPerson and getPersonSelectLevel feed the selection grids, while
 * adminTabIconManage and isExistContactBookAdmin also key off a device id. Only index renders a
 * view; the rest write their result into the response body.
 */
package com.quanetia.zkbiosecurity.videoIntercom.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonByContactBookItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonSelectContactBookItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 联系人管理员
 *
 */
@RequestMapping("/videoIntercomPersonByContactBook.do")
public interface VideoIntercomPersonByContactBookRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VideoIntercomPersonByContactBookItem vo);

    /**
     * deptIds is the only optional parameter; leaving out deviceId, personIds or type makes Spring
     * reject the request.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson(@RequestParam("deviceId") String deviceId, @RequestParam("personIds") String personIds,
						  @RequestParam(value = "deptIds",required = false) String deptIds, @RequestParam("type") String type);

    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson(@RequestParam("deviceId") String deviceId, @RequestParam("personIds") String personIds);

    @RequestMapping(params = "getLevelPerson")
    @ResponseBody
    DxGrid getLevelPerson(VideoIntercomPersonListItem vo);

    @RequestMapping(params = "getPersonSelectLevel")
    @ResponseBody
    DxGrid getPersonSelectLevel(VideoIntercomPersonSelectContactBookItem vo);

    /**
     * All five parameters are required, including both personIds and personPin, so a request must
     * send each one, even if its value is empty.
     */
    @RequestMapping(params = "adminTabIconManage")
    @ResponseBody
    ZKResultMsg adminTabIconManage(@RequestParam("deviceId") String deviceId, @RequestParam("personIds") String personIds, @RequestParam("personPin") String personPin,
								   @RequestParam("tabIconStatus") String tabIconStatus, @RequestParam("type") String type);

    @RequestMapping(params = "isExistContactBookAdmin")
    @ResponseBody
    ZKResultMsg isExistContactBookAdmin(@RequestParam("deviceId") String deviceId);
}
