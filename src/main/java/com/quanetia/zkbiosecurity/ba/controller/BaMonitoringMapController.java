/*
 * Spring MVC controller for the monitoring map pages. edit and getElementSelectItem put the area's
 * map, its elements and the module flags into request attributes for the views. The add and save
 * routes hand coordinates and element lists to BaMonitoringMapService. getMap shows one element
 * with the current values of its attributes. named is the shared step that fills in element names,
 * asking BaMonitoringMapElementService once per element type.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaMonitoringMapRemote;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapElementService;
import com.quanetia.zkbiosecurity.ba.service.BaMonitoringMapService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapElementItem;
import com.quanetia.zkbiosecurity.ba.vo.BaMonitoringMapItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The monitoring maps, one an area: the area's map (edit) with its image (save) and the elements
 * placed on it, where they stand (saveMapElements) and what each shows (getMap). The add routes
 * place entities of their type (type) on the map (id), each coordinate pixels wide: strCoordinate
 * holds their ids, as the selection (getElementSelectItem) gives them, and an attribute's
 * terminal is itemId.
 */
@Controller
public class BaMonitoringMapController extends BaseController implements BaMonitoringMapRemote {

    /**
     * Element type strings, matched against each element's type when names and attributes are
     * looked up.
     */
    static final String TERMINAL = "BaTerminal";

    static final String ATTRIBUTE = "BaTerminalAttribute";

    static final String DOOR = "AccDoor";

    static final String CHANNEL = "VidChannel";

    @Autowired
    private BaMonitoringMapService baMonitoringMapService;

    @Autowired
    private BaMonitoringMapElementService baMonitoringMapElementService;

