package com.quanetia.zkbiosecurity.vms.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsRecordService;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsRecordService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsRecordServiceImpl implements VmsRecordService {

    @Override
    public List<TreeItem> getVmsRecordType() {
        // held by the video server, reached through its native library (not here): it does not answer
        return new java.util.ArrayList<>();
    }

    @Override
    public Map<String,Object> searchRecord(JSONObject condition) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new java.util.HashMap<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsRecordService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsRecordService.getItemsByPage");
    }
}
