/*
 * Cloud version of the common service: request and reply bodies are converted as JSON, and image
 * lookups fetch an alarm's details through AlarmCloudServiceImpl, then its photo. The image id is
 * passed on unchanged, so it must already be in the format the alarm service expects. penetrate
 * and getCaptureByUUId return null.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.CommonGetImageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.penetrate.PenetrateRespond;
import com.quanetia.zkbiosecurity.cuserver.service.CommonService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Cloud service class for common requests
 */
@Service("commonCloudServiceImpl")
public class CommonCloudServiceImpl extends AbstractIvs1800Service implements CommonService<IServerType.Cloud> {
    private static final Logger LOGGER = LoggerFactory.getLogger(CommonCloudServiceImpl.class);

    @Autowired
    AlarmCloudServiceImpl alarmCloudServiceImpl;

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored; every object is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class cClass shapes the parse; pClass is not used.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    @Override
    public CommonGetImageRespond getImage(ParamBean<CommonGetImageRequest> obj) {
        CommonGetImageRequest request = obj.getRequestBody();
        CommonGetImageRespond respond = new CommonGetImageRespond();
        // Starting from an empty string means a blank image id yields a reply whose image is empty
        // rather than null.
        String img = "";
        if (StringUtils.isNotBlank(request.getImageId())) {
            JSONObject alarmInfo = alarmCloudServiceImpl.getCloudAlarmInfo(obj.getVcmInfo(), request);
            // The details must hold an "alarm" object with alarm_pic_url, encrypt_key and
            // encrypt_iv, all handed to getAlarmPhoto. A reply without that object throws
            // NullPointerException on the next line.
            JSONObject alarm = alarmInfo.getJSONObject("alarm");
            img = alarmCloudServiceImpl.getAlarmPhoto(alarm.getString("alarm_pic_url"),
                    alarm.getString("encrypt_key"), alarm.getString("encrypt_iv"));
        }
        respond.setImage(img);
        return respond;
    }

    @Override
    public PenetrateRespond penetrate(ParamBean<PenetrateRequest> obj) {
        return null;
    }

    @Override
    public CommonGetImageRespond getCaptureByUUId(ParamBean<CommonGetImageRequest> obj) {
        return null;
    }
}
