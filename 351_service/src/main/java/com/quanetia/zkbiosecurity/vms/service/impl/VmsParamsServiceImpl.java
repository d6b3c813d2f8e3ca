package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsParamsService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsParamsServiceImpl implements VmsParamsService {

    @Override
    public ZKResultMsg saveItem(Map<String,String> mapParams) {
        throw new UnsupportedOperationException("VmsParamsService.saveItem");
    }

    @Override
    public Map<String,String> getVmsParams() {
        throw new UnsupportedOperationException("VmsParamsService.getVmsParams");
    }

    @Override
    public void setServerPathForNVR(String serverPath) {
        throw new UnsupportedOperationException("VmsParamsService.setServerPathForNVR");
    }

    @Override
    public void saveParam(String codeType,String value) {
        throw new UnsupportedOperationException("VmsParamsService.saveParam");
    }
}
