/*
 * Pushes a level and its times to a device, or removes levels from persons.
 */
package com.quanetia.zkbiosecurity.oatemppassage.service;

import java.util.List;

public interface OaTempPassage4AccService{

    void addLevelAndTimeToDev(String deviceSn, String levelId);

    /**
     * Person ids come as a list, while levelIds is one string.
     */
    void immeDelPersonLevel(List<String> personIds, String levelIds);
}
