/*
 * Declares the real-time device API service: paging stored items, loading and saving one by id,
 * resending one by id, mapping data text to a type name, and pushing JSON in real time.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisRTDevApiItem;

import java.util.List;

public interface SisRTDevApiService extends BaseService {


    List getItemData(Class class1, BaseItem baseItem, int startIndex,
                     int pageCount);

    SisRTDevApiItem getItembyId(String id);

    /**
     * The primitive boolean gives the outcome of resending the item with this id.
     */
    boolean sendAgain(String id);

    SisRTDevApiItem saveItem(SisRTDevApiItem item);

    String getTypeName(String data);

    void realTimeSend(JSONObject data);
}
