/*
 * Checks licence limits. Camera count and scene enablement come back as named flags, and a
 * separate call checks whether one module is enabled by code.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import java.util.Map;

public interface EsdcLicenseCheckService {
    /**
     * 检查摄像头个数及场景启用情况
     */
    Map<String, Boolean> checkSceneConfig();

    /**
     * 根据模块编号查询对应模块是否启用（0:表示不启用）
     */

    Boolean checkByModuleCode(String moduleCode);

}
