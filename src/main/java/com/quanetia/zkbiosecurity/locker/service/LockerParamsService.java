/*
 * Declares saving and reading locker parameters as String-to-String maps, plus reading one value
 * by name.
 */
package com.quanetia.zkbiosecurity.locker.service;

import java.util.Map;

public interface LockerParamsService  {

    void saveItem(Map<String, String> objectObjectHashMap);

    Map<String, String> getLockerParams();

    String getValByName(String lockerPhoto);

    String getDecryptBase64ByCapturePhotoPath(String s);
}
