/*
 * Module auth whose control counts arrive as a string-to-integer map.
 */
package com.quanetia.zkbiosecurity.license.vo;

import java.util.Map;

public interface IModuleAuthAcc extends IModuleAuth {

    Map<String, Integer> controlCount();
}
