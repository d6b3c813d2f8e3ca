/*
 * Picks the face and the body analysis service from the implementations Spring injects into two
 * lists. Each server-type setting, read through AiCenterSettingService, is an index into its list.
 * Both lookups go through select, which falls back to index 0 when the setting is not a number and
 * returns null when the index is beyond the list. The face list also builds the menu, which offers
 * exactly those indexes.
 */
package com.quanetia.zkbiosecurity.ai.center.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ai.center.constants.AiCenterConstants;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterBodyConnectService;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterConnectService;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterConnectServiceStrategy;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterSettingService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 按服务器类型（aiCenter.aiServerType、aiCenter.aiBodyServerType，为已有服务实现的序号）选择人脸、人体分析服务的实现
 */
@Service
public class AiCenterConnectServiceStrategyImpl implements AiCenterConnectServiceStrategy {

    @Autowired
    private AiCenterSettingService aiCenterSettingService;

    /**
     * With required = false, the empty list from the initializer stays when no bean of the type
     * exists, so select returns null rather than failing. A stored index means a position in this
     * list, so the list's order must match the order used when the setting was saved.
     */
    @Autowired(required = false)
    private List<AiCenterConnectService> connectServices = new ArrayList<>();

    @Autowired(required = false)
    private List<AiCenterBodyConnectService> bodyConnectServices = new ArrayList<>();

    @Override
    public AiCenterConnectService getByStrategy() {
        return select(connectServices, aiCenterSettingService.getParamByName(AiCenterConstants.PARAM_SERVER_TYPE));
    }

    @Override
    public AiCenterBodyConnectService getBodyServerByStrategy() {
        return select(bodyConnectServices, aiCenterSettingService.getParamByName(AiCenterConstants.BODY_PARAM_SERVER_TYPE));
    }

    /**
     * Null, blank and signed values such as "-1" fail isNumeric and use index 0. For example, with
     * two services "1" gives the second one and "2" gives null. A digit string beyond int range
     * makes parseInt throw.
     */
    private static <T> T select(List<T> services, String type) {
        int index = StringUtils.isNumeric(type) ? Integer.parseInt(type) : 0;
        return index < services.size() ? services.get(index) : null;
    }

    /**
     * 可选的人脸服务 [{value: 序号, text: 实现名}]
     */
    @Override
    public JSONArray getAiCenterMenu() {
        JSONArray menu = new JSONArray();
        for (int i = 0; i < connectServices.size(); i++) {
            JSONObject item = new JSONObject();
            // The value is the index as text, which is the form select parses back from the saved
            // setting.
            item.put("value", String.valueOf(i));
            item.put("text", connectServices.get(i).getClass().getSimpleName());
            menu.add(item);
        }
        return menu;
    }
}
