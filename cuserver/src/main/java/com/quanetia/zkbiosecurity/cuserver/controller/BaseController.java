/*
 * Picks the service implementation of type T that handles a request, based on the device type code
 * carried in the request info. Implementers must provide the IVS3800, IVS1800 and NVR800 getters.
 * Every other getter defaults to returning null, so a controller supports a device type only if it
 * overrides that type's getter. getServer is the single dispatch point: it compares the request's
 * vcmType with each DeviceTypeEnum value in turn and calls the matching getter.
 */
package com.quanetia.zkbiosecurity.cuserver.controller;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * T is bounded by IService<?>, so every getter returns some service, whatever its payload type.
 */
public interface BaseController<T extends IService<?>> {

    T getIvs3800Server();

    T getIvs1800Server();

    T getNvr800Server();

    default T getSdcServer() {
        return null;
    }

    /**
     * getServer calls this overload for SDC requests, passing the request's sdcType; an
     * implementer that overrides only the no-argument getSdcServer() still gets null for SDC
     * requests.
     */
    default T getSdcServer(int implType) {
        return null;
    }

    default T getCloudServer() {
        return null;
    }

    default T getZKNVRServer() {
        return null;
    }

    default T getZKIPCServer() {
        return null;
    }

    default T getTIANDYServer() {
        return null;
    }

    default T getHIKVISIONServer() {
        return null;
    }

    default T getOnvifServer() {
        return null;
    }

    default T getDHNVRServer() {
        return null;
    }
    default T getAiBoxServer() {
        return null;
    }

    //智能服务器
    default T getT2BoxServer() {
        return null;
    }

    //CUBE设备服务器
    default T getCubeServer() {
        return null;
    }

    /**
     * Checks run in a fixed order and the first match returns; a device type whose getter is left
     * at its default returns null here instead of throwing, so callers must check the result.
     */
    default T getServer(VcmReqBaseInfo vcmInfo){
        if(DeviceTypeEnum.IVS1800.val() == vcmInfo.getVcmType()){
            return getIvs1800Server();
        }else  if(DeviceTypeEnum.NVR800.val() == vcmInfo.getVcmType()){
            return getNvr800Server();
        }else  if(DeviceTypeEnum.IVS3800.val() == vcmInfo.getVcmType()){
            return getIvs3800Server();
        }else if(DeviceTypeEnum.SDC.val() == vcmInfo.getVcmType()) {
            return getSdcServer(vcmInfo.getSdcType());
        }else if(DeviceTypeEnum.CLOUD.val() == vcmInfo.getVcmType()) {
            return getCloudServer();
        }else if(DeviceTypeEnum.ZKNVR.val() == vcmInfo.getVcmType()) {
            return getZKNVRServer();
        }else if(DeviceTypeEnum.ZKIPC.val() == vcmInfo.getVcmType()) {
            return getZKIPCServer();
        }else if (DeviceTypeEnum.TIANDY.val() == vcmInfo.getVcmType()){
            return getTIANDYServer();
        }else if (DeviceTypeEnum.HIKVISION.val() == vcmInfo.getVcmType()){
            return getHIKVISIONServer();
        }else if (DeviceTypeEnum.ONVIFNVR.val() == vcmInfo.getVcmType()){
            // ONVIFNVR and ONVIFIPC both resolve to getOnvifServer, so a single ONVIF service must
            // handle both device kinds.
            return getOnvifServer();
        }else if (DeviceTypeEnum.ONVIFIPC.val() == vcmInfo.getVcmType()){
            return getOnvifServer();
        }else if(DeviceTypeEnum.DHNVR.val() == vcmInfo.getVcmType()) {
            return getDHNVRServer();
        }else if(DeviceTypeEnum.AIBOX.val() == vcmInfo.getVcmType()) {
            return getAiBoxServer();
        } else if(DeviceTypeEnum.T2BOX.val() == vcmInfo.getVcmType()) {
            return getT2BoxServer();
        } else if(DeviceTypeEnum.CUBE.val() == vcmInfo.getVcmType()) {
            return getCubeServer();
        }
        // Reached only when vcmType matches none of the listed enum values; an unknown type throws
        // an exception, whereas a known but unimplemented type returns null.
        throw new InvokeException("500","param_error");
    }

}
