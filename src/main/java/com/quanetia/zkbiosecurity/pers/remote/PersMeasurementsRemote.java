/*
 * Maps /persMeasurements.do to a single save route, which binds a PersMeasurementsItem from
 * request parameters and returns a ZKResultMsg as the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersMeasurementsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/persMeasurements.do")
public interface PersMeasurementsRemote {

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersMeasurementsItem persMeasurementsItem);
}
