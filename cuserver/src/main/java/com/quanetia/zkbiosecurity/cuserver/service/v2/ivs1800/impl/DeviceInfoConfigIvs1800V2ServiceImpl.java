/*
 * Reads and writes a camera's colour settings through an IVS1800 platform. Reading makes two
 * passthrough GET calls on the common service: the first finds the channel's UUID, and the second
 * queries image quality by that UUID. The five returned values are then copied into a
 * ColorConfigRespond. Writing builds a cameraDisplayConfig JSON object, hands it to the
 * device-config service's setCameraConfig and returns that call's boolean.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.penetrate.PenetrateRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.CommonIvs1800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.DeviceConfigManageIvs1800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceInfoConfigV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("DeviceInfoConfigIvs1800V2ServiceImpl")
public class DeviceInfoConfigIvs1800V2ServiceImpl extends AbstractIvs1800Service implements DeviceInfoConfigV2Service<IServerType.IVS1800> {


    /**
     * DeviceConfigManage业务处理实现类对象
     */
    @Autowired
    private DeviceConfigManageIvs1800ServiceImpl deviceConfigManageIvs1800Service;

    /**
     * Common业务处理实现类对象
     */
    @Autowired
    private CommonIvs1800ServiceImpl commonIvs1800Service;

    /**
     * 实现功能:使用泛型生成ObjectToMsgConvertor对象
     *
     * @param e 实体类型
     * @param isTransferred 是否中转
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, and the message is always built as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * 实现功能:使用泛型生成MsgToObjectConvertor对象
     * @param pClass 父类型
     * @param cClass 目标类型
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and replies are always parsed as JSON into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * 获取颜色的属性配置
     * @param obj obj
     * @return ColorConfigRespond
     */
    @Override
    public ColorConfigRespond getColorConfig(ParamBean<ColorConfigRequest> obj) {
        ColorConfigRespond configRespond = new ColorConfigRespond();
        PenetrateRequest request = new PenetrateRequest();
        // Both device calls reuse this one GET request; only its URL changes between them.
        request.setRequestMethod("GET");
        // The passthrough channel code is the channel code and the domain code joined by '#'.
        request.setChannelCode(obj.getRequestBody().getChannelCode() + "#" + obj.getRequestBody().getDomainCode());
        // 先查询通道的UUID,再按UUID查询图像质量
        request.setRequestUrl(SdcMsgType.CNS_PAAS_GET.getUri());
        ParamBean<PenetrateRequest> paramBean = new ParamBean<>();
        paramBean.setVcmInfo(obj.getVcmInfo());
        paramBean.setRequestBody(request);
        PenetrateRespond respond = commonIvs1800Service.penetrate(paramBean);
        // The passthrough result is a JSON array, and the UUID is read from the first element's
        // Data.CnsChnParam[0].uuid; an empty array or a missing key ends in a runtime exception
        // rather than a default.
        JSONArray uuidArray = JSONArray.parseArray(respond.getResultInfo());
        String uuid = uuidArray.getJSONObject(0).getJSONObject("Data").getJSONArray("CnsChnParam").getJSONObject(0).getString("uuid");
        paramBean = new ParamBean<>();
        request.setRequestUrl(SdcMsgType.ABILITY_IMAGE_QUALITY.getUri()+"?UUID="+uuid);
        paramBean.setVcmInfo(obj.getVcmInfo());
        paramBean.setRequestBody(request);
        // This URL replaces the one set above, so the second passthrough call queries image
        // quality for the UUID found by the first.
        request.setRequestUrl(SdcMsgType.IMAGE_QUALITY_QUERY.getUri()+"?UUID="+uuid);
        paramBean.setRequestBody(request);
        // The image values are read from the Data object of the first element in the result array.
        JSONObject configObject = JSONArray.parseArray(commonIvs1800Service.penetrate(paramBean).getResultInfo()).getJSONObject(0).getJSONObject("Data");
        // getIntValue yields 0 for any value the device omits; sharpenValue fills sharpness and
        // brightValue fills bright.
        configRespond.setSharpness(configObject.getIntValue("sharpenValue"));
        configRespond.setContrast(configObject.getIntValue("contrastValue"));
        configRespond.setHue(configObject.getIntValue("hueValue"));
        configRespond.setSaturation(configObject.getIntValue("saturationValue"));
        configRespond.setBright(configObject.getIntValue("brightValue"));
        return configRespond;
    }

    /**
     * 设置颜色的属性配置
     * @param obj obj
     * @return boolean
     */
    @Override
    public boolean setColorConfig(ParamBean<ColorConfigRequest> obj) {
        ColorConfigRequest request = obj.getRequestBody();
        // Only hue, brightness, contrast and saturation are sent, along with an empty reserve
        // field; sharpness from the request is not part of this object.
        JSONObject configObject = new JSONObject();
        configObject.put("hue",request.getColorConfig().getHue());
        configObject.put("brightness",request.getColorConfig().getBright());
        configObject.put("contrast",request.getColorConfig().getContrast());
        configObject.put("saturation",request.getColorConfig().getSaturation());
        configObject.put("reserve","");

        JSONObject dataObject = new JSONObject();
        dataObject.put("cameraDisplayConfig",configObject);

        // The channel code is passed as is, without the '#domain' suffix used when reading, and
        // the boolean from setCameraConfig becomes this method's result.
        return deviceConfigManageIvs1800Service.setCameraConfig(obj.getVcmInfo(), 6,dataObject,request.getChannelCode());
    }
}
