package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VisLevelItem;

import java.util.List;

/**
 * 访客权限组
 */
public interface Acc4VisLevelService {

    /**
     * 编辑门禁通道权限组以后需要更新访客权限组
     */
    void editLevelModule(Acc4VisLevelItem levelModule);

    /**
     * 判断门禁通道是否有在使用
     */
    String checkLevelModuleIdIsUsed(List<String> moduleIds);
}
