package com.quanetia.zkbiosecurity.ivideo.controller;

import com.alibaba.fastjson.JSONObject;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

/**
 * Reads a request parameter that carries a JSON object (the "json" of the iVideo door routes).
 */
@Component
public class IVideoJsonParamConverter implements Converter<String, JSONObject> {

    @Override
    public JSONObject convert(String source) {
        return JSONObject.parseObject(source);
    }
}
