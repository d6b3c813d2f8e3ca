package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * 同步——视频联动门/辅助输出绑定的全局联动
 */
public interface Acc4VmsGlobalLinkageService {

    /**
     * 删除门绑定的全局联动
     */
    void deleteGlinkDoor(List<String> doorIds);

    /**
     * 删除辅助输出绑定的全局联动
     */
    void deleteGlinkAuxOut(List<String> auxIds);

}
