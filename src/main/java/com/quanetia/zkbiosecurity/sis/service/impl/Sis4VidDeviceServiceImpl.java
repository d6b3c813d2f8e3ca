/*
 * Spring service bean for reading video devices, either all of them or those of an area list. Both
 * methods throw UnsupportedOperationException naming the interface and method, so callers get no
 * ZKResultMsg from it.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.service.Sis4VidDeviceService;
import org.springframework.stereotype.Service;

@Service
public class Sis4VidDeviceServiceImpl implements Sis4VidDeviceService {

    @Override
    public ZKResultMsg getVidDeviceAll() {
        throw new UnsupportedOperationException("Sis4VidDeviceService.getVidDeviceAll");
    }

    @Override
    public ZKResultMsg getVidDeviceAllByArea(String areaList) {
        throw new UnsupportedOperationException("Sis4VidDeviceService.getVidDeviceAllByArea");
    }
}
