package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.multiAircraft.MultiAircraftMutualAidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.multiAircraft.MultiAircraftMutualAidRespond;

import java.util.List;

/**
 * 多机互助配置逻辑接口类
 */
public interface MultiAircraftMutualAidService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 多机互助配置查询
     *
     * @param paramBean
     * @return
     */
    default List<MultiAircraftMutualAidRespond> getMultiAircraft(ParamBean<MultiAircraftMutualAidRequest> paramBean) {return null;}

    /**
     * 多机互助配置设置
     *
     * @param paramBean
     * @return
     */
    default Boolean setMultiAircraft(ParamBean<MultiAircraftMutualAidRequest> paramBean) {return null;}
}
