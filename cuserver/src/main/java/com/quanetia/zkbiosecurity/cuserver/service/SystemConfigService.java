/*
 * Sets out the system and time configuration calls, each taking its request wrapped in a
 * ParamBean, and only getSystemConfig and setSystemConfig must be implemented.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.SystemConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.TimeConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.SystemConfigRespond;

/**
 * The SystemConfig calls of the CU server, one implementation per server type (see the classes that implement it).
 */
public interface SystemConfigService<S extends IServerType.IServer> extends IService<S> {

    SystemConfigRespond getSystemConfig(ParamBean<EmptyRequest> obj);

    boolean setSystemConfig(ParamBean<SystemConfigRequest> obj);

    /**
     * Unless overridden, this reports no date configuration by returning null, so callers need a
     * null check before reading fields.
     */
    default TimeConfigRespond getDateConfig(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * Returns false, meaning the time change was not applied, on server types that do not override
     * it.
     */
    default boolean setTimeConfig(ParamBean<TimeConfigRequest> obj) {
        return false;
    }

    default TimeConfigRespond getNtpConfig(ParamBean<EmptyRequest> timeConfigGetParam) {
        return null;
    }
}
