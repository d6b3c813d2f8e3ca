/*
 * Holds one enum constant that bundles a code, a localized title and a map from the string keys
 * "1" to "10" to localized parking-lot type labels, all resolved through I18nUtil once, when the
 * enum class is initialized. getParkingLotTypeSelectItem reads that map and turns each entry into
 * a SelectItem for a drop-down.
 */
package com.quanetia.zkbiosecurity.park.enums;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 车场类型
 */

public enum ParkingLotTypeEnum {

    /**
     * Double-brace initialization builds an anonymous HashMap subclass. Its keys are strings, so
     * lookups must use "3", not the number 3.
     */
    PARKINGLOTTYPE("parkingLotType", I18nUtil.i18nCode("park_parkingLot_type"), new HashMap<String, String>() {{
        put("1", I18nUtil.i18nCode("park_parkingLot_type_school"));
        put("2", I18nUtil.i18nCode("park_parkingLot_type_restaurant"));
        put("3", I18nUtil.i18nCode("park_parkingLot_type_hospital"));
        put("4", I18nUtil.i18nCode("park_parkingLot_type_commercial"));
        put("5", I18nUtil.i18nCode("park_parkingLot_type_community"));
        put("6", I18nUtil.i18nCode("park_parkingLot_type_market"));
        put("7", I18nUtil.i18nCode("park_parkingLot_type_spot"));
        put("8", I18nUtil.i18nCode("park_parkingLot_type_industrial"));
        put("9", I18nUtil.i18nCode("park_parkingLot_type_stadium"));
        put("10", I18nUtil.i18nCode("park_parkingLot_type_institution"));
    }});

    private String viewCode;
    private String viewName;
    private Map<String, String> map;

    /**
     * 获取数字字典
     */
    public static List<SelectItem> getParkingLotTypeSelectItem() {
        List<SelectItem> selectItems = new ArrayList<>();
        Map<String, String> map = PARKINGLOTTYPE.getMap();
        // HashMap iteration order is not insertion order, so the items are not guaranteed to come
        // out as "1" through "10".
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each item gets the localized label as its first argument and the string key as its
            // second.
            selectItems.add(new SelectItem(entry.getValue(), entry.getKey()));
        }
        return selectItems;
    }

    public String getViewCode() {
        return viewCode;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Returns the shared map itself, so any change a caller makes is seen by every later call to
     * getParkingLotTypeSelectItem.
     */
    public Map<String, String> getMap() {
        return map;
    }

    ParkingLotTypeEnum(String viewCode, String viewName, Map<String, String> map) {
        this.viewCode = viewCode;
        this.viewName = viewName;
        this.map = map;
    }

}
