/*
 * Declares system parameter access over String-to-String maps: reading all parameters or one by
 * name, checking and saving a map, and single-value reads such as getDoubleCash returning int.
 */
package com.quanetia.zkbiosecurity.posid.service;

import java.util.Map;

public interface PosIDSystemParamService {

    boolean checkUpdate(Map<String, String> paramMap);

    Map<String, String> getPosParams();

    String getValByName(String key);

    int getDoubleCash();

    String isChangeModify();

    void saveItem(Map<String, String> paramMap);

    boolean photoEncryptProp(String photoProp);
}
