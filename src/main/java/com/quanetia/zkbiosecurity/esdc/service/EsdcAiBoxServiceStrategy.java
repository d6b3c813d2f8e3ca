/*
 * Selects an AI-box service and its face-library sync service by a factory key, and supplies a
 * menu as a JSONArray.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.alibaba.fastjson.JSONArray;

public interface EsdcAiBoxServiceStrategy {


    EsdcAiBoxService getByStrategy(String aiBoxFactory);

    JSONArray getEsdcAiBoxServiceMenu();

    EsdcAiBoxFaceLibSyncService getFaceLibSyncService(String aiBox);
}
