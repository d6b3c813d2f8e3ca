package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientParentDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraBaseConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChangePasswordItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsClientParentDeviceService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsClientParentDeviceServiceImpl implements IvsClientParentDeviceService {

    @Override
    public ZKResultMsg saveItem(IvsClientParentDeviceItem entity) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.saveItem");
    }

    @Override
    public ZKResultMsg firstChange(IvsVcmInfoItem ivsVcmInfo, IvsChangePasswordItem changePasswordRequest) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.firstChange");
    }

    @Override
    public List<IvsEdgeDeviceItem> getByCondition(IvsEdgeDeviceItem entity) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getByCondition");
    }

    @Override
    public IvsCameraSettingParamItem getCameraSettingParam(IvsCameraSettingParamItem cameraSettingParamRequest) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getCameraSettingParam");
    }

    @Override
    public IvsCameraBaseConfigItem getBaseConfig(IvsVcmInfoItem ivsVcmInfo, String channelId, String domainCode) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getBaseConfig");
    }

    @Override
    public ZKResultMsg saveCameraSettingParam(IvsCameraSettingParamItem cameraSettingParamRequest) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.saveCameraSettingParam");
    }

    @Override
    public ZKResultMsg updateCameraPassword(IvsCameraSettingParamItem cameraSettingParamRequest) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.updateCameraPassword");
    }

    @Override
    public ZKResultMsg getTokenInfo(SecuritySubject subject) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getTokenInfo");
    }

    @Override
    public ZKResultMsg cloudServerLogin(IvsCloudUserItem ivsCloudUserItem) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.cloudServerLogin");
    }

    @Override
    public ZKResultMsg cloudServerLogout() {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.cloudServerLogout");
    }

    @Override
    public ZKResultMsg cloudServerSync() {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.cloudServerSync");
    }

    @Override
    public ZKResultMsg getCloudRoleTree() {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getCloudRoleTree");
    }

    @Override
    public boolean isExistName(String name) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.isExistName");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsClientParentDeviceService.getItemsByPage");
    }
}
