/*
 * Receives JSON report uploads as POST bodies under /upload and passes each body unchanged to
 * EsdcAiBoxReportService: /N3/report goes to dealN3UploadData, /T1/report to dealDiPaiUploadData.
 * Neither endpoint returns a body, so all handling of the data happens inside the service.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxReportService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/upload")
public class EsdcAiBoxReportController {

    private final static Logger log = LoggerFactory.getLogger(EsdcAiBoxReportController.class);

    @Autowired
    private EsdcAiBoxReportService esdcAiBoxReportService;

    @RequestMapping(value = "/N3/report", method = RequestMethod.POST, produces = "application/json")
    public void dealN3Report(@RequestBody JSONObject jsonObject) {
        esdcAiBoxReportService.dealN3UploadData(jsonObject);
    }

    /**
     * Mapped to /upload/T1/report. The parsed request body is the only input.
     */
    @RequestMapping(value = "/T1/report", method = RequestMethod.POST, produces = "application/json")
    public void upload(@RequestBody JSONObject params) {
        esdcAiBoxReportService.dealDiPaiUploadData(params);
    }
}
