/*
 * Sends PTZ, focus and iris commands to ONVIF cameras as XML requests built from template files.
 * control finds the device for the session and the media profile named by the first '&'-separated
 * part of the channel code. It then turns the command into a signed value and picks a request:
 * stop and continuous move go to the device's PTZ URL, and focus goes to the imaging service. Iris
 * is a read-modify-write: getImageSetting reads the settings, control changes Iris, and
 * setImageSetting writes them back. Every request goes out through HttpRequestUtil.requestDigest
 * with this class's XML converters.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.OnvifMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.MediaProfile;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.onvif.AbstractOnvifService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PTZV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as the Spring bean named PtzOnvifV2ServiceImpl and bound to the Onvif server kind
 * through the PTZV2Service type argument.
 */
@Service("PtzOnvifV2ServiceImpl")
public class PtzOnvifV2ServiceImpl extends AbstractOnvifService implements PTZV2Service<IServerType.Onvif> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PtzOnvifV2ServiceImpl.class);

    /**
     * Wraps the payload in an XML converter; isTransferred is ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<>(e);
    }

    /**
     * Builds an XML reply converter for cClass; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor<>(cClass);
    }

    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmInfo, PTZControlRequest request) {
        PTZControlRespond respond = new PTZControlRespond();
        try {
            Device device = OnvifUtils.getDevice(vcmInfo.getVcmSession());
            if (Objects.isNull(device)) {
                throw new InvokeException("500", "cu_offline_error");
            }
            List<MediaProfile> mediaProfiles = OnvifUtils.getMediaProfiles(vcmInfo);
            // Only the first part of the channel code is used as the profile token, so
            // "tokenA&tokenB" matches the profile whose token is "tokenA".
            List<String> tokenList = Arrays.asList(StringUtils.split(request.getChannelCode(), "&"));
            MediaProfile mediaProfile = null;
            // Takes the first profile whose token matches; if none matches, mediaProfile stays
            // null and the check below rejects the request.
            for (int i = 0; i < mediaProfiles.size(); i++) {
                if (tokenList.get(0).equals(mediaProfiles.get(i).getToken())) {
                    mediaProfile = mediaProfiles.get(i);
                    break;
                }
            }
            if (Objects.isNull(mediaProfile)) {
                throw new InvokeException("500", "object_not_exist");
            }
            // These stay 0.0 unless the command sets them, so a pan command sends zero tilt and
            // zoom, and the reverse.
            double x = 0.0;
            double y = 0.0;
            double zoomx = 0.0;
            double speed = 0.0;

            // Speed is scaled by 0.1 and the direction gives the sign, so speed 5 gives x = -0.5
            // for left and 0.5 for right.
            if (PTZCmdEnum.PTZ_LEFT == request.getPtzCmdEnum()) {
                //left: negative, right: positive
                x = request.getSpeed() * (-0.1);
            }
            if (PTZCmdEnum.PTZ_RIGHT == request.getPtzCmdEnum()) {
                x = request.getSpeed() * 0.1;
            }
            if (PTZCmdEnum.PTZ_UP == request.getPtzCmdEnum()) {
                //up: positive, down: negative
                y = request.getSpeed() * 0.1;
            }
            if (PTZCmdEnum.PTZ_DOWN == request.getPtzCmdEnum()) {
                y = request.getSpeed() * (-0.1);
            }
            // Zoom in is positive and zoom out negative, on the same 0.1 scale as pan and tilt.
            if (PTZCmdEnum.PTZ_LENS_ZOOM_IN == request.getPtzCmdEnum()) {
                zoomx = request.getSpeed() * 0.1;
            }
            if (PTZCmdEnum.PTZ_LENS_ZOOM_OUT == request.getPtzCmdEnum()) {
                zoomx = request.getSpeed() * (-0.1);
            }
            // Focus far is positive and near negative; this value is only sent by the focus
            // request.
            if (PTZCmdEnum.PTZ_LENS_FOCAL_FAR == request.getPtzCmdEnum()) {
                speed = request.getSpeed() * 0.1;
            }
            if (PTZCmdEnum.PTZ_LENS_FOCAL_NEAR == request.getPtzCmdEnum()) {
                speed = request.getSpeed() * (-0.1);
            }
            LOGGER.info("profile token data:{}", mediaProfile.getVideSource().getVideoSourceToken());

            String ret = "";
            // Focus and iris requests go to the imaging path at the address the camera is logged in
            // with; stop and move requests go to the PTZ service address.
            vcmInfo.setVcmIp("http://" + vcmInfo.getVcmIp() + ":" + vcmInfo.getVcmPort());
            // Only one branch runs. Only stop and move replace the address with the device's PTZ
            // URL before sending.
            if (PTZCmdEnum.PTZ_STOP == request.getPtzCmdEnum()) {
                //停止
                vcmInfo.setVcmIp(device.getPtzUrl());
                // The stop template gets only the profile token, not the velocity values.
                ret = this.getPostString(vcmInfo, "ptzStop.xml", OnvifMsgType.DEVICE_EMPTY, mediaProfile.getToken());
            } else if (PTZCmdEnum.PTZ_LENS_FOCAL_NEAR == request.getPtzCmdEnum() || PTZCmdEnum.PTZ_LENS_FOCAL_FAR == request.getPtzCmdEnum()) {
                //focus
                ret = this.getPostString(vcmInfo, "focus.xml", OnvifMsgType.DEVICE_IMAGE, mediaProfile.getVideSource().getVideoSourceToken(), String.valueOf(speed));
            } else if (PTZCmdEnum.PTZ_LENS_APERTURE_OPEN == request.getPtzCmdEnum() || PTZCmdEnum.PTZ_LENS_APERTURE_CLOSE == request.getPtzCmdEnum()) {
                //设置光圈  先获取参数，在设置
                JSONObject data = this.getImageSetting(vcmInfo, request);
                // Walks the parsed reply through Body, GetImagingSettingsResponse and
                // ImagingSettings to reach the settings block that is edited and sent back.
                JSONObject setData = data.getJSONObject("Body").getJSONObject("GetImagingSettingsResponse").getJSONObject("ImagingSettings");
                // Each call moves Iris one 0.1 step, and only while it is below MaxIris (open) or
                // above MinIris (close). If it is already at or past the limit, the settings are
                // sent back unchanged.
                if (PTZCmdEnum.PTZ_LENS_APERTURE_OPEN == request.getPtzCmdEnum()) {
                    //增加光圈
                    if (setData.getJSONObject("Exposure").getFloatValue("Iris") < setData.getJSONObject("Exposure").getFloatValue("MaxIris")) {
                        setData.getJSONObject("Exposure").put("Iris",setData.getJSONObject("Exposure").getFloatValue("Iris")+0.1);
                    }
                } else {
                    //减小光圈
                    if (setData.getJSONObject("Exposure").getFloatValue("Iris") > setData.getJSONObject("Exposure").getFloatValue("MinIris")) {
                        setData.getJSONObject("Exposure").put("Iris",setData.getJSONObject("Exposure").getFloatValue("Iris")-0.1);
                    }
                }
                ParamBean<JSONObject> paramBean = new ParamBean<>();
                paramBean.setVcmInfo(vcmInfo);
                paramBean.setRequestBody(setData);
                // The boolean result is not checked, and ret is not assigned in this branch, so
                // the respond for an iris command holds an empty string.
                this.setImageSetting(paramBean, request);
                LOGGER.info("set image data: {}", data);

            } else {
                // Every command not handled above, such as the pan, tilt and zoom directions, ends
                // up as a continuous move with the x, y and zoomx values worked out earlier.
                vcmInfo.setVcmIp(device.getPtzUrl());
                ret = this.getPostString(vcmInfo, "continuousMove.xml", OnvifMsgType.DEVICE_EMPTY, mediaProfile.getToken(), String.valueOf(x), String.valueOf(y), String.valueOf(zoomx));
            }


            LOGGER.info("ptz data: {}", ret);
            respond.setResult(ret);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("ptz control error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 根据配置和xml数据获取响应结果
     */
    private String getPostString(VcmReqBaseInfo vcmInfo, String fileName, OnvifMsgType msgType, String... params) throws SDKException {
        // Fills the named template with params for vcmInfo, then posts it to the address currently
        // held in vcmInfo. The reply is returned as a raw XML String.
        String xml = OnvifUtils.getPostStringByVcmInfo(fileName, vcmInfo, params);
        LOGGER.info("ptz request xml data: {}", xml);
        return HttpRequestUtil.requestDigest(vcmInfo, msgType, this.objectToMsgConvertor(xml, false), this.msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
    }

    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        return false;
    }

    @Override
    public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getImageSetting(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest request) {
        try {
            List<MediaProfile> mediaProfiles = OnvifUtils.getMediaProfiles(vcmReqBaseInfo);
            List<String> tokenList = Arrays.asList(StringUtils.split(request.getChannelCode(), "&"));
            MediaProfile mediaProfile = null;
            // An empty or null profile list leaves mediaProfile null, which ends in
            // object_not_exist.
            if (!CollectionUtils.isEmpty(mediaProfiles) && mediaProfiles.size() > 0) {
                for (int i = 0; i < mediaProfiles.size(); i++) {
                    if (tokenList.get(0).equals(mediaProfiles.get(i).getToken())) {
                        mediaProfile = mediaProfiles.get(i);
                        break;
                    }
                }
            }
            if (Objects.isNull(mediaProfile)) {
                throw new InvokeException("500", "object_not_exist");
            }
            // The imaging request is keyed by the profile's video source token, not the profile
            // token.
            String ret = this.getPostString(vcmReqBaseInfo, "getImagingSettings.xml", OnvifMsgType.DEVICE_IMAGE, mediaProfile.getVideSource().getVideoSourceToken());
            // The XML reply is turned into a JSONObject whose Body element control walks into.
            return OnvifUtils.xml2Json(ret);
        } catch (SDKException e) {
            LOGGER.error("get onvif image set error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public boolean setImageSetting(ParamBean<JSONObject> obj, PTZControlRequest request) {
        // The offline check sits outside the try, so its InvokeException is thrown directly.
        Device device = OnvifUtils.getDevice(obj.getVcmInfo().getVcmSession());
        if (device == null) {
            throw new InvokeException("500", "cu_offline_error");
        }
        try {
            List<MediaProfile> mediaProfiles = OnvifUtils.getMediaProfiles(obj.getVcmInfo());
            List<String> tokenList = Arrays.asList(StringUtils.split(request.getChannelCode(), "&"));
            MediaProfile mediaProfile = null;
            for (int i = 0; i < mediaProfiles.size(); i++) {
                if (tokenList.get(0).equals(mediaProfiles.get(i).getToken())) {
                    mediaProfile = mediaProfiles.get(i);
                    break;
                }
            }
            if (Objects.isNull(mediaProfile)) {
                throw new InvokeException("500", "object_not_exist");
            }
            // The request is built against the device's media URL. The edited ImagingSettings JSON
            // is turned back into XML, and its XML declaration is removed so the fragment can go
            // inside the template body.
            String xml = OnvifUtils.getPostString(obj.getVcmInfo(), device.getMediaUrl(), "setImagingSettings.xml", mediaProfile.getVideSource().getVideoSourceToken(),
                    OnvifUtils.jsonObjToXml(obj.getRequestBody(), "ImagingSettings").replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", ""));

            LOGGER.info("set image data: {}", xml);
            // The reply is discarded; reaching the next line means success, so the method returns
            // true whenever no exception is thrown.
            HttpRequestUtil.requestDigest(obj.getVcmInfo(), OnvifMsgType.DEVICE_IMAGE, this.objectToMsgConvertor(xml, false), this.msgToObjectConvertor(null, String.class), getHeaders(obj.getVcmInfo()));
            return true;
        } catch (SDKException e) {
            LOGGER.error("set onvif image set error", e);
            throw new InvokeException("500", e.getMessage());
        }
    }
}
