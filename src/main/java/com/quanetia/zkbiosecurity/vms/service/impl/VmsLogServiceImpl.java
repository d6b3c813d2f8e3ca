package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsLogService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLogService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLogServiceImpl implements VmsLogService {

    @Override
    public Pager getLogsByPage(VmsLogItem item, int page, int rows) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(page, rows);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsLogService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsLogService.getItemsByPage");
    }
}
