package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.service.VidGetIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSyncItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class VidGetIspIntegrationServiceImpl implements VidGetIspIntegrationService {

    @Override
    public Pager getServerItemsByPage(String ipt, int pageNum, int pageSize) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getServerItemsByPage");
    }

    @Override
    public ZKResultMsg getCameraPlayParam(String cameraId) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getCameraPlayParam");
    }

    @Override
    public List<Vid4IspIntegrationServerItem> getByCondition(Vid4IspIntegrationServerItem item) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getByCondition");
    }

    @Override
    public ZKResultMsg syncDevice(Vid4IspIntegrationSyncItem ispItemSync) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.syncDevice");
    }

    @Override
    public ZKResultMsg syncMilestoneDevice() {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.syncMilestoneDevice");
    }

    @Override
    public Vid4IspIntegrationServerItem getItemById(String mapServerId) {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.getItemById");
    }

    @Override
    public ZKResultMsg syncLinkingvisionDevice() {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.syncLinkingvisionDevice");
    }

    @Override
    public ZKResultMsg syncHanwhaDevice() {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.syncHanwhaDevice");
    }

    @Override
    public ZKResultMsg syncUscDevice() {
        throw new UnsupportedOperationException("VidGetIspIntegrationService.syncUscDevice");
    }
}
