package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsLogAlarmService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogAlarmItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLogAlarmService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLogAlarmServiceImpl implements VmsLogAlarmService {

    @Override
    public Pager getLogsByPage(VmsLogAlarmItem item, int page, int rows) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(page, rows);
    }

    @Override
    public void changeBioUrl() {
        throw new UnsupportedOperationException("VmsLogAlarmService.changeBioUrl");
    }

    @Override
    public void login() {
        throw new UnsupportedOperationException("VmsLogAlarmService.login");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsLogAlarmService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsLogAlarmService.getItemsByPage");
    }
}
