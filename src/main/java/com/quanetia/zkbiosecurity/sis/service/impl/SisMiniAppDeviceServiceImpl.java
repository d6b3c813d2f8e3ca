/*
 * Answers the mini-app's device, detector-data, image and car-bottom scan requests. Each of the
 * four methods throws UnsupportedOperationException naming the interface and the method, so a call
 * never returns a result. The service has no fields and no injected dependencies.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.service.SisMiniAppDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisMiniAppDeviceItem;
import org.springframework.stereotype.Service;

@Service
public class SisMiniAppDeviceServiceImpl implements SisMiniAppDeviceService {

    @Override
    public ZKResultMsg getDeviceList(SisMiniAppDeviceItem deviceItem, String staffId) {
        throw new UnsupportedOperationException("SisMiniAppDeviceService.getDeviceList");
    }

    @Override
    public ZKResultMsg getIEDDataList(SisMiniAppDeviceItem imageInfoItem) {
        throw new UnsupportedOperationException("SisMiniAppDeviceService.getIEDDataList");
    }

    @Override
    public ZKResultMsg getImageInfoListByPage(SisMiniAppDeviceItem imageInfoItem) {
        throw new UnsupportedOperationException("SisMiniAppDeviceService.getImageInfoListByPage");
    }

    @Override
    public ZKResultMsg getCarBottomScanList(SisCarBottomInfoItem carBottomInfoItem) {
        throw new UnsupportedOperationException("SisMiniAppDeviceService.getCarBottomScanList");
    }
}
