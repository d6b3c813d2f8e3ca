/*
 * Answers the scene center dashboard's remote calls by handing each straight to the dashboard
 * service. The four count methods return the service's result message unchanged, and the car count
 * passes its type argument through. The event record lookup instead wraps the service's JSON
 * object in a new result message.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneCenterDashboardRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenterDashboardService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SceneCenterDashboardController implements SceneCenterDashboardRemote {

    @Autowired
    private SceneCenterDashboardService sceneCenterDashboardService;

    @Override
    public ZKResultMsg getDeviceStatusCount() {
        return sceneCenterDashboardService.getDeviceStatusCount();
    }


    @Override
    public ZKResultMsg getEventStatusCount() {
        return sceneCenterDashboardService.getEventStatusCount();
    }

    @Override
    public ZKResultMsg getPerManagementCount() {
        return sceneCenterDashboardService.getPerManagementCount();
    }

    @Override
    public ZKResultMsg getCarManagementCount(String type) {
        return sceneCenterDashboardService.getCarManagementCount(type);
    }

    @Override
    public ZKResultMsg getEventRecordItem(String id) {
        // The message is built here rather than by the service, so whatever JSON object the
        // service returns for the id becomes its data.
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject jsonObject = sceneCenterDashboardService.getEventRecordItem(id);
        if (Objects.nonNull(resultMsg)) {
            resultMsg.setData(jsonObject);
        }
        return resultMsg;
    }
}
