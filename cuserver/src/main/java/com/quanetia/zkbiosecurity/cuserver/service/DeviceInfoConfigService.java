/*
 * Declares reading and writing of a device's time, OSD and colour settings, plus NVR encoding
 * settings, for an implementation bound to server type S. The time, OSD and colour areas each pair
 * a getter with a setter that reports success as a primitive boolean. The NVR pair is optional,
 * since it has defaults.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.DateTimeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.OsdConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.zknvr.ZkNvrConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.DateTimeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.OsdConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrConfigRespond;

/**
 * getOsdConfig and setOsdConfig share OsdConfigRequest, and the colour pair shares
 * ColorConfigRequest, so one request type serves both directions.
 */
public interface DeviceInfoConfigService<S extends IServerType.IServer> extends IService<S> {

    /**
     * 获取设备时间配置参数
     * @param deviceIdParamBean
     * @return
     */
    DateTimeRespond getTimeConfig(ParamBean<EmptyRequest> deviceIdParamBean);

    /**
     * 配置设备时间参数值
     * @param dateTimeRequestParamBean
     * @return
     */
    boolean setTimeConfig(ParamBean<DateTimeRequest> dateTimeRequestParamBean);

    /**
     * 获取设备OSD配置
     * @param osdRequestParamBean
     * @return
     */
    OsdConfigRespond getOsdConfig(ParamBean<OsdConfigRequest> osdRequestParamBean);

    /**
     * 设置设备OSD参数
     * @param osdConfigRequestParamBean
     * @return
     */
    boolean setOsdConfig(ParamBean<OsdConfigRequest> osdConfigRequestParamBean);


    /**
     * 设置设备颜色参数
     * @param colorConfigRequestParamBean
     * @return
     */
    boolean setColorConfig(ParamBean<ColorConfigRequest> colorConfigRequestParamBean);

    /**
     * 获取设备颜色参数配置
     * @param colorConfigRequestParamBean
     * @return
     */
    ColorConfigRespond getColorConfig(ParamBean<ColorConfigRequest> colorConfigRequestParamBean);

    /**
     * 获取NVR编码参数配置
     */
    default ZkNvrConfigRespond getZkNvrConfig(ParamBean<ZkNvrConfigRequest> nvrConfigRequestParamBean){
        // Without an override the NVR getter returns null rather than an empty object, so callers
        // must check before reading it.
        return null;
    }

    /**
     * 设置NVR编码参数配置
     */
    default boolean setZkNvrConfig(ParamBean<ZkNvrConfigRequest> nvrConfigRequestParamBean){
        // The default reports false, the same value a failed write would give.
        return false;
    }
}
