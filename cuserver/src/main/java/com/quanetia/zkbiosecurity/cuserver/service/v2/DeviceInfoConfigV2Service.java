package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.ColorConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig.ColorConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description 设备信息配置服务
 */
public interface DeviceInfoConfigV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 获取插箱配色
     *
     * @param colorConfigRequest
     * @return
     */
    ColorConfigRespond getColorConfig(ParamBean<ColorConfigRequest> colorConfigRequest);

    /**
     * 设置插箱配色
     *
     * @param colorConfigRequest
     * @return
     */
    boolean setColorConfig(ParamBean<ColorConfigRequest> colorConfigRequest);


}
