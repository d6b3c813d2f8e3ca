/*
 * Declares client-side device and cloud operations: saving device items, first-time and camera
 * password changes, camera setting parameters, and per-channel base configuration. It also covers
 * cloud server login, logout, sync and role-tree retrieval. Most operations report their outcome
 * in a ZKResultMsg; the rest return items or a boolean.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraBaseConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChangePasswordItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;

import java.util.List;

public interface IvsClientParentDeviceService extends BaseService {

    /**
     * 保存vidParentDeviceItem实体
     *
     * @param entity vidParentDeviceItem实体
     * @return 返回保存结果
     */
    ZKResultMsg saveItem(IvsClientParentDeviceItem entity);

    /**
     * 首次修改密码
     */
    ZKResultMsg firstChange(IvsVcmInfoItem ivsVcmInfo, IvsChangePasswordItem changePasswordRequest);

    /**
     * 根据条件获取vidParentDeviceItem实体列表
     *
     * @param entity vidParentDeviceItem筛选条件
     * @return
     */
    List<IvsEdgeDeviceItem> getByCondition(IvsEdgeDeviceItem entity);

    /**
     * vcm中获取设备初始化的参数
     */
    IvsCameraSettingParamItem getCameraSettingParam(IvsCameraSettingParamItem cameraSettingParamRequest);

    /**
     * 获取通道的基础配置信息
     */
    IvsCameraBaseConfigItem getBaseConfig(IvsVcmInfoItem ivsVcmInfo, String channelId, String domainCode);

    /**
     * 保存设备的密码等信息
     */
    ZKResultMsg saveCameraSettingParam(IvsCameraSettingParamItem cameraSettingParamRequest);

    /**
     * VCM中重置密码
     */
    ZKResultMsg updateCameraPassword(IvsCameraSettingParamItem cameraSettingParamRequest);

    /**
     * 获取当前设备连接云端的信息
     * @return
     */
    ZKResultMsg getTokenInfo(SecuritySubject subject);

    /**
     * Signs in to the cloud server with the credentials carried by the cloud user item.
     */
    ZKResultMsg cloudServerLogin(IvsCloudUserItem ivsCloudUserItem);

    /**
     * Takes no arguments, so the caller does not pass in the session that this call ends.
     */
    ZKResultMsg cloudServerLogout();

    ZKResultMsg cloudServerSync();

    ZKResultMsg getCloudRoleTree();

    /**
     * Checks whether a name is already taken; true means it exists.
     */
    boolean isExistName(String name);

}
