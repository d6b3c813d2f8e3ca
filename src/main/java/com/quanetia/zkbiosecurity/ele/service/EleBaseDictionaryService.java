package com.quanetia.zkbiosecurity.ele.service;

import java.util.Map;

/**
 * Unlike most services in this package, this one does not extend BaseService. getCommReason maps
 * an int reason code to text, and getBaseDictionaryMap returns key-to-text pairs for one dictType.
 */
public interface EleBaseDictionaryService {
    /**
     * 根据字典类型获取字典信息
     * @param dictType
     * @return Map<String,String> 返回字典信息
     * @method Method getBaseDictionaryMap
     */
    Map<String,String> getBaseDictionaryMap(String dictType);
    /**
     * 根据原因编号获取通信不上的原因
     */
    String getCommReason(int reason);
}
