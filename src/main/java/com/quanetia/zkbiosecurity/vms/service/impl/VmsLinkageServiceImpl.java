package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkageService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkageItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLinkageService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLinkageServiceImpl implements VmsLinkageService {

    @Override
    public Pager getItemsByPage(VmsLinkageItem item, int page, int rows) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(page, rows);
    }

    @Override
    public boolean saveLinkage(VmsLinkageItem item,String operator) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public boolean setLinkageEnable(String linkageId,int enable) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public JSONObject getItemById(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public List<TreeItem> getAlarmSourceTree(int eventType, String deviceSn) {
        // held by the video server, reached through its native library (not here): it does not answer, so no source is listed
        return new java.util.ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsLinkageService.getItemsByPage");
    }
}
