package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.List;

public interface VisGetTransactionService {
    /**
     * 根据访客的pin 得到转换成通行的（person/vis）
     * @param visPins
     * @return vis访客信息
     */
    default Vis4OtherPersonInfo getVisInfoItemByVisPins(List<String> visPins){
        // The default returns null. Note that a whole list of pins maps to a single info object.
        return null;
    }

    /**
     * 根据级别id获取正在来访的访客
     * @param levelId 级别id
     * @return List<Vis4OtherPersonInfo>
     */
    default List<Vis4OtherPersonInfo> getVisiotrInfosByLevelId(String levelId){
        // The default returns null rather than an empty list.
        return null;
    };

}
