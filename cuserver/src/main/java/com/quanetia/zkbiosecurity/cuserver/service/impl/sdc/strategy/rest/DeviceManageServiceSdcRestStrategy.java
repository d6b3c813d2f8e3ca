/*
 * Adds one SDC camera reached over HTTP digest by reading the device's system information and
 * turning it into a camera description with one channel. addCamera calls getSdcDevice, fills a
 * CameraAddRespond from that reply and the requested name, then passes the filled response to
 * buildChannels. Because buildChannels copies its values from that response, the camera fields
 * must be set before it runs. getSdcDevice logs transport failures and rethrows them as
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.SdcDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean deviceManageServiceSdcRestStrategy and tagged with SdcServiceType
 * value 1.
 */
@Service("deviceManageServiceSdcRestStrategy")
@SdcServiceType(1)
public class DeviceManageServiceSdcRestStrategy implements DeviceManageService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageServiceSdcRestStrategy.class);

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
     * Builds the camera from the device's own reply: barCode becomes the camera code, devType the
     * model and drvCode the serial number. Only the display name comes from the request. Status is
     * set to ONLINE directly. getSdcDevice throws InvokeException when the device cannot be read,
     * so no response is built for a device that failed to answer.
     */
    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        SdcDeviceRespond sdcDeviceRespond = getSdcDevice(obj.getVcmInfo());
        CameraAddRespond cameraAddRespond = new CameraAddRespond();
        cameraAddRespond.setSdcDeviceRespond(sdcDeviceRespond);
        cameraAddRespond.setCameraCode(sdcDeviceRespond.getBarCode());
        cameraAddRespond.setModel(sdcDeviceRespond.getDevType());
        cameraAddRespond.setStatus(ChannelStatusEnum.ONLINE);
        cameraAddRespond.setImgType(0);
        cameraAddRespond.setName(obj.getRequestBody().getName());
        // The device type string is first mapped to a model code by DeviceUtil, and that code then
        // selects the camera type.
        int model = DeviceUtil.getModelType(sdcDeviceRespond.getDevType());
        cameraAddRespond.setCameraType(Ivs1800Utils.getCameraType(model));
        cameraAddRespond.setSerialNumber(sdcDeviceRespond.getDrvCode());
        // Must stay the last field set: buildChannels copies code, camera type, name, model and
        // status from this object, so a field set after this line would not reach the channel.
        cameraAddRespond.setChannelResponds(buildChannels(cameraAddRespond));
        return cameraAddRespond;
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        return false;
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        return false;
    }

    /**
     * Reads the system-information URI and maps the JSON reply straight into SdcDeviceRespond; the
     * final argument 2 is passed on to requestDigest as given.
     */
    @Override
    public SdcDeviceRespond getSdcDevice(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            SdcDeviceRespond sdcDeviceRespond = HttpRequestUtil.requestDigest(vcmReqBaseInfo, SdcMsgType.MISCLAAS_SYSTEM,
                    msgToObjectConvertor(null, SdcDeviceRespond.class), getJSONHeaders(vcmReqBaseInfo),
                    2);
            return sdcDeviceRespond;
        } catch (SDKException e) {
            // The full exception is logged here because the InvokeException keeps only the reason
            // text from SdcReasonUtil.
            LOGGER.error("get systemConfig happen exception ", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * Returns a list with exactly one channel, numbered 1. Its channel code and parent code both
     * equal the camera code, so the camera and its single channel share one identifier. The name,
     * camera type, model and status are copied from the camera response.
     */
    private List<ChannelRespond> buildChannels(CameraAddRespond cameraAddRespond) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        ChannelRespond channelRespond = new ChannelRespond();
        channelRespond.setCategory(DeviceTypeEnum.CLOUD.val());
        channelRespond.setChannel(1);
        channelRespond.setChannelCode(cameraAddRespond.getCameraCode());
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

    /**
     * isTransferred is ignored; any body would be serialised as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Only cClass decides the target type; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
