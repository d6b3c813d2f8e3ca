/*
 * Holds one device's request info and builds the base URL for that device. Every instance hands
 * out the same HTTP client, which is created and initialized once when the class loads. The
 * constructor only stores the device info.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.security.KeyManagementException;

import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * session context
 */
public class ClientSessionContext{

    private static final Logger LOGGER = LoggerFactory.getLogger(SDKClientApi.class);

    //device info
    private VcmReqBaseInfo vcmReqBaseInfo;

    public Integer retryTimes = 3;

    private static SDKHttpClient sdkHttpClient= new SDKHttpClient();
    static {
        try {
            sdkHttpClient.init(3000,10000,12000);
        } catch (KeyManagementException e) {
            LOGGER.error("SDKHttpClient init error1",e);
        }
    }

    public ClientSessionContext(VcmReqBaseInfo vcmReqBaseInfo) {
        this.vcmReqBaseInfo  = vcmReqBaseInfo;
    }


    public CloseableHttpClient getHttpClient() throws SDKException {
        return sdkHttpClient.getHttpClient();
    }

    public VcmReqBaseInfo getVcmReqBaseInfo() {
        return vcmReqBaseInfo;
    }

    public void setVcmReqBaseInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        this.vcmReqBaseInfo = vcmReqBaseInfo;
    }


    public String buildUrl() {
        if(DeviceTypeEnum.CLOUD.val()==vcmReqBaseInfo.getVcmType().intValue() || DeviceTypeEnum.ONVIFNVR.val()==vcmReqBaseInfo.getVcmType().intValue() || DeviceTypeEnum.ONVIFIPC.val()==vcmReqBaseInfo.getVcmType().intValue())
        {
            return vcmReqBaseInfo.getVcmIp();
        } else if(DeviceTypeEnum.NVR800.val()==vcmReqBaseInfo.getVcmType().intValue() && "80".equals(vcmReqBaseInfo.getVcmPort())){
            return "http://" + vcmReqBaseInfo.getVcmIp() + ":" +vcmReqBaseInfo.getVcmPort();
        } else if(DeviceTypeEnum.TIANDY.val() == vcmReqBaseInfo.getVcmType().intValue()){
            return "http://" + vcmReqBaseInfo.getVcmIp() + ":" +vcmReqBaseInfo.getVcmPort();
        } else if (DeviceTypeEnum.HIKVISION.val()==vcmReqBaseInfo.getVcmType().intValue()){
            return  "http://" + vcmReqBaseInfo.getVcmIp();
        }else if("80".equals(vcmReqBaseInfo.getVcmPort()))
        {
            return "http://" + vcmReqBaseInfo.getVcmIp() + ":" +vcmReqBaseInfo.getVcmPort() ;
        } else{
            return "https://" + vcmReqBaseInfo.getVcmIp() + ":" +vcmReqBaseInfo.getVcmPort() ;
        }
    }
}
