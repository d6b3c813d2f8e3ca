/*
 * Declares Zigbee lock firmware upgrade endpoints: a check for locks already upgrading, batch and
 * single upgrade pages, starting and cancelling a batch, reading batch info, and upgrading one
 * lock. A batch start takes a required start time and OTA file with an optional recordId.
 * cancelBatchOtaUpgrade requires a record id.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Both upload handlers take the firmware as a multipart part named otaFile and declare
 * IOException, so a failure reading the upload can propagate to Spring's exception handling
 * instead of returning a result message. getOtaUpgradeInfo has no annotation, so recordId binds
 * from a parameter of that name and is null when absent. No bare mapping is declared here; each
 * handler needs its own parameter name present.
 */
@RequestMapping("/apartmentZigbee.do")
public interface ApartmentZigbeeRemote {

    /**
     * 判断所选的门锁是否存在升级中状态
     *
     * @param lockIds
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"isUpgrade"})
    public ZKResultMsg isUpgrade(@RequestParam("lockIds") String lockIds);

    /**
     * 批量升级页面
     *
     * @return
     */
    @RequestMapping(params = {"batchOtaUpgradeInit"})
    public ModelAndView batchOtaUpgradeInit();

    /**
     * 批量升级
     *
     * @param recordId
     * @param startTime
     * @param otaFile
     * @return
     * @throws IOException
     */
    @ResponseBody
    @RequestMapping(params = {"batchOtaUpgrade"})
    ZKResultMsg batchOtaUpgrade(@RequestParam(value = "recordId", required = false) String recordId,
                                @RequestParam("startTime") String startTime,
                                @RequestParam("otaFile") MultipartFile otaFile) throws IOException;

    /**
     * 取消批量升级
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"cancelBatchOtaUpgrade"})
    ZKResultMsg cancelBatchOtaUpgrade(@RequestParam("recordId") String recordId);

    /**
     * 获取批量升级信息
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = {"getOtaUpgradeInfo"})
    ZKResultMsg getOtaUpgradeInfo(String recordId);

    /**
     * 单个升级页面
     *
     * @return
     */
    @RequestMapping(params = {"otaUpgradeInit"})
    ModelAndView otaUpgradeInit(@RequestParam("lockId") String lockId);

    /**
     * 执行zigbee锁升级
     *
     * @param lockId
     * @param otaFile
     * @return
     * @throws IOException
     */
    @ResponseBody
    @RequestMapping(params = "otaUpgrade")
    ZKResultMsg otaUpgrade(@RequestParam("lockId") String lockId,
                           @RequestParam("otaFile") MultipartFile otaFile) throws IOException;
}
