package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.service.PersBasicDataService;
import com.quanetia.zkbiosecurity.system.service.SystemPersInfo2CloudService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 基础数据上行: the persons to the cloud, and back (the cloud is asked to send them, and its
 * messages bring them in).
 */
@Service
public class PersBasicDataServiceImpl implements PersBasicDataService {

    @Autowired
    private SystemPersInfo2CloudService systemPersInfo2CloudService;

    @Override
    public ZKResultMsg syncAllPersonToCloud() {
        return systemPersInfo2CloudService.syncAllPersonToCloud();
    }

    @Override
    public ZKResultMsg syncAllPersonFromCloud() {
        systemPersInfo2CloudService.notifyCloudSyncPersonData();
        return ZKResultMsg.successMsg();
    }
}
