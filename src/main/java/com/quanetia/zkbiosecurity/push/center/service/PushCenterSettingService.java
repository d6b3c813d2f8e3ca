/*
 * Declares push-setting operations on BaseService: saving and fetching setting items, existence
 * checks by id and by push URL, and grouping push types into fastjson JSONArray values keyed by
 * string.
 */
package com.quanetia.zkbiosecurity.push.center.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterSettingItem;

import java.util.List;
import java.util.Map;

public interface PushCenterSettingService extends BaseService {

    PushCenterSettingItem saveItem(PushCenterSettingItem item);

    PushCenterSettingItem getItemById(String id);

    /**
     * Takes an array of push-type keys, while getSettingPushTypesMap takes none; both return the
     * same map shape.
     */
    Map<String, JSONArray> getPushTypesMap(String[] pushTypes);

    Map<String, JSONArray> getSettingPushTypesMap();

    boolean isNotExist(String id);

    boolean isNotExistPushUrl(String pushUrl);

    List<PushCenterSettingItem> getAllItemList();

    ZKResultMsg checkPushUrl(String pushUrl);

    ZKResultMsg checkSetting();
}
