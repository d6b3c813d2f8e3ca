/*
 * Declares storage and queries for map points. It saves points, fetches them by id or by a list of
 * ids, filters them by an item and searches them by server and device alias. It also deletes
 * points by entity ids and returns per-kind device info for a point guid. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosSearchItem;

import java.util.List;
import java.util.Map;

public interface IspIntegrationMapPosService extends BaseService {
    IspIntegrationMapPosItem saveItem(IspIntegrationMapPosItem ipmp);

    List<IspIntegrationMapPosItem> getByCondition(IspIntegrationMapPosItem param);

    List<IspIntegrationMapPosSearchItem> listIspIntegrationMapPosLikeDevAlias(String serverId, String deviceAlias);

    IspIntegrationMapPosItem getItemById(String id);

    /**
     * This method and the next four take a point guid and return a raw Map, so the signature fixes
     * neither key nor value types.
     */
    Map getMapPosAccDoorDeviceInfo(String guid);

    Map getMapPosAuxOutDeviceInfo(String guid);

    Map getMapPosEleDeviceInfo(String guid);

    Map getMapPosVidChannelDeviceInfo(String guid);

    Map getMapPosBarrierDeviceInfo(String guid);


    void delMapPosByEntityId(List<String> sysPrivilegeIdList, String s);

    /**
     * Takes a list of id strings and returns the matching map point items as a list.
     */
    List<IspIntegrationMapPosItem> findByIdList(List<String> mapList);

    /**
     * Looks up by a person pin and returns a String-to-Object map rather than a typed item.
     */
    Map<String, Object> getByPersonLastAddrPin(String pin);
}
