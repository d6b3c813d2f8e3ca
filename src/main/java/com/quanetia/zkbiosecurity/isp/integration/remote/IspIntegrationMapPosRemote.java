/*
 * Declares the handlers under /ispIntegrationMapPos.do for positions placed on a map: index and
 * edit views, plus save, list and delete. It also has lookups keyed by map id or entity id. The
 * two device-info handlers share entityId, so a caller can fetch the view and its data with the
 * same key.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ispIntegrationMapPos.do")
public interface IspIntegrationMapPosRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * id is optional and is null when the request omits it.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(IspIntegrationMapPosItem item);

    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(IspIntegrationMapPosItem item);

    /**
     * ids is required and arrives as a single string.
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids") String ids);

    /**
     * Keyed by mapId, whereas the two handlers below are keyed by entityId.
     */
    @RequestMapping(params = "getEntityWidthByMapId")
    public @ResponseBody ZKResultMsg getEntityWidthByMapId(@RequestParam(value = "mapId") String mapId);
    
    /**
     * Same entityId as getMapPosDeviceInfo; this handler yields a view, while the next one yields
     * a ZKResultMsg.
     */
    @RequestMapping(params = "getMapPosDeviceInfoView")
    public @ResponseBody ModelAndView getMapPosDeviceInfoView(@RequestParam(value = "entityId") String entityId);
    
    /**
     * entityId is required; a request without it fails binding before the method is invoked.
     */
    @RequestMapping(params = "getMapPosDeviceInfo")
    public @ResponseBody ZKResultMsg getMapPosDeviceInfo(@RequestParam(value = "entityId") String entityId);

}
