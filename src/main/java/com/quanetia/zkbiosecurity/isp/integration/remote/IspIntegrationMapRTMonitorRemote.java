/*
 * Declares the real-time map monitor handlers under /ispIntegrationMapRTMonitor.do. Four
 * bulk-operation handlers bind the same IspIntegrationDeviceBulkOperationsParams from request
 * parameters and differ only in the selecting parameter name. A permission check and a video
 * replay path lookup complete the set.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationDeviceBulkOperationsParams;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/ispIntegrationMapRTMonitor.do")
public interface IspIntegrationMapRTMonitorRemote {
    //开关门操作
    @RequestMapping(params = "bulkOperations")
    @ResponseBody
    public ZKResultMsg bulkOperations(IspIntegrationDeviceBulkOperationsParams param);

    /**
     * Takes no arguments and reports its answer inside a ZKResultMsg, not as a bare boolean.
     */
    @RequestMapping(params = "hasConfigureMapPermission")
    @ResponseBody
    public ZKResultMsg hasConfigureMapPermission();

    /**
     * Takes the same parameter object as bulkOperations; which handler runs depends only on
     * sending bulkOperationsAuxOut as the selecting parameter.
     */
    @RequestMapping(params = "bulkOperationsAuxOut")
    @ResponseBody
    public ZKResultMsg bulkOperationsAuxOut(IspIntegrationDeviceBulkOperationsParams param);

    /**
     * Same binding as the other bulk handlers, selected by bulkOperationsEleDevice.
     */
    @RequestMapping(params = "bulkOperationsEleDevice")
    @ResponseBody
    public ZKResultMsg bulkOperationsEleDevice(IspIntegrationDeviceBulkOperationsParams param);

    /**
     * Same binding as the other bulk handlers, selected by bulkOperationsBarrier.
     */
    @RequestMapping(params = "bulkOperationsBarrier")
    @ResponseBody
    public ZKResultMsg bulkOperationsBarrier(IspIntegrationDeviceBulkOperationsParams param);

    /**
     * Both cameraId and alarmTime are required strings; alarmTime is not parsed or validated at
     * this layer.
     */
    @RequestMapping(params = "getIasVideoRePlayPath")
    @ResponseBody
    public ZKResultMsg getIasVideoRePlayPath(@RequestParam(value = "cameraId") String cameraId,
	    @RequestParam(value = "alarmTime") String alarmTime);

}
