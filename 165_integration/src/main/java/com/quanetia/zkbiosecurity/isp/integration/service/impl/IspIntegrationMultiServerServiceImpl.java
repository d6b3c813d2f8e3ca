package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.isp.integration.dto.MultiServerDTO;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationMultiServerService;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationMultiServerServiceImpl implements IspIntegrationMultiServerService {

    @Override
    public String licenseCheck() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.licenseCheck");
    }

    @Override
    public void initMultiServer() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.initMultiServer");
    }

    @Override
    public void changeEnableMultiServer(MultiServerDTO multiServer) {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.changeEnableMultiServer");
    }

    @Override
    public String testPrimaryConnect(String ip, String port) {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.testPrimaryConnect");
    }

    @Override
    public MultiServerDTO getLocalInfo() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.getLocalInfo");
    }

    @Override
    public String getLocalServerId() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.getLocalServerId");
    }

    @Override
    public Map<String, String> getPriorityMapping() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.getPriorityMapping");
    }

    @Override
    public void savePriorityMapping(Map<String, String> priorityMapping) {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.savePriorityMapping");
    }

    @Override
    public List<SelectItem> getPriorityList() {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.getPriorityList");
    }

    @Override
    public void enableMultiServer(MultiServerDTO multiServer) {
        throw new UnsupportedOperationException("IspIntegrationMultiServerService.enableMultiServer");
    }
}
