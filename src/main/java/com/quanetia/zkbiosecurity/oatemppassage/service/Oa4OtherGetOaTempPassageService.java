/*
 * Declares two queries, each returning rows as string arrays and scoped by an OA id.
 */
package com.quanetia.zkbiosecurity.oatemppassage.service;

import java.util.List;

/**
 * OA获取临时通行
 */




public interface Oa4OtherGetOaTempPassageService{

    /**
     * 获取当前距离当前时间最远的根据levelId集合
     */
    List<String[]> getPersonIdAndLevelAndTimeByLevelIdList(List<String> levelIds, String oaId);


    /**
     * Returns the same row shape as the level-id query, filtered by one person id.
     */
    List<String[]> getPersonIdAndLevelAndTimeByPersonId(String personId, String oaId);
}
