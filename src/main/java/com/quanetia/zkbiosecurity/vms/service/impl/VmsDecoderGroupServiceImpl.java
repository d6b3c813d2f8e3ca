package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderGroupService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderGroupItem;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDecoderGroupService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDecoderGroupServiceImpl implements VmsDecoderGroupService {

    @Override
    public boolean saveItem(VmsDecoderGroupItem item) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public List<VmsDecoderGroupItem> getByCondition(VmsDecoderGroupItem item) {
        throw new UnsupportedOperationException("VmsDecoderGroupService.getByCondition");
    }

    @Override
    public VmsDecoderGroupItem getItemById(String id) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public Pager getDecoderGroupsByPage(VmsDecoderGroupItem item, int offset, int length) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(offset, length);
    }

    @Override
    public List<TreeItem> getGroupTree() {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsDecoderGroupService.getItemsByPage");
    }
}
