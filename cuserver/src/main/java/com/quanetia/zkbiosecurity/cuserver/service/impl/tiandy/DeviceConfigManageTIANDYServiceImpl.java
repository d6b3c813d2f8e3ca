/*
 * Serves device configuration queries for one server type. getActStatus reads the device's
 * activation state with one HTTP request and copies it into a response bean. getBaseConfig fetches
 * the full camera list through the injected DeviceManageTIANDYServiceImpl and copies the entry
 * whose camera code matches the request into a CameraV2Respond. The other getters and setters
 * return null or false without contacting the device. The convertor factories give JSON convertors
 * for the HTTP helper.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceActBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceConfigManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description nvr接入配置服务
 */
@Service("deviceConfigManageTIANDYService")
public class DeviceConfigManageTIANDYServiceImpl extends AbstractTIANDYService implements DeviceConfigManageService<IServerType.Tiandy> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceConfigManageTIANDYServiceImpl.class);

    /**
     * Supplies the camera list. getBaseConfig relies on it and does not query the device itself.
     */
    @Autowired
    private DeviceManageTIANDYServiceImpl deviceManageTIANDYService;

    @Override
    public TianDyDeviceRespond getActStatus(ParamBean<EmptyRequest> obj) {
        try {
            // The GET carries no body, and the reply is decoded into TianDyDeviceActBean. Only the
            // administrator and activated fields reach the caller.
            TianDyDeviceActBean rsp = HttpRequestUtil.requestDigestForTianDy(obj.getVcmInfo(), TianDyMsgType.ACTIVE_STATUS,
                    null, msgToObjectConvertor(null, TianDyDeviceActBean.class), getJSONHeaders(obj.getVcmInfo()));
            TianDyDeviceRespond respond = new TianDyDeviceRespond();
            respond.setAdministrator(rsp.getAdministrator());
            respond.setActivated(rsp.getActivated());
            return respond;
        } catch (SDKException e) {
            // Only SDKException is caught here. It is logged with the device IP and rethrown with
            // code "500", its message, and a reason taken from TDYUtils.reasonHelper. Other
            // runtime exceptions pass through unchanged.
            LOGGER.error("get ActStatus error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
    }

    @Override
    public CameraV2Respond getBaseConfig(ParamBean<CameraRequest> obj) {
        // Each call fetches the whole list and searches it linearly. The cost grows with the
        // number of cameras, even though only one entry is returned.
        List<CameraRespond> respondList = deviceManageTIANDYService.listCamera(obj.getVcmInfo());
        CameraV2Respond respond = new CameraV2Respond();
        for (CameraRespond cameraRespond : respondList) {
            // equals is called on the requested code, so a null cameraCode in the request throws
            // NullPointerException on the first entry. A null code on a list entry simply does not
            // match.
            if (obj.getRequestBody().getCameraCode().equals(cameraRespond.getCameraCode())) {
                respond.setCameraCode(cameraRespond.getCameraCode());
                respond.setCameraName(cameraRespond.getCameraName());
                respond.setConnectCode(cameraRespond.getConnectCode());
                respond.setDomainCode(cameraRespond.getDomainCode());
                respond.setIp(cameraRespond.getIp());
                // The port is converted to a String because CameraV2Respond takes a String port.
                respond.setPort(String.valueOf(cameraRespond.getPort()));
                respond.setModel(cameraRespond.getModel());
                respond.setVendor(cameraRespond.getVendor());
                respond.setProtocolType(cameraRespond.getProtocolType());
                respond.setUserName(cameraRespond.getUserName());
                // The category is always the TIANDY device type, whatever vendor string the list
                // entry carries.
                respond.setCategory(DeviceTypeEnum.TIANDY.val());
                // 默认为1
                String cameraType = "1";
                // Maps the type name to a code: DOME gives "2", HALFDOME "3", BULLET "4". Any
                // other value, including null, keeps "1"; a type of "BOX", for example, returns
                // "1".
                if("DOME".equals(cameraRespond.getCameraType())){
                    cameraType = "2";
                } else if("HALFDOME".equals(cameraRespond.getCameraType())){
                    cameraType = "3";
                } else if("BULLET".equals(cameraRespond.getCameraType())){
                    cameraType = "4";
                }
                respond.setCameraType(cameraType);
                return respond;
            }
        }
        // Reached only when no entry matches, including when the list is empty.
        throw new InvokeException("500", "object_not_exist");
    }

    @Override
    public JSONObject getTimeConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public CameraV2Respond getCameraBaseConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraStreamConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraOSDConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAudioConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public Boolean setCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public Boolean setCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public StreamBean getMainStreamConfig(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public boolean setMainStreamConfig(ParamBean<StreamBean> obj) {
        return false;
    }

    @Override
    public StreamBean getSubStreamConfig(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public boolean setSubStreamConfig(ParamBean<StreamBean> obj) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is ignored, so every caller gets a JSON convertor built from the
        // given object.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored. getActStatus passes null for it and TianDyDeviceActBean as the target
        // type.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
