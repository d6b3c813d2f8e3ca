package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisGateRTMonitorService;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import org.springframework.stereotype.Service;

@Service
public class SisGateRTMonitorServiceImpl implements SisGateRTMonitorService {

    @Override
    public JSONObject getEventData(String up_area_id) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.getEventData");
    }

    @Override
    public JSONObject getDevStateData(String up_area_id) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.getDevStateData");
    }

    @Override
    public void addRTEventToClient(SisGateTransactionItem data) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.addRTEventToClient");
    }

    @Override
    public void addRTDevStateToClient(JSONObject data) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.addRTDevStateToClient");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisGateRTMonitorService.getItemsByPage");
    }
}
