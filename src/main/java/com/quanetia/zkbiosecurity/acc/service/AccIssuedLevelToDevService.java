/*
 * Declares one call that issues levels to devices for the given doors and persons.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

public interface AccIssuedLevelToDevService {

    void accIssuedLevelToDev(List<String> doorIds, int issueType, String levelIds, String orderBy, List<String> personIds, String userId);
}
