package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsPreviewService;
import com.quanetia.zkbiosecurity.vms.vo.VmsCruiseInfoItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsPreviewService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsPreviewServiceImpl implements VmsPreviewService {

    @Override
    public Pager getCruiseInfoByPage(VmsCruiseInfoItem item, int start, int limit) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new Pager(start, limit);
    }

    @Override
    public ZKResultMsg saveCruise(VmsCruiseInfoItem item) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsPreviewService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsPreviewService.getItemsByPage");
    }
}
