package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.util.List;

/**
 * 韦根格式的对外接口
 *
 * @ClassName: PersWiegandFmt4OtherService
 *
 */
public interface PersWiegandFmt4OtherService {
    /**
     * 检查韦根格式是被使用
     *
     * @param wiegandFmtIds
     */
    default void checkUseWiegandFmt(String wiegandFmtIds) {}
    
    /**
     * 启用和停用时校验使用情况，门禁无需处理
     *
     * @param wiegandFmtId
     */
    default void editWiegandFmt(String wiegandFmtId) {}
    
    /**
     * 删除时校验，门禁无需处理
     *
     * @param wiegandFmts
     */
    default void delWiegandFmt(List<PersWiegandFmtItem> wiegandFmts) {}
}
