/*
 * Handles camera management for SDC devices through the device SDK. addCamera reads the device
 * info for the session via getSdcDevice, maps it onto a CameraAddRespond, and attaches one
 * generated channel. rebootCamera and getSdcDevice send requests bound to the session.
 * searchCamera runs device discovery over an IP range. An IpcException from any SDK call is
 * rethrown as InvokeException with code 500. The listing, channel, removal and password methods
 * return null or false without calling the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.SdcDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.DiscoveryDeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DiscoveryDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.DeviceService;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("deviceManageServiceSdcSdkStrategy")
@SdcServiceType
public class DeviceManageServiceSdcSdkStrategy implements DeviceManageService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageServiceSdcSdkStrategy.class);

    @SuppressWarnings("rawtypes")
    @Autowired
    private DeviceService deviceService;

    /**
     * Camera and channel listing, lookup and update are not served by this strategy and return
     * null or false.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    /**
     * Builds the response only from the device's own info plus the requested name. The status is
     * set to online from the fact that the info query succeeded, with no separate check.
     */
    @SessionCheck
    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        // Query device info
        SdcDeviceRespond sdcDeviceRespond = getSdcDevice(obj.getVcmInfo());
        CameraAddRespond cameraAddRespond = new CameraAddRespond();
        cameraAddRespond.setSdcDeviceRespond(sdcDeviceRespond);
        // The camera code is the device serial, which getSdcDevice copies into barCode.
        // buildChannels reuses it as both channel code and parent code.
        cameraAddRespond.setCameraCode(sdcDeviceRespond.getBarCode());
        cameraAddRespond.setModel(sdcDeviceRespond.getDevType());
        cameraAddRespond.setStatus(ChannelStatusEnum.ONLINE);
        cameraAddRespond.setImgType(0);
        cameraAddRespond.setName(obj.getRequestBody().getName());
        // The device type string is first mapped to a numeric model by DeviceUtil, then to a
        // camera type by Ivs1800Utils; both mappings live in those utilities.
        int model = DeviceUtil.getModelType(sdcDeviceRespond.getDevType());
        cameraAddRespond.setCameraType(Ivs1800Utils.getCameraType(model));
        cameraAddRespond.setSerialNumber(sdcDeviceRespond.getDrvCode());
        // Must run after code, name, camera type, model and status are set, because buildChannels
        // reads all of them from this object.
        cameraAddRespond.setChannelResponds(buildChannels(cameraAddRespond));
        return cameraAddRespond;
    }

    /**
     * Returns a one-element list: the SDC device is modelled as a camera with a single channel,
     * number 1, whose channel code and parent code both equal the camera code.
     */
    private List<ChannelRespond> buildChannels(CameraAddRespond cameraAddRespond) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        ChannelRespond channelRespond = new ChannelRespond();
        channelRespond.setCategory(DeviceTypeEnum.CLOUD.val());
        channelRespond.setChannel(1);
        channelRespond.setChannelCode(cameraAddRespond.getCameraCode());
        // Type 4, form type 1, and the vendor and protocol strings are the same for every channel
        // built here.
        channelRespond.setType(4);
        channelRespond.setVendor("HUAWEI");
        channelRespond.setCameraType(cameraAddRespond.getCameraType());
        channelRespond.setCameraName(cameraAddRespond.getName());
        channelRespond.setParentCode(cameraAddRespond.getCameraCode());
        channelRespond.setModel(cameraAddRespond.getModel());
        channelRespond.setProtocolType("HWSDK");
        channelRespond.setStatus(cameraAddRespond.getStatus());
        channelRespond.setFormType(1);
        channelResponds.add(channelRespond);
        return channelResponds;
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        return false;
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    /**
     * Returns true once the SDK reboot call returns without an IpcException. The device is not
     * re-queried afterwards.
     */
    @SessionCheck
    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        try {
            @SuppressWarnings("rawtypes")
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            deviceService.reboot(deviceRequest);
            LOGGER.debug("Reboot success");
        } catch (IpcException e) {
            LOGGER.error("Reboot fail, {}", e);
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    /**
     * Copies device info field by field from the SDK response into SdcDeviceRespond. The serial
     * number lands in barCode, which addCamera then uses as the camera code. addCamera calls this
     * too, so both paths share its 500 error mapping.
     */
    @SessionCheck
    @Override
    public SdcDeviceRespond getSdcDevice(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            @SuppressWarnings("rawtypes")
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setSession(vcmReqBaseInfo.getVcmSession());
            DeviceInfoRespond deviceInfo = deviceService.getDeviceInfo(deviceRequest);
            LOGGER.debug("Get device info from sdk is end.");
            SdcDeviceRespond sdcDeviceRespond = new SdcDeviceRespond();
            sdcDeviceRespond.setBomCode(deviceInfo.getBom());
            sdcDeviceRespond.setDevType(deviceInfo.getDeviceType());
            sdcDeviceRespond.setBarCode(deviceInfo.getDeviceSn());
            sdcDeviceRespond.setFirstDNSAddress(deviceInfo.getFirstDNSAddress());
            sdcDeviceRespond.setKernelVersion(deviceInfo.getKernelVersion());
            sdcDeviceRespond.setUBootVersion(deviceInfo.getUBootVersion());
            sdcDeviceRespond.setMacAddress(deviceInfo.getMacAddress());
            sdcDeviceRespond.setHardwareVersion(deviceInfo.getHardwareVersion());
            sdcDeviceRespond.setSoftwareVersion(deviceInfo.getSoftwareVersion());
            sdcDeviceRespond.setDeviceGateway(deviceInfo.getDeviceGateway());
            sdcDeviceRespond.setIpAddress(deviceInfo.getIpAddress());
            return sdcDeviceRespond;
        } catch (IpcException e) {
            LOGGER.error("get device info happen exception ", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Searches only the first IP range in the request. An empty ipList makes get(0) throw
     * IndexOutOfBoundsException, which passes through, since only IpcException is caught here.
     */
    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        try {
            List<CameraSearchRespond> cameraSearchResponds = new ArrayList<>();
            @SuppressWarnings("rawtypes")
            DeviceRequest<DiscoveryDeviceRequest> deviceRequest = new DeviceRequest<>();
            DiscoveryDeviceRequest discoveryDeviceRequest = new DiscoveryDeviceRequest();
            discoveryDeviceRequest.setStartIp(request.getIpList().get(0).getStartIp());
            discoveryDeviceRequest.setEndIp(request.getIpList().get(0).getEndIp());
            // searchNum is passed to the discovery request unchanged.
            discoveryDeviceRequest.setSearchNum(request.getSearchNum());
            deviceRequest.setRequest(discoveryDeviceRequest);
            // Unlike the other SDK calls in this class, no session is set on this request.
            DiscoveryDeviceRespond discoveryDeviceRespond = deviceService.discoveryDevice(deviceRequest);
            List<DeviceBaseInfo> deviceBaseInfos = discoveryDeviceRespond.getDeviceBaseInfoList();
            // A null or empty device list gives an empty result list, never null.
            if (!CollectionUtils.isEmpty(deviceBaseInfos)) {
                for (DeviceBaseInfo deviceBaseInfo : deviceBaseInfos) {
                    CameraSearchRespond cameraSearchRespond = new CameraSearchRespond();
                    cameraSearchRespond.setIp(deviceBaseInfo.getIpAddress());
                    // A device with no port is reported with the string 6061; otherwise the
                    // numeric port becomes text, so 8000 becomes "8000".
                    cameraSearchRespond.setPort(deviceBaseInfo.getPort() == null ? "6061" : String.valueOf(deviceBaseInfo.getPort()));
                    cameraSearchRespond.setVendor(deviceBaseInfo.getDeviceFac());
                    cameraSearchRespond.setDeviceType(deviceBaseInfo.getDeviceType());
                    cameraSearchRespond.setProtocol(deviceBaseInfo.getFirstDNSAddress());
                    cameraSearchResponds.add(cameraSearchRespond);
                }
            }
            return cameraSearchResponds;
        } catch (IpcException e) {
            LOGGER.error("get device info happen exception ", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * No convertors are supplied here; both methods return null.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Nothing to do
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Nothing to do
        return null;
    }
}
