/*
 * Lists the integration platform's servers and their parameters for access control by passing each
 * request to AccGetIspIntegrationService when that bean exists. When it does not, the methods
 * return an empty page or an empty JSON object.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccGetIspIntegrationService;
import com.quanetia.zkbiosecurity.acc.service.AccIspIntegrationService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4IspIntegrationSelectServerItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The servers of the integration platform (its own module) that access control connects to; with
 * that module absent there are none.
 */
@Service
public class AccIspIntegrationServiceImpl implements AccIspIntegrationService {

    /**
     * Because the bean is optional, this field stays null when no AccGetIspIntegrationService bean
     * exists, and both methods test for that before calling it.
     */
    @Autowired(required = false)
    private AccGetIspIntegrationService accGetIspIntegrationService;

    @Override
    public Pager getServerItemsByPage(Acc4IspIntegrationSelectServerItem accSelectServerItem, int pageIndex, int pageSize) {
        Pager pager;
        // With no delegate the caller still gets a pager that echoes the requested index and size,
        // with an empty list as its data.
        if (accGetIspIntegrationService == null) {
            pager = new Pager(pageIndex, pageSize);
            pager.setData(new ArrayList<>());
        } else {
            pager = accGetIspIntegrationService.getServerItemsByPage(accSelectServerItem.getPlatformName(), pageIndex, pageSize);
            // The delegate's rows are replaced by property copies of type
            // Acc4IspIntegrationSelectServerItem, so callers always see acc's own view type.
            pager.setData(ModelUtil.copyListProperties(pager.getData(), Acc4IspIntegrationSelectServerItem.class));
        }
        return pager;
    }

    @Override
    public JSONObject getIspIntegrationParamInfoByServerId(String serverId) {
        // A missing delegate and a null answer from it both produce an empty JSONObject, so
        // callers never receive null.
        Map<String, String> params = accGetIspIntegrationService == null ? null : accGetIspIntegrationService.getIspIntegrationParamInfoByServerId(serverId);
        JSONObject info = new JSONObject();
        if (params != null) {
            info.putAll(params);
        }
        return info;
    }
}
