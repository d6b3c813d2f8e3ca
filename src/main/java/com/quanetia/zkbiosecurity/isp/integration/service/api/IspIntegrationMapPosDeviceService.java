/*
 * Declares the device and point loaders behind the map point dialogs. Each loader takes an
 * authAreaIds string that scopes its results. Most also take a free-text paramStr, an isOnline
 * flag, a hasModel flag and a page number and size, and answer with ZKResultMsg. Two methods
 * return plain lists of map point items instead, and two build ztree data. The flags and page
 * values are boxed Boolean and Integer types, so callers can pass null.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationAccDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;

import java.util.List;

/**
 * IspIntegrationMapPosDeviceService
 *
 */
public interface IspIntegrationMapPosDeviceService {
    /**
     * Uses a map point item as the filter instead of a text string, and returns plain items with
     * no paging and no ZKResultMsg wrapper.
     */
    List<IspIntegrationMapPosItem> loadIspIntegrationMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param);

    //包括添加摄像机门禁和其他设备的查询
    ZKResultMsg loadAllDoorByAuthFilter(final String authAreaIds, final String paramStr, final Boolean isOnline, final Boolean hasModel, final Integer pageNo, final Integer pageSize);

    /**
     * Uses the same six-argument paged form as the door loader, but yields video option items.
     */
    ZKResultMsg loadAllVidOptionItemByAuthFilter(final String authAreaIds, final String paramStr, final Boolean isOnline, final Boolean hasModel, final Integer pageNo, final Integer pageSize);

    /**
     * Bolid devices use the same paged six-argument form as the door and video loaders.
     */
    ZKResultMsg loadAllBolidDevItemByAuthFilter(final String authAreaIds, final String paramStr, final Boolean isOnline, final Boolean hasModel, final Integer pageNo, final Integer pageSize);

    /**
     * Takes no hasModel, pageNo or pageSize, so results for this device kind cannot be paged
     * through this call.
     */
    ZKResultMsg loadAllInsDeviceByAuthFilter(final String authAreaIds, final String paramStr, final Boolean isOnline);


    /**
     * Uses the paged six-argument form, but declares its parameters without final. On an interface
     * method final binds no implementation, so the two forms behave the same.
     */
    ZKResultMsg loadAllAttDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    /**
     * 车场地图点位查询车场交互设备+智能识别设备
     *
     * @param authAreaIds
     * @param paramStr
     * @param isOnline
     * @return
     */
    ZKResultMsg loadAllParkDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    /**
     * 获取地图点位弹窗所用的门禁设备的ztree
     */
    List<IspIntegrationAccDeviceZtreeItem> getMapDeviceZtreeByPCode(String serverId, String accTypeCode, String showDevName, Boolean online);

    /**
     * 获取ZTree
     *
     * @param serverId
     * @param pCode
     * @return
     */
    ZKResultMsg getServerAreaZtree(String serverId, String pCode);

    /**
     * Has the same shape as the first list loader: area ids and a map point filter item go in, and
     * a plain list comes out.
     */
    List<IspIntegrationMapPosItem> loadAccMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param);

    /**
     * This loader and those for AuxOut, Barrier, Ele, InstrusionZone and Terminal items share the
     * paged six-argument form.
     */
    ZKResultMsg loadAllAuxInByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    ZKResultMsg loadAllAuxOutByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    ZKResultMsg loadAllBarrierItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    ZKResultMsg loadAllEleDeviceItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    ZKResultMsg loadAllInstrusionZoneItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    ZKResultMsg loadAllTerminalItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize);

    /**
     * Keeps hasModel but drops pageNo and pageSize. It is the only unpaged loader besides the Ins
     * device loader.
     */
    ZKResultMsg loadAllRegionItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel);

}
