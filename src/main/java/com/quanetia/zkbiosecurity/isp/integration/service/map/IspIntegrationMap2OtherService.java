package com.quanetia.zkbiosecurity.isp.integration.service.map;

public interface IspIntegrationMap2OtherService {

        /**
         * 根据设备id和设备类型，删除关联的数据
         * @param deviceId 子设备id
         * @param deviceType 设备类型
         */
        void deleteDevByDevId(String deviceId, String deviceType);

}
