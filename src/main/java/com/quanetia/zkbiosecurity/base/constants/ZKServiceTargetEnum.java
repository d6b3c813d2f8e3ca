/*
 * Enumerates the external service integrations, each tied to a string key stored as its name, and
 * lets callers look a constant up by that key.
 */
package com.quanetia.zkbiosecurity.base.constants;

import java.util.Arrays;

public enum  ZKServiceTargetEnum {
    ACMS("ispIntegration_server_type_acms"),
    TWILIO("whatsapp_solutionProvider_twilio"),
    AMAZON_SNS("ispintegration_server_type_amazonsns"),
    SMS_MODEM("ispintegration_server_type_smsmodem"),
    WHATS_APP("ispintegration_server_type_whatsapp"),
    LINE("ispintegration_server_type_line"),
    ARTECO("ispintegration_server_type_arteco"),
    HANWHA("ispintegration_server_type_hanwha"),
    VIDEO_INTER_COM("ispIntegration_server_type_videoIntercom"),
    LINKING_VISION("ispintegration_server_type_linkingvision"),
    USC("ispintegration_server_type_usc"),
    OTIS("ispintegration_server_type_otis"),
    ZOOM("ispIntegration_server_type_zoom"),
    SCHINDLER("ispintegration_server_type_schindler"),
    MITSUBISHIELSGW("ispintegration_server_type_mitsubishi_elsgw"),
    MITSUBISHI("ispintegration_server_type_mitsubishi"),
    KONE("ispintegration_server_type_kone"),
    HITACHI("ispintegration_server_type_hitachi"),
    MILESTONE("ispintegration_server_type_milestone"),
    ARMATURA_ONE("ispintegration_server_type_aone"),
    ;

    private final String name;

    public static ZKServiceTargetEnum getValByName(String name) {
        return Arrays.stream(values()).filter(item -> item.getName().equals(name)).findFirst().orElse(null);
    }

    public String getName() {
        return name;
    }

    ZKServiceTargetEnum(String name) {
        this.name = name;
    }
}
