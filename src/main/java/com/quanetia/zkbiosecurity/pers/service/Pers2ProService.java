package com.quanetia.zkbiosecurity.pers.service;

/**
 * The default returns false, so any implementation that does not override it reports that the
 * threat level was not set.
 */
public interface Pers2ProService {

    /**
     * 设置人员威胁等级
     * @param personId 人员id
     * @param threatLevelIds 根据组id进行分类，后跟ids集合
     * @return 是否成功
     */
    default boolean setPersonThreatLevel(String personId, String threatLevelIds){return false;}

}
