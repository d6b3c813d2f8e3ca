/*
 * Exposes two JSON endpoints under /api/authCloud that return area records wrapped in a success
 * result message. The first lists every area through the area service, together with a count. The
 * second reads paging and a text filter from the request message's content map and hands them to
 * the cloud API service, which builds the reply. The controller keeps no state of its own beyond
 * the two injected services.
 */
package com.quanetia.zkbiosecurity.auth.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.api.service.AuthCloudApiService;
import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppAreaItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/authCloud")
public class AuthCloudApiController {

    private static final Logger log = LoggerFactory.getLogger(AuthCloudApiController.class);

    @Autowired
    private AuthCloudApiService authCloudApiService;

    @Autowired
    private AuthAreaService authAreaService;

    @ResponseBody
    @RequestMapping(value = "/getAreaList")
    public ZKResultMsg getAreaList(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        //不传父级，获取所有的区域
        AuthAreaItem condition = new AuthAreaItem();
        // An empty condition sets no fields, so the query is not narrowed and returns every area.
        List<AuthAreaItem> authAreaItems = authAreaService.getByCondition(condition);

        JSONObject treeData = new JSONObject();
        // The total is the size of the returned list, so it always matches the length of data;
        // with no areas it is 0 and data is an empty list.
        treeData.put("total",authAreaItems.size());
        treeData.put("data",authAreaItems);

        zkResultMsg.setData(treeData);
        return zkResultMsg;
    }

    @ResponseBody
    @RequestMapping(value = "/getAreaByFilter")
    public ZKResultMsg getAreaByFilter(@RequestBody ZKMessage zkMessage) {
        // A missing page or pageSize falls back to 1 and 20, so content without these keys yields
        // the first page of 20 items.
        int page = MapUtils.getInteger(zkMessage.getContent(),"page",1);
        int pageSize = MapUtils.getInteger(zkMessage.getContent(),"pageSize", 20);
        String filter = MapUtils.getString(zkMessage.getContent(),"filter");
        AuthAppAreaItem condition = new AuthAppAreaItem();
        String parentId = MapUtils.getString(zkMessage.getContent(), "parentId");
        if(StringUtils.isNotBlank(parentId)) {
            condition.setParentId(parentId);
        }
        // The filter is null when its key is absent and is passed on as is, together with the
        // resolved page numbers.
        return authCloudApiService.getAreaByFilter(filter,page,pageSize);
    }
}
