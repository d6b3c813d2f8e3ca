package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description 设备管理服务
 */
public interface DeviceManageV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 新增摄像头
     *
     * @param cameraAddV2Request
     * @return
     */
    CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> cameraAddV2Request);

    /**
     * 搜索子设备
     *
     * @param masterDeviceSearchRequest
     */
    default void searchMasterDevice(MasterDeviceSearchRequest masterDeviceSearchRequest){};

}
