package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.service.VidIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSelectServerItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video servers that the cameras come from (the integration servers) and the play parameters
 * of their cameras. The play parameters come from the servers, which the platform does not reach
 * (their integration is not in the platform).
 */
@Service
@Transactional
public class VidIspIntegrationServiceImpl implements VidIspIntegrationService {

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Override
    public Pager getServerItemsByPage(Vid4IspIntegrationSelectServerItem serverItem, int i, int rows) {
        return vidDeviceDao.getItemsBySql(serverItem.getClass(), SQLUtil.getSqlByItem(serverItem), i, rows);
    }

    @Override
    public ZKResultMsg getCameraPlayParam(String cameraId) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg listCameraPlayParamInfo(String entityId, List channelInfoList) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
