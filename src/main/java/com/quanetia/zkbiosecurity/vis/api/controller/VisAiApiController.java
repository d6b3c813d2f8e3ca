/*
 * Serves two JSON POST endpoints under /api/vis/ai, each handing off to a visitor service. One
 * looks up a visitor's last recorded area by partial name and returns the first hit's name and
 * area name. The other turns a registration's visit time strings into dates and passes the item to
 * VisAiApiService to save. Neither method catches exceptions. Both otherwise return an
 * ApiResultMessage built with its default constructor.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiAiParam;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.vis.api.service.VisAiApiService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorLastAddrService;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/vis/ai")
public class VisAiApiController {
    //使用slf4j 方式记录日志
    private final static Logger log = LoggerFactory.getLogger(VisAiApiController.class);
    @Autowired
    private VisVisitorLastAddrService visVisitorLastAddrService;
    @Autowired
    private VisAiApiService visAiApiService;
    /**
     * The name query parameter drives the search. Of the JSON body, only username and loginType
     * are read, and only for the log line.
     */
    @RequestMapping(value = "/getVisLastAddByName", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"name","username","loginType","language"})
    public ApiResultMessage getVisLastAddByName(@RequestBody ApiAiParam apiAiParam, @RequestParam(name = "name") String name) {
        ApiResultMessage resultMessage = new ApiResultMessage();
        log.info("getVisLastAddByName start name = {}, username = {}, loginType = {} ",name,apiAiParam.getUsername(),apiAiParam.getLoginType());
        VisVisitorLastAddrItem condition = new VisVisitorLastAddrItem();
        // setLikeName asks for a partial match, so several visitors can come back; whichever the
        // service lists first is the one reported.
        condition.setLikeName(name);
        List<VisVisitorLastAddrItem> visVisitorLastAddrItemList = visVisitorLastAddrService.getByCondition(condition);
        // With a null or empty result, data stays unset and the caller gets the default message,
        // not an error.
        if(visVisitorLastAddrItemList!=null && visVisitorLastAddrItemList.size()>0){
            VisVisitorLastAddrItem visVisitorLastAddrItem = visVisitorLastAddrItemList.get(0);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name",visVisitorLastAddrItem.getName());
            jsonObject.put("areaName",visVisitorLastAddrItem.getAreaName());
            resultMessage.setData(jsonObject);
        }
        return resultMessage;
    }
    
    @RequestMapping(value = "/saveVisRegister", method = RequestMethod.POST,produces="application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"visitedEmpName","startTime","endTime"})
    public ApiResultMessage saveVisRegister(@RequestBody VisRegistrationItem registrationItem) {
        ApiResultMessage resultMessage = new ApiResultMessage();
        log.info("saveVisRegister start visEmpName = {}, Email = {}, VisitedEmpName = {}, visitedStartTime = {}, visitedEndTime = {} ",
                registrationItem.getVisEmpName(),registrationItem.getEmail(),registrationItem.getVisitedEmpName()
                ,registrationItem.getVisitedStartTime(),registrationItem.getVisitedEndTime());

        // The visit window arrives as strings, and both valid* date fields are filled from them
        // here, before the save, so the service receives both forms.
        registrationItem.setValidStartTime(DateUtil.stringToDate(registrationItem.getVisitedStartTime()));
        registrationItem.setValidEndTime(DateUtil.stringToDate(registrationItem.getVisitedEndTime()));
        // The message returned carries nothing from the save, and any exception from the service
        // propagates out of this handler.
        visAiApiService.saveVisRegister(registrationItem);
        return resultMessage;
    }
}
