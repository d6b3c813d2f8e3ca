/*
 * Reports each device as one camera with one channel, built from the connection info in
 * VcmReqBaseInfo instead of a query to the device. listCamera and listChannel describe the same
 * unit under the code CH1. The channel names CH1 as its parent, so a caller can join the two
 * lists. The converters wrap outgoing objects as JSON and parse replies into the requested class.
 * The other device operations return null, false or an empty list and send no request.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.milesight;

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
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deviceManageMilesightService")
public class DeviceManageMilesightServiceImpl extends AbstractMilesightService implements DeviceManageService<IServerType.Milesight> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageMilesightServiceImpl.class);
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Wraps the given object for sending as JSON. isTransferred is not consulted.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Parses replies into cClass only. pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        // The result always has exactly one camera and is marked online on every call, whatever
        // state the device is in.
        List<CameraRespond> cameraResponds = new ArrayList<>();
        CameraRespond cameraRespond = new CameraRespond();
        cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
        // The camera code and name are both the fixed string CH1. This matches the parent code
        // that listChannel sets.
        cameraRespond.setCameraCode("CH1");
        cameraRespond.setCameraName("CH1");
        cameraRespond.setProtocolType("Milesight");
        cameraRespond.setVendor("Milesight");
        cameraRespond.setIp(vcmReqBaseInfo.getVcmIp());
        // The port string must be a decimal integer. Integer.valueOf throws NumberFormatException
        // for a null port or a value such as "80a".
        cameraRespond.setPort(Integer.valueOf(vcmReqBaseInfo.getVcmPort()));
        // Only the user name is copied into the result. The password from vcmReqBaseInfo is left
        // out.
        cameraRespond.setUserName(vcmReqBaseInfo.getSdcUserName());
        cameraRespond.setCameraType("IPC");
        cameraResponds.add(cameraRespond);
        return cameraResponds;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        // Mirrors listCamera: a one-element list that is marked online on every call.
        List<ChannelRespond> channelResponds = new ArrayList<>();
        ChannelRespond channelRespond = new ChannelRespond();
        channelRespond.setStatus(ChannelStatusEnum.ONLINE);
        channelRespond.setCameraName("CH1");
        channelRespond.setChannelCode("CH1");
        // The parent code points to the CH1 camera from listCamera, and channel number 1 is the
        // only channel reported.
        channelRespond.setParentCode("CH1");
        channelRespond.setChannel(1);
        channelRespond.setProtocolType("Milesight");
        channelRespond.setVendor("Milesight");
        channelRespond.setIp(vcmReqBaseInfo.getVcmIp());
        // The port is parsed the same way as in listCamera and fails the same way on a non-numeric
        // value.
        channelRespond.setPort(Integer.valueOf(vcmReqBaseInfo.getVcmPort()));
        channelRespond.setUserName(vcmReqBaseInfo.getSdcUserName());
        channelRespond.setCameraType("IPC");
        channelResponds.add(channelRespond);
        return channelResponds;
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        // Returns null rather than a channel, so callers must check for it.
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        // Collections.emptyList is immutable: adding to the returned list throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        // Returns an empty list even for CH1, which differs from what listChannel reports.
        return Collections.emptyList();
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        // Returns null, and no camera is added.
        return null;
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

}
