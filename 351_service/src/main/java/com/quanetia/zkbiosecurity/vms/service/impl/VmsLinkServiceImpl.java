package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.vms.dao.VmsLinkDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLinkService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLinkServiceImpl implements VmsLinkService {

    @Autowired
    private VmsLinkDao vmsLinkDao;

    @Override
    public VmsLinkItem saveItem(VmsLinkItem item) {
        throw new UnsupportedOperationException("VmsLinkService.saveItem");
    }

    @Override
    public List<VmsLinkItem> getByCondition(VmsLinkItem item) {
        throw new UnsupportedOperationException("VmsLinkService.getByCondition");
    }

    @Override
    public VmsLinkItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsLinkService.getItemById");
    }

    @Override
    public JSONArray getLinkList() {
        throw new UnsupportedOperationException("VmsLinkService.getLinkList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsLinkService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsLinkDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
