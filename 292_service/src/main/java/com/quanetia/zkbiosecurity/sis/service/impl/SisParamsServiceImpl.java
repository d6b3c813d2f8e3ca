package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisParamsServiceImpl implements SisParamsService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> params) {
        throw new UnsupportedOperationException("SisParamsService.saveItem");
    }

    @Override
    public String getSisParam(String name) {
        return baseSysParamService.getValByName(name);
    }

    @Override
    public List<JSONObject> getMenu(String language) {
        throw new UnsupportedOperationException("SisParamsService.getMenu");
    }

    @Override
    public void saveDateParams(String name, String datetime) {
        throw new UnsupportedOperationException("SisParamsService.saveDateParams");
    }

    @Override
    public List<JSONObject> getMonitorMenu(String language) {
        throw new UnsupportedOperationException("SisParamsService.getMonitorMenu");
    }
}
