package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationLinkingDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationLinkingvisionItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationLinkingDeviceServiceImpl implements IspIntegrationLinkingDeviceService {

    @Override
    public ZKResultMsg findIspIntegrationById(String guid) {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.findIspIntegrationById");
    }

    @Override
    public ZKResultMsg saveItem(IspIntegrationLinkingvisionItem item) {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.saveItem");
    }

    @Override
    public List<IspIntegrationLinkingvisionItem> getByCondition(IspIntegrationLinkingvisionItem item) {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.getByCondition");
    }

    @Override
    public ZKResultMsg delItem(String guid) {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.delItem");
    }

    @Override
    public ZKResultMsg searchDev() {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.searchDev");
    }

    @Override
    public ZKResultMsg checkVidLicenses() {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.checkVidLicenses");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationLinkingDeviceService.getItemsByPage");
    }
}
