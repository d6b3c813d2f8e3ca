package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInterfaceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationInterfaceItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationInterfaceServiceImpl implements IspIntegrationInterfaceService {

    @Override
    public IspIntegrationInterfaceItem saveItem(IspIntegrationInterfaceItem itemApi) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.saveItem");
    }

    @Override
    public IspIntegrationInterfaceItem getItemById(String ifaceId) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.getItemById");
    }

    @Override
    public List<IspIntegrationInterfaceItem> getByCondition(IspIntegrationInterfaceItem param) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.getByCondition");
    }

    @Override
    public Tree getApiTree(String code) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.getApiTree");
    }

    @Override
    public IspIntegrationInterfaceItem findIspIntegrationInterfaceById(String ifaceId) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.findIspIntegrationInterfaceById");
    }

    @Override
    public Pager selectInterface(IspIntegrationInterfaceItem param, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.selectInterface");
    }

    @Override
    public IspIntegrationInterfaceItem getItemByCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.getItemByCode");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationInterfaceService.getItemsByPage");
    }
}
