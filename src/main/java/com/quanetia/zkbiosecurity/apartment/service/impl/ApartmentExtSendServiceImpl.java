/*
 * Implements the external send service with two overloads, one for a single JSON object and one
 * for a list; each throws UnsupportedOperationException carrying the service and method name.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentExtSendService;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentExtSendServiceImpl implements ApartmentExtSendService {

    @Override
    public void send(JSONObject obj) {
        throw new UnsupportedOperationException("ApartmentExtSendService.send");
    }

    @Override
    public void send(List<JSONObject> jsonList) {
        throw new UnsupportedOperationException("ApartmentExtSendService.send");
    }
}
