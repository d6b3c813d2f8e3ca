/*
 * Pushes person data to a device by serial number, or removes levels from persons.
 */
package com.quanetia.zkbiosecurity.oatemppassage.service;

import java.util.List;

public interface OaTempPassage4PsgService{

    /**
     * The second argument here is a person id string, not a level id.
     */
    void addLevelAndTimeToDev(String serialNumber, String personIds);

    /**
     * Serial numbers arrive as one string, while person ids are a list.
     */
    void immeDelPersonLevel(List<String> personIds, String serialNumbers);
}
