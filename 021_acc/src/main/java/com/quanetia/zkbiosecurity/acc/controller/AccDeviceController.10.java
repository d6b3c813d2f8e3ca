package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectAuthDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private AccDSTimeService accDSTimeService;

    @Autowired
    private AccDeviceResourceService accDeviceResourceService;

    @Autowired
    private AccPersonLevelByLevelService accPersonLevelByLevelService;


    /* (非 Javadoc)
     * <p>Title: getDevIdsBySetDstimeSortByDstime</p>
     * <p>Description: 设置夏令时</p>
     * @param ids 设备id(逗号分割)
     * @return 设置夏令时弹窗
     */
    @RequiresPermissions("acc:device:setDSTime")
    public ModelAndView getDevIdsBySetDstimeSortByDstime(String ids){
        if (StringUtils.isNotBlank(ids)) {
            StringBuffer devName = new StringBuffer("");
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            StringBuffer warnInfoDevName = new StringBuffer("");
            StringBuffer devIds = new StringBuffer();
            List<AccDeviceItem> accDeviceItemLists = accDeviceService.getItemByIds(ids);
            //根据夏令时来封装同一组的设备
            Map<String, StringBuffer> dstNameMap = Maps.newHashMap();
            accDeviceItemLists.stream().forEach(dev -> {
                String status = accDeviceService.getStatus(dev.getSn());
                if (String.valueOf(2).equals(status)) { //禁用状态的设备不能操作
                    disabledDevName.append(dev.getAlias()).append(",");
                } else {
                    if (StringUtils.isNotBlank(dev.getParentDeviceId())) { //子设备不支持  需要提示
                        warnInfoDevName.append(dev.getAlias()).append(",");
                        return;
                    }
                    if (!accDeviceOptionService.isSupportDevParam(dev.getSn(),"DSTFunOn")
                            && !accDeviceOptionService.isSupportDevParam(dev.getSn(),"~DSTF")) {
                        noSupportDevName.append(dev.getAlias()).append(",");
                    } else {
                        //支持设置的
                        devIds.append(dev.getId()).append(",");
                        String devDSTimeName = StringUtils.isNotBlank(dev.getAccDSTimeId()) ? accDSTimeService.getItemById(dev.getAccDSTimeId()).getName() : null;
                        if (devDSTimeName == null) {
                            String dstNotSet = I18nUtil.i18nCode("acc_dev_notSetDst");
                            if (dstNameMap.containsKey(dstNotSet)) {
                                dstNameMap.get(dstNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
                            } else {
                                StringBuffer dstNameBuf = new StringBuffer(dstNotSet+":"+dev.getAlias()+"&"+dev.getId()+",");
                                dstNameMap.put(dstNotSet, dstNameBuf);
                            }
                        } else {
                            String dstKey = devDSTimeName+"-"+dev.getAccDSTimeId();
                            if (dstNameMap.containsKey(dstKey)) {
                                dstNameMap.get(dstKey).append(dev.getAlias() + "&" + dev.getId() + ",");
                            } else {
                                StringBuffer dstNameBuf = new StringBuffer(dstKey+":"+dev.getAlias()+"&"+dev.getId()+",");
                                dstNameMap.put(dstKey, dstNameBuf);
                            }
                        }
                    }
                }
            });
            dstNameMap.forEach((k,v) -> {
                devName.append(v.substring(0, v.length()-1) +";");
            });
            request.setAttribute("devIds", devIds.length() > 0 ? devIds.substring(0, devIds.length()-1) : null);
            request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length()-1) : null);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length()-1) : null);
            request.setAttribute("warnInfoDevName", warnInfoDevName.length() > 0 ? warnInfoDevName.substring(0, warnInfoDevName.length()-1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length()-1) : null);
            return new ModelAndView("acc/device/opAccDevSetDstime");
        }
        return null;
    }

    /**
     * 设备设置夏令时
     * @param item 夏令时设置信息
     * @return ZKResultMsg
     */
    @RequiresPermissions("acc:device:setDSTime")
    @LogRequest(module="acc_module", object="common_leftMenu_device", opType="acc_dev_setDstime", requestParams="alias", opContent="common_dev_name")
    public ZKResultMsg setDSTime(AccDeviceDSTimeItem item) {
        if(Objects.nonNull(item) && StringUtils.isNotBlank(item.getDevIds())) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(item.getDevIds());
            Boolean isPadsetUp = false;
            if (StringUtils.isNotBlank(item.getDstimeId()) && "0".equals(item.getDstimeId())) {
                isPadsetUp = true;
            }
            AccDSTimeItem accDSTimeItem = null;
            if (StringUtils.isNotBlank(item.getDstimeId())) {
                accDSTimeItem = accDSTimeService.getItemById(item.getDstimeId());
            }
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            int size = accDeviceItemList.size();
            AccDeviceItem dev = null;
            for(int i=0; i<size; i++){
                dev=accDeviceItemList.get(i);
                int total=(int)(((float)(i+1)/(float)size)*100);
                int lastTotal=(int)(((i+0.3)/(float)size)*100);
                if (isPadsetUp) {
                    if (accDeviceResourceService.isPadDevice(dev.getSn())) { //PAD机
                        String oldDstimeMode = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"DLSTMode");
                        if (StringUtils.isNotBlank(item.getDstimeMode())) {
                            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_dstSettingTip") +"<br/>"));
                            accDeviceService.setOrDelDLSTMode(dev,item,oldDstimeMode,"set");
                        }else {
                            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_dstDelTip")+"<br/>"));
                            accDeviceService.setOrDelDLSTMode(dev,item,oldDstimeMode,"del");
                        }
                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstCmdSuccess")+"<br/>"));
                    }else {
                        progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_dstCmd_msg")+"<br/>"));
                    }
                }else {
                    if (null != accDSTimeItem) {
                        progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+":" + I18nUtil.i18nCode("acc_dev_dstSettingTip")+"<br/>"));
                        accDeviceService.setOrDelDST(dev,accDSTimeItem,"set");
                    }else {
                        progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias()+ ":" + I18nUtil.i18nCode("acc_dev_dstDelTip")+"<br/>"));
                        accDeviceService.setOrDelDST(dev,accDSTimeItem,"del");
                    }
                    accDeviceService.saveDSTime(dev, accDSTimeItem);
                    progressCache.setProcess(new ProcessBean(100, total, dev.getAlias()+ ":" + I18nUtil.i18nCode("acc_dev_dstCmdSuccess")+"<br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 根据时区值生成时区键，格式为 UTC + 符号 + 小时 + 分钟(非整点时) + "_" + 时区值
     *
     * @param tzVal 时区值
     * @return 时区键
     */
    private String getTZKeyByVal(String tzVal) {
        int tempNum = Integer.parseInt(tzVal);
        String deliveryVal = "";
        if (tempNum % 100 != 0) {
            deliveryVal = Math.abs(tempNum % 100) + "";
        }
        return "UTC" + tzVal.substring(0, 1) + Math.abs(tempNum / 100) + deliveryVal + "_" + tzVal;
    }

    /* (非 Javadoc)
     * <p>Title: searchWifiList</p>
     * <p>Description: 搜索WiFi列表</p>
     * @param devId 设备id
     * @return 搜索wifi列表窗口
     */
    public ModelAndView searchWifiList(String devId){
        if (StringUtils.isNotBlank(devId)) {
            Map<String,String> dataMap = accDeviceService.searchWifiListFromDev(devId);
            if (dataMap.containsKey("failedReason")) {
                request.setAttribute("failedReason", dataMap.get("failedReason"));
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
            request.setAttribute("cmdId", dataMap.get("cmdId"));
            request.setAttribute("devId", devId);
        }
        return new ModelAndView("acc/device/opAccSearchWifi");
    }

    /**
     * (非 Javadoc)
     * <p>Title: getWifiList</p>
     * @param cmdId 命令ID
     * @return ZKResultMsg
     */
    public ZKResultMsg getWifiList(String cmdId) {
        ZKResultMsg resultMsg = accDeviceService.getWifiList(cmdId);
        return I18nUtil.i18nMsg(resultMsg);
    }
    /**
     * (非 Javadoc)
     * <p>Title: searchWifiListAgain</p>
     * <p>Description: 重新搜索WIFi列表</p>
     * @param devId 设备id
     * @return ZKResultMsg
     */
    public ZKResultMsg searchWifiListAgain(String devId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            Map<String,String> dataMap = accDeviceService.searchWifiListFromDev(devId);
            resultMsg.setData(dataMap.get("cmdId"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * (非 Javadoc)
     * <p>Title: switchNetWorkTest</p>
     * <p>Description: 下发测试网络模式</p>
     * @param devId 设备id
     * @param currentMode 当前网络模式
     * @param netConnectMode 网络模式
     * @param wirelessSSID wifi名称
     * @param wirelessKey wifi密码
     * @return ZKResultMsg zkMsg 命令下发结果
     */
    public ZKResultMsg switchNetWorkTest(String devId, String currentMode, String netConnectMode, String wirelessSSID, String wirelessKey) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            if(netConnectMode == null){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_commStatus_dataParamError"));
            }
            Long cmdId = accDeviceService.switchNetWorkTest(devId, currentMode, netConnectMode, wirelessSSID, wirelessKey);
            resultMsg.setData(cmdId);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * (非 Javadoc)
     * <p>Title: getCmdResultById</p>
     * <p>Description: 指令下发结果</p>
     * @param devId 设备id
     * @param cmdId 命令ID
     * @param type 查询类型
     * @return ZKResultMsg zkMsg 命令下发结果
     */
    public ZKResultMsg getCmdResultById(String devId,String cmdId,String type) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(cmdId)) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.parseLong(cmdId), 25);
            Integer ret = Objects.isNull(resultMap) ? Integer.valueOf("-2") : Integer.valueOf(resultMap.get("result"));
            if ("identityCard".equals(type)) {
                if (ret != null && ret > 0) {
                }
            } else if ("testNetConnect".equals(type)) {
                if (ret != null && ret != 0) {
                    if (ret.compareTo(Integer.valueOf("-2")) == 0) {
                        resultMsg.setRet("500");
                    } else {
                        resultMsg.setRet("400");
                    }
                }
            }
            resultMsg.setData(ret);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * (非 Javadoc)
     * <p>Title: updateNetConnectMode</p>
     * <p>Description: 修改设备网络连接模式</p>
     * @param devId 设备id
     * @param netConnectMode 网络模式
     * @param wirelessSSID wifi名称
     * @param wirelessKey wifi密码
     * @return ZKResultMsg
     */
    @RequiresPermissions("acc:device:updateNetConnectMode")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_updateNetConnectMode", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateNetConnectMode(String devId, String netConnectMode, String wirelessSSID, String wirelessKey) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            if(StringUtils.isBlank(netConnectMode)){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_commStatus_dataParamError"));
            }
            Long cmdId = accDeviceService.updateNetConnectMode(devId, netConnectMode, wirelessSSID, wirelessKey);
            //判断修改是否成功
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
            Integer ret = Integer.valueOf(resultMap.get("result"));
            if (ret >=0) {
                accDeviceService.rebootDevice(Lists.newArrayList(devId),false);
                //保存新的网络配置参数
                accDeviceOptionService.setDevOptValByName(devId,"NetConnectMode",netConnectMode);
                if(netConnectMode.equals("2")){
                    accDeviceOptionService.setDevOptValByName(devId,"WirelessSSID",wirelessSSID);
                    accDeviceOptionService.setDevOptValByName(devId,"WirelessKey",wirelessKey);
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /* (非 Javadoc)
     * <p>Title: grantAuthority</p>
     * <p>Description: 授权设备</p>
     * @param item 设备信息
     */
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_op_add", requestParams = "devName", opContent = "common_dev_name")
    public ZKResultMsg grantAuthority(AccSearchAddDeviceItem item){
        if(StringUtils.isNotBlank(item.getClearAllData())){
            item.setClearAllData("true");
        }
        if(StringUtils.isNotBlank(item.getSetVideoIntercomDevice())){
            item.setSetVideoIntercomDevice("true");
            item.setModelType(item.getModelType());
        }
        if(StringUtils.isNotBlank(request.getParameter("timeZone"))){
            item.setTimezone(request.getParameter("timeZone"));
        }
        if (StringUtils.isNotEmpty(item.getLevelId())) {
            List<String> levelIdList = Arrays.asList(item.getLevelId());
            for (String levelId : levelIdList) {
                ZKResultMsg reMsg = accPersonLevelByLevelService.getPersonCount(request.getSession().getId(), levelId);
                if (reMsg.isSuccess()) {
                    if (reMsg.getData() != null) {
                        if(reMsg.getData()!= null && Long.parseLong(reMsg.getData().toString()) >= 5000){
                            throw new ZKBusinessException("acc_dev_levelTip");
                        }
                    }
                }
            }
        }
        accDeviceService.grantAuthority(item);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * (非 Javadoc)
     * <p>Title: batchAddDevice</p>
     * @param item 信息
     * @param snAndIps ip和SN信息集合
     * @return ZKResultMsg
     */
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_batchAdd", requestParams = "devSns", opContent = "acc_oplog_deviceSn")
    public ZKResultMsg batchAddDevice(AccSearchAddDeviceItem item,String snAndIps){
        if(StringUtils.isNotBlank(item.getClearAllData())){
            item.setClearAllData("true");
        }
        if(StringUtils.isNotBlank(snAndIps)){
            String[] snAndIpsArray = snAndIps.split(",");
            for(String snAndIp : snAndIpsArray){
                String[] snAndIpArray = snAndIp.split("_");
                item.setSn(snAndIpArray[0]);
                item.setDevName(snAndIpArray[1]);
                accDeviceService.grantAuthority(item);
            }
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * (非 Javadoc)
     * <p>Title: selectAuthDeviceList</p>
     * @param condition 查询条件
     * @return DxGrid
     */
    public DxGrid selectAuthDeviceList(AccSelectAuthDeviceItem condition) {
        Pager pager = accDeviceService.selectAuthDeviceList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 根据父设备获取授权设备列表
     * @param accAuthorizeChildDevItem 查询条件
     * @return DxGrid
     */
    @RequiresPermissions("acc:device:addChildDevice")
    public DxGrid getAuthorizeChildDevList(AccAuthorizeChildDevItem accAuthorizeChildDevItem) {
        Pager pager = new Pager();
        List<AccAuthorizeChildDevItem> accAuthorizeChildDevItemList = accDeviceService.getAuthorizeChildDevList(accAuthorizeChildDevItem);
        pager.setData(accAuthorizeChildDevItemList);
        pager.setTotal(accAuthorizeChildDevItemList.size());
        pager.setPage(getPageNo());
        pager.setSize(getPageSize());
        return GridUtil.convert(pager, accAuthorizeChildDevItem.getClass());
    }

    /**
     * 子设备数量校验
     * @param devId 父设备id
     * @param devSns 子设备序列号(逗号分割)
     * @return ZKResultMsg
     */
    public ZKResultMsg validChildDevCount(String devId, String devSns) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId)) {
            int devCount = 0;
            int doorCount = 0;
            AccDeviceItem accDevice = accDeviceService.getItemById(devId);
            String data = accDeviceService.getDeviceAuthorize(accDevice.getSn());
            //已有授权信息时，从设备重新查询以更新内存授权数据
            if (StringUtils.isNotBlank(data)) {
                long cmdId = accDeviceService.queryAuthorizeListFromDev(devId);
                if (cmdId > 0) {
                    Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 60);
                    if (Objects.nonNull(resultMap) && (Integer.parseInt(resultMap.get("result"))) > 0) {
                        data = accDeviceService.getDeviceAuthorize(accDevice.getSn());
                    }
                }
            }
            if (StringUtils.isNotBlank(data)) {
                List<String> devSnList = Lists.newArrayList(Arrays.asList(devSns.split(",")));
                //设备总数获取
                JSONObject json = JSONObject.parseObject(data);
                JSONArray jsonArr = json.getJSONArray("data");
                if (jsonArr.size() > 0) {
                    for (int i = 0; i < jsonArr.size(); i++) {
                        JSONObject devJson = jsonArr.getJSONObject(i);
                        if (devSnList.contains(devJson.getString("SN"))) {
                            devCount++;
                            doorCount += devJson.getIntValue("LockCount");
                        }
                    }
                }
            }
            resultMsg = accDeviceService.validChildDevCount(devCount, doorCount);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取可设置为父设备的列表
     * @return ZKResultMsg
     */
    public ZKResultMsg getParentDevList() {
        List<SelectItem> selectItems = new ArrayList<>();
        List<AccDeviceItem> deviceItemList = accDeviceService.getByMachineTypeAndAuth(request.getSession().getId(), (short) 40);
        SelectItem selectItem = null;
        //参数封装
        if (Objects.nonNull(deviceItemList) && deviceItemList.size() > 0) {
            for (AccDeviceItem accDeviceItem : deviceItemList) {
                selectItem = new SelectItem();
                selectItem.setValue(accDeviceItem.getId());
                selectItem.setText(accDeviceItem.getAlias());
                selectItems.add(selectItem);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(selectItems));
    }

    /**
     * 将当前设备纳入指定父设备进行管理
     *
     * @param id       子设备id
     * @param parentDevId 父设备id
     * @param webServerURL 服务器地址
     * @return 注册结果
     */
    @RequiresPermissions({"acc:device:modParentDevice", "acc:device:configParentDevice"})
    public ZKResultMsg configParentDevice(String id, String parentDevId, String webServerURL) {
        Long cmdId = accDeviceService.configParentDevice(id, parentDevId, webServerURL);
        if (Objects.nonNull(cmdId)) {
            if (cmdId < 0 && StringUtils.isNotBlank(parentDevId)) {
                throw new ZKBusinessException("400", I18nUtil.i18nCode("acc_dev_maxSubCount", new Object[]{(-1) * cmdId}));
            }
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 60);
            if (Objects.nonNull(resultMap)) {
                int ret = Integer.parseInt(resultMap.get("result"));
                if (ret == 0) {
                    Long rebootId = accDeviceService.rebootDevice(Lists.newArrayList(id), true).get(0);
                    if (Objects.nonNull(rebootId)) {
                        Map<String, String> rebootMap = accDeviceService.getCmdResultById(rebootId, 60);
                        if (Integer.parseInt(rebootMap.get("result")) != 0) {
                            if (Integer.parseInt(rebootMap.get("result")) == Integer.valueOf("-2")) {
                                throw new ZKBusinessException(I18nUtil.i18nCode("common_commStatus_cmdTimeOut"));
                            }
                            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
                        } else {
                            if (StringUtils.isBlank(parentDevId)) {
                                accDeviceService.changeParentDevice(id);
                            } else {
                                accDeviceService.updateParentDevice(id, parentDevId);
                            }
                        }
                    }
                }
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    /**
     * 校验是否存在设备
     * @return ZKResultMsg
     */
    public ZKResultMsg checkDevExist(){
        int count = accDeviceService.getByCondition(new AccDeviceItem()).size();
        return I18nUtil.i18nMsg(new ZKResultMsg(count));
    }

}
