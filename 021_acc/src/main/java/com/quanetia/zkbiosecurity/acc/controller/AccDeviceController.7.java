package com.quanetia.zkbiosecurity.acc.controller;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;

    /**
     * 从redis缓存中获取数据
     *
     * @param cmdId
     * @param timeout
     * @param dealRate
     * @param currentProgress
     * @param maxProgress
     * @return
     */
    private int dealQueryDataFromRedis(Long cmdId, int timeout, ProgressCache dealRate, int currentProgress, int maxProgress) {
        // Returns 0 when a result arrives, 1 when timeout (milliseconds) runs out, and -1 on any
        // exception. Progress text is set in every case.
        int ret = 0;
        int time = timeout;
        dealRate.setProcess(new ProcessBean(100, currentProgress, I18nUtil.i18nCode("common_op_processing")+"<br/>"));
        try {
            while (time > 0) {
                int process = 0;
                String key = "acc:queryData:" + cmdId;
                String queryData = accDeviceService.getQueryData(key);
                // An empty string means no result has been stored under the key yet, so the loop
                // keeps waiting.
                if (!"".equals(queryData)) {
                    JSONObject tempJson = JSONObject.parseObject(queryData);
                    AccQueryDeviceItem dev = accDeviceService.getQueryItemBySn(tempJson.getString("sn"));
                    if (tempJson.containsKey("exception")) {
                        dealRate.setProcess(new ProcessBean(100, maxProgress,
                                "<font color='red'>" + I18nUtil.i18nCode("acc_dev_getInfoFail")+"</font>"
                                        + "<br/><font color='red'>" + I18nUtil.i18nCode(tempJson.getString("exception"))+"</font><br/>"));
                        accDeviceService.delQueryData(key);
                        break;
                    } else if (tempJson.getIntValue("packIdx") <= tempJson.getIntValue("packCnt")) {
                        if (tempJson.getIntValue("packCnt") != 0) {
                            process = (maxProgress - currentProgress) * tempJson.getIntValue("packIdx") / tempJson.getIntValue("packCnt");
                        }
                        process = process + currentProgress;
                        // Intermediate progress stays below maxProgress; only the final message at
                        // maxProgress marks this step done. Example: currentProgress 20,
                        // maxProgress 80, pack 3 of 6 gives 20 + 60*3/6 = 50.
                        process = process >= maxProgress ? maxProgress - 1 : process;
                        dealRate.setProcess(new ProcessBean(100, process));
                        // Only the last pack writes the summary and deletes the key; earlier packs
                        // just move the bar.
                        if (tempJson.getIntValue("packCnt") == tempJson.getIntValue("packIdx")) {
                            String tableDesc = "";
                            if (tempJson.containsKey("table")) {
                                tableDesc = StringUtils.defaultString(I18nUtil.i18nCode(accBaseDictionaryService.getBaseDictionaryMap("opType").get(tempJson.getString("table"))), "");
                            }
                            StringBuffer desc = new StringBuffer("");
                            // packCnt 0 means the device sent no packs, so no counts are read.
                            if (tempJson.getIntValue("packCnt") == 0) {
                                desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                        .append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                            } else {
                                if (Long.valueOf(tempJson.getString("count")) == 0) {
                                    desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>");
                                    if (tempJson.getString("table").equals("transaction")) {// 拉取事件
                                        desc.append(" " + I18nUtil.i18nCode("acc_dev_noNewData")+"<br/>");
                                    } else {
                                        desc.append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                                    }
                                } else {
                                    desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                            .append(I18nUtil.i18nCode("common_dev_getTotal")+ " " + Long.valueOf(tempJson.getString("count")))
                                            .append(" " + I18nUtil.i18nCode("common_dev_record"))
                                            .append("," + I18nUtil.i18nCode("common_dev_duplicateData"))
                                            .append(" " + (Long.valueOf(tempJson.getString("count")) - Long.valueOf(tempJson.getString("update"))-Long.valueOf(tempJson.getString("insert"))))
                                            .append(" " + I18nUtil.i18nCode("common_dev_record") + ",")
                                            .append(I18nUtil.i18nCode("common_dev_insertData")+" " + Long.valueOf(tempJson.getString("insert")) + " ").append(I18nUtil.i18nCode("common_dev_record") + ",")
                                            .append(I18nUtil.i18nCode("common_dev_updateData")+" " + Long.valueOf(tempJson.getString("update")) + " ").append(I18nUtil.i18nCode("common_dev_record") + "<br/>");
                                }
                            }
                            dealRate.setProcess(new ProcessBean(100, maxProgress, desc.toString()));
                            accDeviceService.delQueryData(key);
                            break;
                        }
                    }

                }
                Thread.sleep(4 * 1000);
                time = time - 4 * 1000;
            }
            // A break leaves time positive because the decrement comes after it, so this branch
            // only runs when the budget is used up.
            if (time <= 0) {
                ret = 1;
                dealRate.setProcess(new ProcessBean(100, maxProgress,
                        "<font color='#E57A14'>" + I18nUtil.i18nCode("common_progress_busyFailed")+"</font><br/>"));
            }
        } catch (Exception e) {
            ret = -1;
            dealRate.setProcess(new ProcessBean(100, maxProgress,
                    "<font color='red'>" + I18nUtil.i18nCode("common_progress_getDataFailed")+"...</font><br/>"));
            log.error("dealQueryDataFromRedis error cmdId=" + cmdId, e);
        }
        return ret;
    }

    /**
     * @param cmdIdList
     * @param timeout
     * @param dealRate
     * @param newLog
     * @param isAccount    是否是拉取帐号
     * @return
     */
    private int dealQueryDataFromRedis(List<String> cmdIdList, int timeout, ProgressCache dealRate, boolean newLog, boolean isAccount) {
        // Return codes match the single-command version: 0 when all are consumed, 1 on timeout, -1
        // on exception. On exception no progress message is set here; the caller reports it.
        int ret = 0;
        String key = null;
        AccQueryDeviceItem dev = null;
        int cmdLen = cmdIdList.size();
        int time = timeout;
        try {
            if(isAccount){
                // For account pulls, the account data is handled before polling starts.
                accDeviceService.dealAccountDataFromRedis(cmdIdList);
            }
            dealRate.setProcess(new ProcessBean(100, 0, I18nUtil.i18nCode("common_op_processing")+"<br/>"));
            // This is the integer share of the bar per command. An empty cmdIdList makes this
            // divide by zero, and the catch turns that into -1.
            int everyProcess = 100 / cmdLen;
            // Each pass polls every outstanding command once and then sleeps 4 s. The loop ends
            // when all commands are consumed or the millisecond budget runs out. With the one-hour
            // budget from uploadTransaction, that is at most 900 passes.
            while (time > 0 && cmdIdList.size() != 0) {
                for (int j = 0; j < cmdIdList.size(); j++) {
                    key = "acc:queryData:" + cmdIdList.get(j);
                    String queryData = accDeviceService.getQueryData(key,500);
                    // When the cache has nothing within 500, the stored command result is read
                    // instead and turned into JSON, so both sources go through the same parsing.
                    if(StringUtils.isEmpty(queryData)){
                        //如果redis里面没取到就去数据库拿
                        Map<String, String> resultById = accDeviceService.getCmdResultById(Long.valueOf(cmdIdList.get(j)),500);
                        queryData= JSONObject.toJSONString(resultById);
                    }
                    if (!"".equals(queryData)) {
                        JSONObject tempJson = JSONObject.parseObject(queryData);
                        dev = accDeviceService.getQueryItemBySn(tempJson.getString("sn"));
                        // cmdLen is fixed at the start while cmdIdList shrinks, so cmdLen - size()
                        // counts finished commands. Example: 3 commands give everyProcess 33; with
                        // one finished and the next at pack 2 of 4, progress is 33 + 33*2/4 = 49.
                        int process = everyProcess * (cmdLen - cmdIdList.size());
                        // A serial number with no matching device is reported with its SN and
                        // dropped from the list, so it is not polled again.
                        if (dev != null) {
                            if (tempJson.containsKey("exception")) {
                                dealRate.setProcess(new ProcessBean(100, 99,
                                        "<font color='red'>"+dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_getInfoFail")+"</font>"
                                                + "<br/><font color='ff4d4f'>"+dev.getAlias()+":" + I18nUtil.i18nCode(tempJson.getString("exception"))+"</font><br/>"));
                                accDeviceService.delQueryData(key);
                                // Removing shifts the next command into index j, and j then
                                // advances, so that command is read on the next pass rather than
                                // this one. The caller's list is emptied by this method.
                                cmdIdList.remove(j);
                            } else if (tempJson.getIntValue("packIdx") <= tempJson.getIntValue("packCnt")) {
                                if (tempJson.getIntValue("packCnt") != 0) {
                                    process = everyProcess * (cmdLen - cmdIdList.size()) + everyProcess * tempJson.getIntValue("packIdx") / tempJson.getIntValue("packCnt");
                                }
                                // Progress is held at 99 until the caller calls finishProcess, so
                                // the bar does not show completion before the final message.
                                process = process == 100 ? process - 1 : process;
                                dealRate.setProcess(new ProcessBean(100, process));
                                if (tempJson.getIntValue("packCnt") == tempJson.getIntValue("packIdx")) {
                                    String tableDesc = "";
                                    if (tempJson.containsKey("table")) {
                                        tableDesc = StringUtils.defaultString(I18nUtil.i18nCode(accBaseDictionaryService.getBaseDictionaryMap("opType").get(tempJson.getString("table"))), "");
                                    }
                                    StringBuffer desc = new StringBuffer("");
                                    if (tempJson.getIntValue("packCnt") == 0) {
                                        desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                                .append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                                    } else {
                                        if (Long.valueOf(tempJson.getString("count")) == 0) {
                                            desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>");
                                            if (tempJson.getString("table").equals("transaction")) {
                                                desc.append(" " + I18nUtil.i18nCode("acc_dev_noNewData")+"<br/>");
                                            } else {
                                                desc.append(" " + I18nUtil.i18nCode("acc_dev_noData")+"<br/>");
                                            }
                                        } else {
                                            desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("acc_dev_getInfoXSuccess", tableDesc)+"<br/>")
                                                    .append(I18nUtil.i18nCode("common_dev_getTotal")+" " + Long.valueOf(tempJson.getString("count")))
                                                    .append(" " + I18nUtil.i18nCode("common_dev_record"))
                                                    .append("," + I18nUtil.i18nCode("common_dev_duplicateData"))
                                                    .append(" " + (Long.valueOf(tempJson.getString("count")) - Long.valueOf(tempJson.getString("update"))-Long.valueOf(tempJson.getString("insert"))))
                                                    .append(" " + I18nUtil.i18nCode("common_dev_record") + ",")
                                                    .append(I18nUtil.i18nCode("common_dev_insertData")+" " + Long.valueOf(tempJson.getString("insert")) + " ").append(I18nUtil.i18nCode("common_dev_record") + ",")
                                                    .append(I18nUtil.i18nCode("common_dev_updateData")+" " + Long.valueOf(tempJson.getString("update")) + " ").append(I18nUtil.i18nCode("common_dev_record") + "<br/>");
                                        }
                                    }
                                    dealRate.setProcess(new ProcessBean(100, process, desc.toString()));
                                    accDeviceService.delQueryData(key);
                                    cmdIdList.remove(j);
                                }
                            }
                        } else {
                            dealRate.setProcess(new ProcessBean(100, process,
                                    "<font color='red'>" + I18nUtil.i18nCode("common_dev_notExistDev")+", SN=" + tempJson.getString("sn") + "</font><br/>"));
                            accDeviceService.delQueryData(key);
                            cmdIdList.remove(j);
                        }
                    }
                }
                Thread.sleep(4 * 1000);
                time = time - 4 * 1000;
            }
            if (time <= 0) {
                ret = 1;
            }
        } catch (Exception e) {
            ret = -1;
        }
        return ret;
    }

    @RequiresPermissions("acc:device:uploadTransaction")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_getTrans", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg uploadTransaction(String devIds, String records) {
        boolean newLog = "1".equals(records) ? true : false;
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"...<br/>");
        List<String> cmdIdList = new ArrayList<>();
        int total = 0;
        String[] devIdArray = devIds.split(",");
        for (String devId : devIdArray) {
            Map<String, String> devDataMap = accDeviceService.uploadTransaction(devId, records);
            // One device may yield several comma-separated command ids; all of them are polled
            // together.
            cmdIdList.addAll(Lists.newArrayList(devDataMap.get("cmdId").split(",")));
            progressCache.setProcess(new ProcessBean(100, total, devDataMap.get("alias") +":" +I18nUtil.i18nCode("common_dev_cmdSendSucceed")+"<br/>"));
        }
        //拉取事件完成
        int ret = dealQueryDataFromRedis(cmdIdList, 3600*1000, progressCache, newLog, "3".equals(records));// 一个小时超时
        if (ret == 0) {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        } else if (ret == -1) {
            progressCache.finishProcess("<font color='#ff4d4f'>"+I18nUtil.i18nCode("common_commStatus_getEventFailed")+"...</font><br/>");
        } else if (ret == 1) {
            progressCache.finishProcess("<font color='#E57A14'>" + I18nUtil.i18nCode("common_progress_busyFailed")+ "</font><br/>");
        }

        // The outcome is reported only through progressCache; the response body is null.
        return null;
    }

    @RequiresPermissions("acc:device:syncTime")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg syncTime(String devIds) {
        // 获取设备列表
        if (StringUtils.isNotBlank(devIds)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
            if (accDeviceItemList != null && !accDeviceItemList.isEmpty()) {
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
                StringBuffer cmdIdBuf = new StringBuffer();
                //  <key,value> = <cmdId,alias>
                Map<Long, String> devDataMap = Maps.newHashMap();// 缓存cmdId和设备的对应关系
                long cmdId = -1;
                AccDeviceItem dev = null;
                int len = accDeviceItemList.size();
                for (int i = 0; i < len; i++) {
                    dev = accDeviceItemList.get(i);
                    // Sending occupies the first half of the bar. Example: with 4 devices, i = 1
                    // gives (2*0.5)/4*100 = 25.
                    int total = (int) (((i+1) * 0.5) / (float) (accDeviceItemList.size()) * 100);
                    cmdId = accDeviceService.syncTime(dev.getSn());
                    cmdIdBuf.append(cmdId).append(",");
                    devDataMap.put(cmdId, dev.getAlias());
                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias()+" : " + I18nUtil.i18nCode("common_dev_cmdSendSucceed")+"...<br/>"));
                }
                int total = 50;
                progressCache.setProcess(new ProcessBean(10, total, I18nUtil.i18nCode("common_dev_syncTime")+"...<br/>"));

                int j = 1;
                // The buffer ends with a comma, and split drops the trailing empty element. Ids of
                // 0 or below are skipped because no result is awaited for them.
                String[] cmdIdArray = cmdIdBuf.toString().split(",");
                int cmdIdArrayLen = cmdIdArray.length;
                for (int index = 0; index < cmdIdArrayLen; index++) {
                    if (!cmdIdArray[index].equals("") && Long.valueOf(cmdIdArray[index]) > 0) {
                        cmdId = Long.valueOf(cmdIdArray[index]);
                        total = (int) ((j * 0.5 + 1) / (float) (accDeviceItemList.size() ) * 100);
                        // Waits for the device result with a limit of 20; null means no result
                        // came back and is reported as a failure.
                        Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                        String alias = devDataMap.get(cmdId);
                        if (Objects.nonNull(resultMap)) {
                            Integer ret = Integer.valueOf(resultMap.get("result"));
                            // A non-negative result is success. A negative one is looked up as a
                            // reason key, falling back to the raw code.
                            if (ret >= 0) {
                                progressCache.setProcess(new ProcessBean(100, total, alias + ":"+I18nUtil.i18nCode("common_dev_syncTimeSuccess")+"...<br/>"));
                            } else {
                                String failedInfo = StringUtils.isNotBlank(accBaseDictionaryService.getCommReason(ret)) ? I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(ret)) : ret.toString();
                                progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")+","+I18nUtil.i18nCode("common_dev_errorCode")+":" + failedInfo + "...<br/>"));
                            }
                        } else {
                            progressCache.setProcess(new ProcessBean(100, total, alias + ":" + I18nUtil.i18nCode("common_dev_syncTimeFail")+"...<br/>"));// 超时
                        }
                        j++;
                    }
                }
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
            }
        }
        return null;
    }

    /**
     * 验证IP地址
     *
     * @param ipAddress
     * @return
     */
    public ZKResultMsg isExistsIp(String id, String ipAddress) {
        boolean isExist = true;
        ZKResultMsg resultMsg = new ZKResultMsg();
        // With a blank id, the answer is true without a lookup.
        if (StringUtils.isNotBlank(id)) {
            isExist = accDeviceService.isExistsIp(id, ipAddress);
        }
        resultMsg.setData(isExist);
        return I18nUtil.i18nMsg(resultMsg);
    }


    /**
     * 判断第二IP是否存在
     *
     * @param newIp
     * @return
     */
    public ZKResultMsg isExistsSecondIp(String id, String newIp) {
        // Same rule as isExistsIp: a blank id reports true without a lookup.
        boolean isExist = true;
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(id)) {
            isExist = accDeviceService.isExistsSecondIp(id, newIp);
        }
        resultMsg.setData(isExist);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 修改网络参数
     *
     * @param devId
     * @param ipAddress
     * @param subnetMask
     * @param gateway
     * @return
     */
    @RequiresPermissions("acc:device:updateIpAddr")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_modifyIPAddress", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateIpAddr(String devId, String ipAddress, String subnetMask, String gateway, String ipAddressSec, String netMaskSec, String gateIPAddressSec, String dns) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        String msgStr = I18nUtil.i18nCode("common_op_failed");
        Integer ret = null;
        // -1 stands for no answer. It stays -1 when no command id was issued or no result came
        // back within the wait, and it leads to the timeout error. A device result of exactly -1
        // lands there too.
        int result = -1;
        AccDeviceItem device = accDeviceService.getItemById(devId);
        Long updateIpAddrCmdId = accDeviceService.updateIpAddr(devId, ipAddress, subnetMask, gateway);
        if (updateIpAddrCmdId != null && updateIpAddrCmdId > 0) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(updateIpAddrCmdId, 20);
            if (Objects.nonNull(resultMap)) {
                result = Integer.valueOf(resultMap.get("result"));
            }
        }
        // The device record is saved and updateAdmsDevIpAddr is called only after the device
        // accepted the primary address.
        if (result >= 0) {
            device.setIpAddress(ipAddress);
            device.setSubnetMask(subnetMask);
            device.setGateway(gateway);
            accDeviceService.saveAccDevice(device);
            accDeviceService.updateAdmsDevIpAddr(device.getSn(), ipAddress, subnetMask, gateway);
            // 设备支持第二IP
            if (accDeviceOptionService.getAccSupportFunListVal(devId, 28)) {// 支持双IP
                Long cmdId = accDeviceService.updateIpAddrEx(devId, ipAddressSec, netMaskSec, gateIPAddressSec, "");
                if (cmdId != null && cmdId > 0) {
                    Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                    if (Objects.nonNull(resultMap)) {
                        ret = Integer.valueOf(resultMap.get("result"));
                        if (ret < 0) {
                            String failedInfo = StringUtils.isNotBlank(accBaseDictionaryService.getCommReason(ret)) ? I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(ret)) : ret.toString();
                            msgStr = I18nUtil.i18nCode("common_op_failed")+ I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                            // This is thrown after the primary address was accepted and
                            // saveAccDevice was called; this method does not undo the primary
                            // change.
                            throw new ZKBusinessException("400", msgStr);
                        } else {
                            // The secondary values are stored as device options only once the
                            // device accepted them.
                            accDeviceOptionService.setDevOptValByName(devId, "IPAddress1", ipAddressSec);
                            accDeviceOptionService.setDevOptValByName(devId, "GATEIPAddress1", gateIPAddressSec);
                            accDeviceOptionService.setDevOptValByName(devId, "NetMask1", netMaskSec);

                            if (device.getMachineType() == 40) {
                                accDeviceOptionService.setDevOptValByName(devId, "ServerCommIP", ipAddressSec);
                            }
                        }
                    }
                }
            }
            // The reboot is sent whenever the primary change succeeded and the secondary step did
            // not return a negative result, including when no secondary command or result was
            // obtained.
            accDeviceService.rebootDevice(Lists.newArrayList(devId), false);// 重启设备
            resultMsg.setMsg("acc_dev_rebootAfterOperate");
            return I18nUtil.i18nMsg(resultMsg);
        } else if (result == -1) {
            throw new ZKBusinessException("400", "acc_device_updateTimeOut");
        } else {
            throw new ZKBusinessException("400", "common_op_failed");
        }
    }
}
