/*
 * Handles map element requests: building entity trees that can be placed on a map, deleting placed
 * elements, showing a device info popup for an element, and changing an element's icon. Several
 * calls pass the session id to MapElementService so the service can apply the caller's authority.
 * Tree nodes and updated elements are run through the service's skin replacement before they are
 * returned.
 */
package com.quanetia.zkbiosecurity.map.center.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.map.center.bean.MapElementTreeNode;
import com.quanetia.zkbiosecurity.map.center.constant.MapConstant;
import com.quanetia.zkbiosecurity.map.center.remote.MapElementRemote;
import com.quanetia.zkbiosecurity.map.center.service.MapElementService;
import com.quanetia.zkbiosecurity.map.center.vo.MapElementItem;
import com.quanetia.zkbiosecurity.map.center.vo.MapMapItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class MapElementController extends BaseController implements MapElementRemote {

    private static final Logger log = LoggerFactory.getLogger(MapElementController.class);

    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    @Autowired
    private MapElementService mapElementService;

    @Override
    public ModelAndView index() {
        return null;
    }

    @Override
    public ModelAndView edit(String id) {
        return null;
    }

    @Override
    public ZKResultMsg save(MultipartFile file, MapMapItem item) {
        return null;
    }

    @Override
    public ZKResultMsg getEntityTreeByType(String type, String mapId, Boolean showAll) {
        String sessionId = request.getSession().getId();
        ZKResultMsg zkResultMsg = mapElementService.getEntityByType(sessionId, type, mapId, showAll);
        // The service hands the nodes back as untyped data, so they are cast to a node list, run
        // through skin replacement and stored back on the same message.
        List<MapElementTreeNode> nodeList = (List<MapElementTreeNode>) zkResultMsg.getData();
        nodeList = mapElementService.replaceTreeNodeSkin(nodeList);
        zkResultMsg.setData(nodeList);
        return zkResultMsg;
    }

    @Override
    @LogRequest(module = "map_module", object = "map_leftMenu_mapConfig", opType = "base_map_delEntity", requestParams = "name", opContent = "common_dev_name")
    public ZKResultMsg deleteElements(String ids) {
        // Blank ids skip the service call, yet the response is still a success message.
        if (StringUtils.isNotBlank(ids)) {
            mapElementService.deleteByAuthFilter(request.getSession().getId(), ids);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ModelAndView getElementDeviceInfoView(String entityId) {
        // Only the entity id is put on the request; this method loads no device details itself.
        request.setAttribute("accMapMainPosDeviceInfo", entityId);
        return new ModelAndView("map/monitoring/mapMainPosDeviceInfo");
    }

    @Override
    public ZKResultMsg getMapPosDeviceInfo(String entityId) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        MapElementItem tmpAccMapPosItem = new MapElementItem();
        tmpAccMapPosItem.setEntityId(entityId);
        // Only the first element matching the entity id is used; if none match, the success
        // message is returned with no data.
        List<MapElementItem> itemList = mapElementService.getByCondition(tmpAccMapPosItem);
        Map resultMap = new HashMap<>();
        if (null != itemList && !itemList.isEmpty()) {
            MapElementItem accMapPosItem = itemList.get(0);
            // Only door and video-channel entities fill the data, and only the video-channel
            // lookup also takes the session id. The type name is then added to the map, so an
            // AccDoor element yields the door info plus type=AccDoor.
            switch (accMapPosItem.getEntityType()) {
                case "AccDoor":
                    resultMap = mapElementService.getMapPosAccDoorDeviceInfo(accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                case "VidChannel":
                    resultMap = mapElementService.getMapPosVidChannelDeviceInfo(request.getSession().getId(), accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                default:
                    break;
            }
            resultMap.put("type", accMapPosItem.getEntityType());
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getDeviceMapLocation(String entityId) {
        // Delegates entirely to the service, passing the session id along with the entity id.
        return mapElementService.getDeviceMapLocation(request.getSession().getId(), entityId);
    }

    @Override
    public ModelAndView getModifyElementIconView() {
        String id = request.getParameter("id");
        String name = request.getParameter("name");
        String entityType = request.getParameter("entityType");
        // Defaults to the camera element and image; only an entityType of exactly 'EsdcDevice'
        // switches both, so 'VidChannel' keeps camera and vid_channel.png. The icon choices are
        // the camera icon type list whatever the entity type.
        String elementType = "camera";
        String img = "vid_channel.png";
        if (entityType.equals("EsdcDevice")) {
            elementType = "esdc";
            img = "esdc_device.png";
        }
        request.setAttribute("id", id);
        request.setAttribute("name", name);
        request.setAttribute("elementType", elementType);
        request.setAttribute("img", img);
        request.setAttribute("iconTypeList", MapConstant.CAMERA_ICON_TYPE);
        return new ModelAndView("map/baseMap/opMapModifyElementIcon");
    }

    @Override
    @LogRequest(module = "map_module", object = "map_leftMenu_mapConfig", opType = "base_map_modifyIcon", requestParams = "name", opContent = "common_name")
    public ZKResultMsg updateElementIcon(String id, String iconType) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The service returns the updated element or null; a non-null element is run through skin
        // replacement as a one-item list, and the first result replaces it, so the returned icon
        // reflects the skin.
        MapElementItem mapElementItem = mapElementService.updateElementIcon(id, iconType);
        if (Objects.nonNull(mapElementItem)) {
            List<MapElementItem> mapElementItemList = mapElementService.replaceElementSkin(Collections.singletonList(mapElementItem));
            mapElementItem = mapElementItemList.get(0);
        }
        // The response data is just the entity icon, or null when the service returned nothing,
        // and the message is localized before it is returned.
        zkResultMsg.setData(Objects.nonNull(mapElementItem) ? mapElementItem.getEntityIcon() : null);
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
