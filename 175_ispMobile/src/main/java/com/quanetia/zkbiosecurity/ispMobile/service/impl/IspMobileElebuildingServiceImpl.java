package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileElebuildingService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleBuildingItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileElebuildingServiceImpl implements IspMobileElebuildingService {

    @Override
    public List<IspMobileEleBuildingItem> getListByAuthFilter(String sessionId) {
        throw new UnsupportedOperationException("IspMobileElebuildingService.getListByAuthFilter");
    }
}
