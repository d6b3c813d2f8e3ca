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
        throw new UnsupportedOperationException("VmsPreviewService.getCruiseInfoByPage");
    }

    @Override
    public ZKResultMsg saveCruise(VmsCruiseInfoItem item) {
        throw new UnsupportedOperationException("VmsPreviewService.saveCruise");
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
