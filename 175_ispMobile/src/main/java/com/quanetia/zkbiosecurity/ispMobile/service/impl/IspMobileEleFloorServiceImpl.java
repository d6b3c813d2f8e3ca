package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileEleFloorService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleFloorItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileEleFloorServiceImpl implements IspMobileEleFloorService {

    @Override
    public List<IspMobileEleFloorItem> getListByAuthFilter(String buildingId, String sessionId) {
        throw new UnsupportedOperationException("IspMobileEleFloorService.getListByAuthFilter");
    }
}
