/*
 * Declares license checks returning a map of Boolean flags or one boxed Boolean.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import java.util.Map;

public interface SceneLicenseCheckService {

    Map<String, Boolean> checkSceneConfig();

    Boolean checkByModuleCode(String productType);

}