    @Autowired
    private BaTerminalAttributeService baTerminalAttributeService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("ba/monitoringMap/baMonitoringMap");
    }

    /**
     * The map of the area (id): its image and its elements, each named; an area with no map is
     * offered the upload alone.
     */
    @Override
    public ModelAndView edit(String id) {
        // An area without a map gets a new, unsaved item that carries only the area id, and no
        // image or element attributes are set.
        BaMonitoringMapItem map = baMonitoringMapService.findItemByAreaId(id);
        if (map == null) {
            map = new BaMonitoringMapItem();
            map.setAuthAreaId(id);
        } else {
            // The image is read from local disk and inlined as a Base64 string; a map with no path
            // gets null.
            request.setAttribute("mapImage", map.getMapPath() == null ? null : FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(map.getMapPath())));
            BaMonitoringMapElementItem condition = new BaMonitoringMapElementItem();
            condition.setMapId(map.getId());
            condition.setEquals(true);
            request.setAttribute("elements", named(baMonitoringMapElementService.getByCondition(condition)));
        }
        request.setAttribute("item", map);
        // Both flags are set whether or not the map exists.
        request.setAttribute("showAddAcc", baMonitoringMapService.showAddAcc());
        request.setAttribute("showAddVid", baMonitoringMapService.showAddVid());
        return new ModelAndView("ba/monitoringMap/editBaMonitoringMap");
    }

    /**
     * Fills in each element's name in place and returns the same list. Elements are grouped by the
     * string form of their type, and each group costs one lookup with its ids joined by commas:
     * for two doors d1 and d2 that is one getAccDoorById("d1,d2") call. An unknown type, including
     * a null one grouped as "null", gets an empty map, so its names are set to null, as is any id
     * missing from a lookup's result.
     */
    private List<BaMonitoringMapElementItem> named(List<BaMonitoringMapElementItem> elements) {
        Map<String, Function<String, Map<String, String>>> lookups = new HashMap<>();
        lookups.put(TERMINAL, baMonitoringMapElementService::getBaTerminalById);
        lookups.put(ATTRIBUTE, baMonitoringMapElementService::getBaTerminalAttributeById);
        lookups.put(DOOR, baMonitoringMapElementService::getAccDoorById);
        lookups.put(CHANNEL, baMonitoringMapElementService::getVidChannelById);
        elements.stream().collect(Collectors.groupingBy(element -> String.valueOf(element.getElementType()))).forEach((type, ofType) -> {
            Map<String, String> names = lookups.getOrDefault(type, ids -> new HashMap<>())
                .apply(ofType.stream().map(BaMonitoringMapElementItem::getElementId).collect(Collectors.joining(",")));
            ofType.forEach(element -> element.setElementName(names.get(element.getElementId())));
        });
        return elements;
    }

    @Override
    public ZKResultMsg save(BaMonitoringMapItem baMonitoringMapItem) {
        // The reply carries the item's id as it stands after saveItem.
        baMonitoringMapService.saveItem(baMonitoringMapItem);
        return I18nUtil.i18nMsg(new ZKResultMsg(baMonitoringMapItem.getId()));
    }

    @Override
    public ZKResultMsg saveMapElements(String id, Double width, Double height, String elementList) {
        // Passes the element list, width, height and map id in the service's own order.
        baMonitoringMapService.saveMapElement(elementList, width, height, id);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg addDoor(String id, Double coordinate, String strCoordinate, String type, String size) {
        // size is not passed on. coordinate goes in as the width, strCoordinate as the ids, and no
        // parent is given.
        return addElements(id, coordinate, strCoordinate, type, null);
    }

    @Override
    public ZKResultMsg addChannel(String id, Double coordinate, String strCoordinate, String type, String size) {
        return addElements(id, coordinate, strCoordinate, type, null);
    }

    @Override
    public ZKResultMsg addTerminal(String id, Double coordinate, String strCoordinate, String type, String size) {
        return addElements(id, coordinate, strCoordinate, type, null);
    }

    @Override
    public ZKResultMsg addAttribute(String id, Double coordinate, String strCoordinate, String type, String size, String itemId) {
        return addElements(id, coordinate, strCoordinate, type, itemId);
    }

    private ZKResultMsg addElements(String mapId, Double width, String ids, String type, String parentId) {
        // This controller always passes null as the last argument of addElement.
        baMonitoringMapService.addElement(ids, width, type, mapId, parentId, null);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * The entities of the type that the area's map does not hold yet, to choose from; the chosen
     * join those already chosen (strCoordinate).
     */
    @Override
    public ModelAndView getElementSelectItem(String strCoordinate, String type, String areaId) {
        BaMonitoringMapItem map = baMonitoringMapService.findItemByAreaId(areaId);
        request.setAttribute("strCoordinate", strCoordinate);
        request.setAttribute("type", type);
        request.setAttribute("areaId", areaId);
        // Without a map, both mapId and notInId are empty strings and no filter lookup runs.
        request.setAttribute("mapId", map == null ? "" : map.getId());
        request.setAttribute("notInId", map == null ? "" : baMonitoringMapElementService.getFilterElementType(map.getId(), type));
        return new ModelAndView("ba/monitoringMap/baMonitoringMapSelectElement");
    }

    /**
     * What an element of a map (itemId) shows: its name and, for a terminal or an attribute, the
     * attributes with their current values.
     */
    @Override
    public ModelAndView getMap(String itemId) {
        // Looks the element up by its id, using the same kind of condition query as edit.
        BaMonitoringMapElementItem condition = new BaMonitoringMapElementItem();
        condition.setId(itemId);
        condition.setEquals(true);
        List<BaMonitoringMapElementItem> elements = named(baMonitoringMapElementService.getByCondition(condition));
        List<BaTerminalAttributeItem> attributes = new ArrayList<>();
        for (BaMonitoringMapElementItem element : elements) {
            // A terminal brings all its attributes, and an attribute element brings only itself.
            // Doors and channels add none, so for them the attribute list stays empty.
            if (TERMINAL.equals(element.getElementType())) {
                attributes.addAll(baTerminalAttributeService.getByTerminalId(element.getElementId()));
            } else if (ATTRIBUTE.equals(element.getElementType())) {
                attributes.add(baTerminalAttributeService.getItemById(element.getElementId()));
            }
            // Set inside the loop, so the last element wins. The request attribute is absent when
            // nothing matched the id.
            request.setAttribute("element", element);
        }
        // Null entries are dropped first, so the next line never passes null to getCurrentValue.
        attributes.removeIf(attribute -> attribute == null);
        attributes.forEach(attribute -> attribute.setCurrentValue(baTerminalAttributeService.getCurrentValue(attribute)));
        request.setAttribute("attributes", attributes);
        return new ModelAndView("ba/monitoringMap/baMonitoringMapElementDetail");
    }
}
