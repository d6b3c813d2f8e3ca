package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsGroupService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGroupService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGroupServiceImpl implements VmsGroupService {

    @Override
    public Pager getGroupsByPage(VmsGroupItem item, int page, int rows) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(page, rows);
    }

    @Override
    public void changeBioUrl() {
        throw new UnsupportedOperationException("VmsGroupService.changeBioUrl");
    }

    @Override
    public void login() {
        throw new UnsupportedOperationException("VmsGroupService.login");
    }

    @Override
    public ZKResultMsg saveItem(VmsGroupItem item) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public VmsGroupItem validateName(String name) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public VmsGroupItem getItemById(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public List<TreeItem> getGroupTree() {
        // held by the video server, reached through its native library (not here): it does not answer
        return new java.util.ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsGroupService.getItemsByPage");
    }
}
