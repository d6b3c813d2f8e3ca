package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkagePersonService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectPersonItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkagePersonService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGlobalLinkagePersonServiceImpl implements VmsGlobalLinkagePersonService {

    @Override
    public Pager getNoExistPerson(String linkageId, VmsGlobalLinkageSelectPersonItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkagePersonService.getNoExistPerson");
    }

    @Override
    public Pager getItemsByLinkId(VmsGlobalLinkageSelectPersonItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsGlobalLinkagePersonService.getItemsByLinkId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkagePersonService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsGlobalLinkagePersonService.getItemsByPage");
    }
}
