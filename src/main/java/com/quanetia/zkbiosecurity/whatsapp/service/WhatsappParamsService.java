/*
 * Declares saving parameters from a string map, returning a ZKResultMsg, and reading them back.
 */
package com.quanetia.zkbiosecurity.whatsapp.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface WhatsappParamsService {

    ZKResultMsg saveItem(Map<String, String> map);

    Map<String, String> getWhatsappParams();

}
