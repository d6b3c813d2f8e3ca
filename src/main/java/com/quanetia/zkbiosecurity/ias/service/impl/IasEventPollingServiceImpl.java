/*
 * Registers the bean for the event polling contract. Its start and stop calls both throw
 * UnsupportedOperationException, so no device is monitored through this class.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasEventPollingService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasEventPollingServiceImpl implements IasEventPollingService {

    /**
     * Starting cache-event monitoring does not read the device. The exception message names the
     * interface and method.
     */
    @Override
    public void startMonitoringCacheEvent(IasDeviceItem dev) {
        throw new UnsupportedOperationException("IasEventPollingService.startMonitoringCacheEvent");
    }

    /**
     * Stopping also throws, so a caller that pairs start and stop gets the exception at whichever
     * call comes first.
     */
    @Override
    public void stopMonitoringDevice(IasDeviceItem dev) {
        throw new UnsupportedOperationException("IasEventPollingService.stopMonitoringDevice");
    }
}
