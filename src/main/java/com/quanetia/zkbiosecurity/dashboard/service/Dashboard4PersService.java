/*
 * Declares the personnel dashboard queries: biometric base counts, a person trend, biometric
 * statistics, a photo path looked up by person pin, and structure data. Only getBaseBioData is
 * abstract. The rest return null by default.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4PersPersonTrendsItem;

import java.util.Map;

public interface Dashboard4PersService {

    /**
     * 获取人员数量模态框数据
     * @return
     */
    Map<String, String> getBaseBioData();

    /**
     * 仪表盘人员趋势（最近四周）
     * @return
     */
    default Dashboard4PersPersonTrendsItem getPersPersonTrends(){
        return null;
    }

    /**
     * 获取人员-生物识别统计
     * @return
     */
    default Map<String, String> getPersBioData(){
        return null;
    }
    /**
     * 根据人员编号获取人员照片路径（迎宾屏）
     * @return
     */
    default String getPersonPhotoPathByPin(String pin){
        // The pin is ignored by default and the result is null, so callers building an image path
        // must check for it.
        return null;
    }

    /**
     * 获取人员（迎宾屏）
     * @return
     */
    default Map<String, String> getPersStructureData(){
        return null;
    }
}
