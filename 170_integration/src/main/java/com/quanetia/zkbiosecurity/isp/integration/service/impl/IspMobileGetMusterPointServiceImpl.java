package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetMusterPointService;
import com.quanetia.zkbiosecurity.isp.integration.vo.MusterPointReport4IspMobileItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileGetMusterPointServiceImpl implements IspMobileGetMusterPointService {

    @Override
    public List<MusterPointReport4IspMobileItem> getMusterPointReportByPersonPin(String operatorId, String signPointId) {
        throw new UnsupportedOperationException("IspMobileGetMusterPointService.getMusterPointReportByPersonPin");
    }

    @Override
    public ZKResultMsg checkInForMobile(String operatorId, String signPointId) {
        throw new UnsupportedOperationException("IspMobileGetMusterPointService.checkInForMobile");
    }
}
