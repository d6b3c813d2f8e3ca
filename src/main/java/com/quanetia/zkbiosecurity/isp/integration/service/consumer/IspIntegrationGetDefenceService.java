package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import java.util.Map;

/*
 * @Description 布防任务模块的部分业务服务
 */
public interface IspIntegrationGetDefenceService {
    /**
     * @param checkArg Map<libraryId, 是否需要新建底库>
     */
    void isCreateLibrary(Map<String, Boolean> checkArg);

    /**
     * @param libraryId 底库id
     * @param createLibrary 是否需要新建底库
     */
    void isCreateLibrary(String libraryId, Boolean createLibrary);
}
