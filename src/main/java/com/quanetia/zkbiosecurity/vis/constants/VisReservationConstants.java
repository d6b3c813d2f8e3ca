/*
 * Two lookup tables turn code strings into message keys: symptomMap covers symptom codes "0" to
 * "3", and exposureMap covers a "0"/"1" yes-no flag. Any unlisted code gives null.
 */
package com.quanetia.zkbiosecurity.vis.constants;

import java.util.HashMap;
import java.util.Map;

public class VisReservationConstants {
    public static final Map<String, String> symptomMap = new HashMap<>();
    public static final Map<String, String> exposureMap = new HashMap<>();

    static {
        symptomMap.put("0",  "common_none");
        symptomMap.put("1", "pers_health_symptomCough");
        symptomMap.put("2", "pers_health_symptomFever");
        symptomMap.put("3", "pers_health_symptomPolypena");
    }

    static {
        exposureMap.put("0",  "common_no");
        exposureMap.put("1","common_yes");
    }
}
