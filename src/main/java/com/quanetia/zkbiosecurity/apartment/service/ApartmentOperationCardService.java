/*
 * Declares a check returning Boolean flags for whether access control and elevator control exist.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import java.util.Map;

public interface ApartmentOperationCardService {
    /**
     * 判断门禁和梯控是否存在
     * @return
     */
    Map<String, Boolean> getAccAndEle();
}
