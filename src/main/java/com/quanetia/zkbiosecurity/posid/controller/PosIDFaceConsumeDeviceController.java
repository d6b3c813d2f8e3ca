/*
 * Serves two kinds of callers for consumption devices: permission-guarded admin web endpoints that
 * render views or return ZKResultMsg, and device-facing endpoints keyed by the device serial
 * number sn that return PosIDFaceConsumeDeviceMessage. Nearly every method reshapes its input a
 * little and delegates to one injected service, with paging from getPageNo and getPageSize and the
 * request, response and session inherited from BaseController. syncPersonDataToDev and
 * syncPersonDataToDevPalm hand the chosen device ids to the service when their page opens; the
 * later sync calls receive only account ids. Firmware upgrade takes two calls:
 * faceDeviceUpgradeFirmware sorts the selected devices into request attributes for the page, then
 * upgradeFirmware saves and zips the upload, reports progress through progressCache and passes the
 * zip path and checksum to the service.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.remote.PosIDFaceConsumeDeviceRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.service.PosIDBioSyncRecordService;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeptConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.service.PosIDFaceConsumeDeviceService;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealSetOrderService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOfflineConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductMealService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOuterTransactionService;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersonConsumeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeMoneyService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionCardService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;
import com.quanetia.zkbiosecurity.posid.utils.PosIDFileUtil;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountFaceDevItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBioSyncRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceApiItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceUpdateItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealSetOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealSystemItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutsidersConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosPerItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipOutputStream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDFaceConsumeDeviceController extends BaseController implements PosIDFaceConsumeDeviceRemote {

    private static final Logger log = LoggerFactory.getLogger(PosIDFaceConsumeDeviceController.class);

    @Autowired
    private PosIDFaceConsumeDeviceService posIDFaceConsumeDeviceService;

    @Autowired
    private PosIDDiningHallService posIDDiningHallService;

    @Autowired
    private PosIDTransactionService posIDTransactionService;

    @Autowired
    private PosIDAccountService posIDAccountService;

    @Autowired
    private PosIDTransactionCardService posIDTransactionCardService;


    @Autowired
    private PosIDPersonConsumeService posIDPersonConsumeService;

    @Autowired
    private PosIDDeptConsumeService posIDDeptConsumeService;

    @Autowired
    private PosIDDiningHallConsumeService posIDDiningHallConsumeService;

    @Autowired
    private PosIDDeviceConsumeService posIDDeviceConsumeService;

    @Autowired
    private PosIDMealConsumeService posIDMealConsumeService;

    @Autowired
    private PosIDOfflineConsumeService posIDOfflineConsumeService;

    @Autowired
    private PosIDDeviceService posIDDeviceService;

    @Autowired
    private PosIDRechargeMoneyService posIDRechargeMoneyService;

    @Autowired
    private PosIDSystemParamService posIDSystemParamService;

    @Autowired
    private PosIDOrderMealService posIDOrderMealService;

    @Autowired
    private PosIDOrderProductService posIDOrderProductService;

    @Autowired
    private PosIDOrderProductMealService posIDOrderProductMealService;

    /**
     * Injected with required=false, so it is null when no PosIDCloudService bean exists;
     * getWxPayFaceAuthinfo, getPaymentParams and aliDevInit call it directly.
     */
    @Autowired(required = false)
    private PosIDCloudService posIDCloudService;

    @Autowired
    private PosIDBioSyncRecordService posIDBioSyncRecordService;

    @Autowired
    private PosIDOuterTransactionService posIDOuterTransactionService;

    /**
     * Progress tracker that upgradeFirmware begins, moves to 0, 45 and 50 percent, and finishes in
     * its finally block.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private PosIDMealSetOrderService posIDMealSetOrderService;

    /**
     * Port from server.port, or 8098 when the property is unset; only getSearchFaceConsumeDevInfo
     * reads it, putting it on the request for the search view.
     */
    @Value("${server.port:8098}")
    private int hostPort;


    /**
     * 消费机列表
     *
     * @return
     */
    @Override
    @RequiresPermissions({"posid:faceConsumeDevice"})
    public ModelAndView index() {
        return new ModelAndView("posid/faceConsumeDevice/posIDFaceConsumeDevice");
    }

    /**
     * 添加或修改消费机界面
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions({"posid:faceConsumeDevice:edit"})
    public ModelAndView edit(String id) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The first dining hall returned for an empty condition becomes the form's default
        // diningHallId, so at least one dining hall must exist or get(0) throws.
        String diningHallId = posIDDiningHallService.getByCondition(new PosIDDiningHallItem()).get(0).getId();
        param.put("diningHallId", diningHallId);

        // A blank id means adding a device; only a non-blank id loads the stored device and puts
        // it on the request as item.
        if (StringUtils.isNotBlank(id)) {
            PosIDDeviceItem posIDDeviceItem = posIDDeviceService.buildItemById(id);
            request.setAttribute("item", posIDDeviceItem);
            // Devices of the query-machine type get their own edit view; every other type, and
            // every add, falls through to the consume-device view below.
            if(PosIDConstants.POSID_FACE_CONSUME_QUERY_MACHINE.equals(posIDDeviceItem.getDeviceType())){
                return new ModelAndView("posid/faceConsumeDevice/editPosIDFaceSelectDevice",param);
            }
        }
        return new ModelAndView("posid/faceConsumeDevice/editPosIDFaceConsumeDevice", param);
    }

    /**
     * 启用消费机
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:enable")
    public ZKResultMsg enable(String ids) {
        // ids goes to the service exactly as received, and the reply is success whenever the
        // service returns without throwing.
        posIDFaceConsumeDeviceService.enable(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 禁用消费机
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:disable")
    public ZKResultMsg disable(String ids) {
        posIDFaceConsumeDeviceService.disable(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 同步时间
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:syncTime")
    public ZKResultMsg syncTime(String ids) {
        posIDFaceConsumeDeviceService.syncTime(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:edit")
    public ZKResultMsg save(PosIDFaceDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // res is created before the save and returned untouched, so any save that does not throw
        // yields a default message.
        posIDFaceConsumeDeviceService.saveFaceDeviceItem(item);
        return res;
    }

    /**
     * 消费机列表
     *
     * @param codition
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:refresh")
    public DxGrid list(PosIDFaceDeviceItem codition) {
        // The HTTP session id is passed with the filter and paging; GridUtil then converts the
        // page using the condition's class, so grid columns follow PosIDFaceDeviceItem.
        Pager pager = posIDFaceConsumeDeviceService.listPosIDFaceConsumeDeviceItem(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:del")
    public ZKResultMsg delete(String ids) {
        posIDFaceConsumeDeviceService.deleteFaceDevice(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 同步全部数据
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:syncAllDataToDev")
    public ZKResultMsg syncAllDataToDev(String ids) {
        // The two boolean flags are fixed as true and false for this menu action;
        // syncAllDataToDevPalm uses its own service call instead.
        posIDFaceConsumeDeviceService.syncAllDataToDev(ids, true, false);
        return ZKResultMsg.successMsg();
    }

    /**
     * 消费机注册
     *
     * @param sn
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage registry(String sn, String ipAddress, Integer devType, String devName) {
        // Device registration carries no permission annotation; sn, IP address, type and name go
        // straight to the service, whose message is returned as is.
        return posIDFaceConsumeDeviceService.registry(sn, ipAddress, devType, devName);
    }

    /**
     * 消费机心跳包
     *
     * @param sn
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage heartBeat(String sn) {
        // Heartbeats carry only sn; the service builds the whole reply.
        return posIDFaceConsumeDeviceService.heartBeat(sn);
    }

    /**
     * 获取余额
     *
     * @param sn
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getBalance(String sn, @RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        log.info("PosIDFaceConsumeDeviceController getBalance Start");
        // Balance is looked up by the pin in the request body alone.
        PosIDFaceConsumeDeviceMessage posIDFaceConsumeDeviceMessage = posIDAccountService.getBalance(posIDFaceDeviceApiItem.getPin());
        // toString is called on the reply, so the service has to return a non-null message here.
        log.info("PosIDFaceConsumeDeviceController getBalance return " + posIDFaceConsumeDeviceMessage.toString());
        return posIDFaceConsumeDeviceMessage;
    }

    /**
     * 在线消费
     *
     * @param sn
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage onlineCosume(String sn, @RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        log.info("PosIDFaceConsumeDeviceController onlineCosume Start");
        // The device sn plus the pin and money from the body go to the service, which performs the
        // charge and builds the reply logged below.
        PosIDFaceConsumeDeviceMessage posIDFaceConsumeDeviceMessage = posIDFaceConsumeDeviceService.onlineCosume(sn, posIDFaceDeviceApiItem.getPin(), posIDFaceDeviceApiItem.getMoney());
        log.info("PosIDFaceConsumeDeviceController onlineCosume return " + posIDFaceConsumeDeviceMessage.toString());
        return posIDFaceConsumeDeviceMessage;
    }

    /**
     * 流水记录
     * @param sn
     * @param posIDTransactionItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage posTransaction(String sn,@RequestBody PosIDTransactionItem posIDTransactionItem) {
        // A non-blank personPin is copied into eqlPersonPin before the query; a blank pin adds no
        // such condition.
        if(StringUtils.isNotBlank(posIDTransactionItem.getPersonPin())){
            posIDTransactionItem.setEqlPersonPin(posIDTransactionItem.getPersonPin());
        }
        // The resulting Pager is wrapped whole as the data of a success message.
        Pager pager = posIDTransactionService.getPosTransaction(posIDTransactionItem,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);

    }

    /**
     * 人员支付和领取记录，充补退流水
     * @param sn
     * @param posIDTransactionCardItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage personPayAndReceive(String sn,@RequestBody PosIDTransactionCardItem posIDTransactionCardItem) {
        // The condition is paged as sent; unlike the person and transaction queries, personPin is
        // not copied into eqlPersonPin here.
        Pager pager=posIDTransactionCardService.getItemsByPage(posIDTransactionCardItem,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 人员消费
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage personConsume(String sn,@RequestBody PosIDPersonConsumeItem condition) {
        // Same pin-to-eqlPersonPin copy as posTransaction, applied before paging person
        // consumption.
        if(StringUtils.isNotBlank(condition.getPersonPin())){
            condition.setEqlPersonPin(condition.getPersonPin());
        }
        Pager pager = posIDPersonConsumeService.getItemsByPage(condition,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);

    }

    /**
     * 部门消费
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage deptConsume(String sn,@RequestBody PosIDDeptConsumeItem condition) {
        // Department consumption is paged with the caller's condition as sent, with no pin copy
        // and no hall filter.
        Pager pager = posIDDeptConsumeService.getItemsByPage(condition,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 就餐区域消费
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage diningHallConsume(String sn, @RequestBody PosIDDiningHallConsumeItem condition) {
        // Dining-hall consumption uses the caller's condition as sent; no hall is forced from the
        // device, unlike mealConsume.
        Pager pager = posIDDiningHallConsumeService.getItemsByPage(condition,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 消费机消费
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage deviceConsume(String sn, @RequestBody PosIDDeviceConsumeItem condition) {
        Pager pager = posIDDeviceConsumeService.getItemsByPage(condition,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 按餐消费
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage mealConsume(String sn, @RequestBody PosIDMealConsumeItem condition) {
        // Looks up the calling device by sn so the meal query can be scoped to that device's
        // dining hall.
        PosIDDeviceItem posIDDeviceItem = posIDDeviceService.getItemBySn(sn);
        if(Objects.nonNull(posIDDeviceItem)){
            // Overrides any hallingId the caller sent; an unknown sn leaves the caller's value in
            // place.
            condition.setHallingId(posIDDeviceItem.getDiningHallId());
        }
        Pager pager = posIDMealConsumeService.getItemsByPage(condition,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 确认消费
     *
     * @param posIDFaceDeviceApiItem
     * @return message
     */
    @Override
    public PosIDFaceConsumeDeviceMessage confirmPos(@RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem,String sn,@RequestParam("access_token") String accessToken) {
        log.info("PosIDFaceConsumeDeviceController confirmPos Start");
        // The token from the access_token query parameter goes to the service with sn and the
        // body; the reply is logged and returned unchanged.
        PosIDFaceConsumeDeviceMessage posIDFaceConsumeDeviceMessage = posIDFaceConsumeDeviceService.confirmPos(sn,posIDFaceDeviceApiItem, accessToken);
        log.info("PosIDFaceConsumeDeviceController confirmPos return " + posIDFaceConsumeDeviceMessage);
        return posIDFaceConsumeDeviceMessage;
    }

    /**
     * 消费机离线消费记录 收款机离线消费记录
     * @param sn
     * @param list
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage offline(String sn, @RequestBody List<PosIDOfflineConsumeItem> list) {
        // The service stores the batch of offline records for this sn and returns a list of ids,
        // which becomes the success data.
        List<String> ids= posIDOfflineConsumeService.offline(sn,list);
        return PosIDFaceConsumeDeviceMessage.successMessage(ids);
    }
    /**
     * 搜索消费机显示
     *
     * @return
     */
    @Override
    @RequiresPermissions({"posid:faceConsumeDevice:search"})
    public ModelAndView getSearchFaceConsumeDevInfo() {
        // Puts the configured server port on the request for the search view.
        request.setAttribute("hostPort", hostPort);
        return new ModelAndView("posid/faceConsumeDevice/opPosIDSearchFaceConsumeDev");
    }

    /**
     * 搜索消费机
     *
     * @param nowTime
     * @return
     */
    @Override
    @RequiresPermissions({"posid:faceConsumeDevice:search"})
    public ZKResultMsg searchFaceConsumeDev(Long nowTime) {
        // The service result is passed through I18nUtil.i18nMsg, the same step auth and
        // syncPersonData apply to their results.
        ZKResultMsg resultMsg = posIDFaceConsumeDeviceService.searchFaceConsumeDev(nowTime);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 搜索消费机添加界面
     *
     * @return
     */
    @Override
    @RequiresPermissions({"posid:faceConsumeDevice:add"})
    public ModelAndView faceConsumeDevAdd() {
        // ipAddress and devSn come from raw request parameters rather than method arguments.
        String ipAddress = request.getParameter("ipAddress");
        String devSn = request.getParameter("devSn");
        HashMap<String, String> param = new HashMap<String, String>();
        // Same first-dining-hall default as edit, with the same need for at least one dining hall.
        String diningHallId = posIDDiningHallService.getByCondition(new PosIDDiningHallItem()).get(0).getId();
        param.put("diningHallId", diningHallId);
        // The service builds the add-form item from the serial number and address.
        PosIDFaceConsumeDeviceItem posIDFaceConsumeDeviceItem = posIDFaceConsumeDeviceService.getItemForAdd(devSn, ipAddress);
        request.setAttribute("item", posIDFaceConsumeDeviceItem);
        // The null check runs first because comparing a null Integer with == 2 would unbox it and
        // throw; type 2 gets the select-device add view, anything else the consume-device add
        // view.
        if(posIDFaceConsumeDeviceItem.getDeviceType() != null && posIDFaceConsumeDeviceItem.getDeviceType() == 2){
            return new ModelAndView("posid/faceConsumeDevice/posIDFaceSelectDevAdd",param);
        }
        return new ModelAndView("posid/faceConsumeDevice/posIDFaceConsumeDevAdd",param);
    }

    /**
     * 提交添加
     *
     * @param item
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @Override
    @RequiresPermissions({"posid:faceConsumeDevice:add"})
    public ZKResultMsg auth(PosIDFaceConsumeDeviceItem item) {
        // Submits the add form to the service and returns its message after i18nMsg.
        ZKResultMsg resultMsg = posIDFaceConsumeDeviceService.auth(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 人员同步到设备页面
     *
     * @param ids
     * @return
     */
    @Override
    public ModelAndView syncPersonDataToDev(String ids) {
        // Only a non-null, non-empty ids string is cached; opening the page without ids skips the
        // cache call.
        if (null != ids && !"".equals(ids)) {
            posIDFaceConsumeDeviceService.cacheSyncPersonDataToDevIds(ids);
        }
        return new ModelAndView("posid/faceConsumeDevice/syncPersonDataToDev");
    }

    /**
     * 获取可同步到设备的人员列表
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid selectFaceDevAccountList(PosIDAccountFaceDevItem condition) {
        // Starts with an empty Pager so that any type value still produces a grid.
        Pager pager = new Pager();
        // "noSelected" asks the service for accounts with paging and the session id.
        if ("noSelected".equals(condition.getType())) {
            pager = posIDAccountService.selectFaceDevAccountList(condition, getPageNo(), getPageSize(), request.getSession().getId());
        } else if ("selected".equals(condition.getType())) {
            // "selected" returns an empty data list; any other type returns the fresh Pager
            // exactly as created.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 同步人员数据到消费机
     *
     * @param accountIds
     * @return
     */
    @Override
    public ZKResultMsg syncPersonData(String accountIds) {
        // The whole account ids string goes to the service, and its result passes through
        // I18nUtil.i18nMsg.
        ZKResultMsg resultMsg = posIDFaceConsumeDeviceService.syncPersonData(accountIds);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取就餐区域列表
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage diningHall() {
        // The dining hall list for devices is returned as the success data.
        List<PosIDDiningHallItem> list = posIDDiningHallService.diningHallApiList();
        return PosIDFaceConsumeDeviceMessage.successMessage(list);
    }

    /**
     * 充值列表
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getRechargeformItemList(String sn,@RequestBody PosIDTransactionCardItem condition) {
        // Same pin-to-eqlPersonPin copy as the other history queries.
        if(StringUtils.isNotBlank(condition.getPersonPin())){
            condition.setEqlPersonPin(condition.getPersonPin());
        }
        // Only card transactions whose type code is one of 1, 2, 3, 11, 12 or 18 come back here;
        // the refund and subsidy lists below use other codes, so editing one list changes which
        // endpoint shows a record.
        List<Short> typeList = Arrays.asList((short) 1,(short) 2,(short) 3,(short) 11,(short) 12,(short) 18);
        Pager pager = posIDTransactionCardService.getApiTransactionCardList(condition,getPageNo(),getPageSize(),typeList);
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 退款列表
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getCardRefundItemList(String sn, @RequestBody PosIDTransactionCardItem condition) {
        // Type codes 5 and 17 select this list; unlike the recharge list, personPin is not copied
        // into eqlPersonPin.
        List<Short> typeList = Arrays.asList((short) 5,(short) 17);
        Pager pager = posIDTransactionCardService.getApiTransactionCardList(condition,getPageNo(),getPageSize(),typeList);
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 补贴列表
     * @param sn
     * @param condition
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getCardSubsidyList(String sn, @RequestBody PosIDTransactionCardItem condition) {
        // The single type code 4 selects this list, again without the pin copy.
        List<Short> typeList = Arrays.asList((short) 4);
        Pager pager = posIDTransactionCardService.getApiTransactionCardList(condition,getPageNo(),getPageSize(),typeList);
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage getProduct(String sn) {
        // Product data for the device is built entirely by the service from sn.
        PosIDFaceConsumeDeviceMessage resultMsg = posIDFaceConsumeDeviceService.getProduct(sn);
        return resultMsg;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage deviceUpdate(String sn, @RequestBody PosIDFaceDeviceUpdateItem posIDFaceDeviceUpdateItem) {

        // The update body and sn go to the service, whose message is returned directly.
        return posIDFaceConsumeDeviceService.deviceUpdate(sn,posIDFaceDeviceUpdateItem);
    }

    @Override
    public ZKResultMsg getValidationModeNameList(String sn) {
        // Wraps the service's list as the data of a new ZKResultMsg.
        return new ZKResultMsg(posIDFaceConsumeDeviceService.getValidationModeNameList(sn));
    }

    /**
     * 人员卡挂失
     * @param cardNo
     * @return
     */
    @Override
    public ZKResultMsg persCardLoss(String cardNo) {
        // Card loss is reported by card number alone, and the service's message is returned
        // without the i18nMsg step.
        return posIDFaceConsumeDeviceService.persCardLoss(cardNo);
    }

    /**
     * 根据卡号获取人员pin
     * @param cardNo
     * @return
     */
    @Override
    public ZKResultMsg getPinByCardNo(String cardNo) {
        // The pin lookup result from the service is returned as it is.
        ZKResultMsg resultMsg = posIDFaceConsumeDeviceService.getPinByCardNo(cardNo);
        return resultMsg;
    }

    /**
     * 上传设备日志
     * @param sn
     * @param multipartFile
     * @return
     */
    @Override
    public ZKResultMsg uploadDevLog(String sn, MultipartFile multipartFile) {
        // A missing upload fails with the default failure message.
        if(Objects.isNull(multipartFile)){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
        // endsWith is case-sensitive, so "log.zip" passes and "log.ZIP" is rejected.
        if(!multipartFile.getOriginalFilename().endsWith(".zip")){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_commStatus_fileNameError"));
        }
        // sn and file name are joined and checked as one path, so a ".." segment in either rejects
        // the upload; "SN1/../x.zip" splits into SN1, "..", x.zip and fails.
        if(hasParentSegment(sn + "/" + multipartFile.getOriginalFilename())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_commStatus_fileNameError"));
        }
        // Stored under DevLog plus the sn folder in the posID area, with the current milliseconds
        // prefixed to the original name so repeated uploads of the same name get different file
        // names.
        String fileName = FileUtil.saveFileToServer("posID","DevLog"+File.separator+sn,System.currentTimeMillis()+multipartFile.getOriginalFilename(),multipartFile);
        // Success depends on the returned path existing after the save, not on the save call
        // alone.
        if(FileUtil.fileExists(fileName)){
            return ZKResultMsg.successMsg();
        }
        return ZKResultMsg.failMsg();
    }

    /**
     * 网络充值
     * @param sn
     * @param posIDPayOrderItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage networkRecharge(String sn, @RequestBody PosIDPayOrderItem posIDPayOrderItem) {
        // The calling device's sn overwrites any sn in the order body before the service handles
        // the recharge.
        posIDPayOrderItem.setSn(sn);
        return posIDFaceConsumeDeviceService.networkRecharge(posIDPayOrderItem);
    }

    /**
     * 扫码盒子下单
     *
     * @param posIDOutsidersConsumeItem
     * @return message
     */
    @Override
    public PosIDFaceConsumeDeviceMessage confirmPosScanBox(@RequestBody PosIDOutsidersConsumeItem posIDOutsidersConsumeItem,String sn,@RequestParam("access_token") String accessToken) {
        // Placeholder that whichever branch runs replaces.
        PosIDFaceConsumeDeviceMessage posIDFaceConsumeDeviceMessage=new PosIDFaceConsumeDeviceMessage();
        // Orders whose payType equals POSID_PAY_TYPE_DIGITAL_YUAN go to the outer transaction
        // service with the whole item; all others go to the face device service with barcode,
        // money, posMode and data picked out of the item.
        if(PosIDConstants.POSID_PAY_TYPE_DIGITAL_YUAN.equals(posIDOutsidersConsumeItem.getPayType())){
            posIDFaceConsumeDeviceMessage=posIDOuterTransactionService.outsidersConsume(posIDOutsidersConsumeItem,sn,accessToken);
        }else {
            posIDFaceConsumeDeviceMessage = posIDFaceConsumeDeviceService.confirmPosScanBox(sn,posIDOutsidersConsumeItem.getBarcode(),posIDOutsidersConsumeItem.getMoney(),posIDOutsidersConsumeItem.getPosMode(),posIDOutsidersConsumeItem.getData(),accessToken);
        }
        log.info("PosIDFaceConsumeDeviceController confirmPos return " + posIDFaceConsumeDeviceMessage);
        return posIDFaceConsumeDeviceMessage;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage rechargeMoneyList() {
        // Only recharge amounts flagged available are listed.
        PosIDRechargeMoneyItem condition = new PosIDRechargeMoneyItem();
        condition.setAvailable(true);
        List<PosIDRechargeMoneyItem> list = posIDRechargeMoneyService.getRechargeMoneyList(condition);
        return PosIDFaceConsumeDeviceMessage.successMessage(list);
    }

    /**
     * 线上充值与盒子订单状态确认
     * @param sn
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage checkOrderPay(String sn, @RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // Only outTradeNo from the body is used to check the order's payment state.
        PosIDFaceConsumeDeviceMessage resultMsg = posIDFaceConsumeDeviceService.checkOrderPay(posIDFaceDeviceApiItem.getOutTradeNo());
        return resultMsg;
    }

    /**
     * 获取订餐配置
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getOrderMealSystem() {
        PosIDOrderMealSystemItem posIDOrderMealSystemItem = new PosIDOrderMealSystemItem();
        // Both settings are read by name as stored strings and set on the item without parsing.
        posIDOrderMealSystemItem.setOrderMealAdvanceDate(posIDSystemParamService.getValByName("posid.orderMealAdvanceDate"));
        posIDOrderMealSystemItem.setOrderMealMaxDate(posIDSystemParamService.getValByName("posid.orderMealMaxDate"));
        return PosIDFaceConsumeDeviceMessage.successMessage(posIDOrderMealSystemItem);
    }

    /**
     * 已点餐列表
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getMeal(@RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // Only the data of the service result is forwarded, wrapped in a success message.
        ZKResultMsg resultMsg = posIDOrderMealService.getMeal(posIDFaceDeviceApiItem.getPin(),posIDFaceDeviceApiItem.getOrderTime(),posIDFaceDeviceApiItem.getDiningId());
        return PosIDFaceConsumeDeviceMessage.successMessage(resultMsg.getData());
    }

    @Override
    public PosIDFaceConsumeDeviceMessage orderMeal(String sn,@RequestBody List<PosIDOrderMealItem> list ) {
        // Each item is stamped with sn and ordered in list order; a null or empty list returns
        // success without ordering anything.
        if(null != list && list.size() > 0){
            for(PosIDOrderMealItem posIDOrderMealItem : list){
                posIDOrderMealItem.setSn(sn);
                ZKResultMsg zkResultMsg = posIDOrderMealService.apiOrderMeal(posIDOrderMealItem);
                if(!zkResultMsg.isSuccess()){
                    // The first failing item stops the loop and its message is returned; items
                    // before it have already gone through apiOrderMeal.
                    return PosIDFaceConsumeDeviceMessage.failMessage(zkResultMsg.getMsg());
                }
            }
        }
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }

    /**
     * 检查订餐
     * @param sn
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage checkOrder(String sn, @RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // An unknown sn fails before any order check, since the dining hall comes from the device
        // record.
        PosIDDeviceItem posIDDeviceItem = posIDDeviceService.getItemBySn(sn);
        if(null == posIDDeviceItem){
            return  PosIDFaceConsumeDeviceMessage.failMessage();
        }
        // The check combines the body's pin with the device's dining hall id.
        return posIDOrderMealService.checkOrder(posIDFaceDeviceApiItem.getPin(),posIDDeviceItem.getDiningHallId());
    }

    /**
     * 修改订餐
     * @param sn
     * @param posIDOrderMealItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage editOrderMeal(String sn,@RequestBody PosIDOrderMealItem posIDOrderMealItem) {
        // Editing goes through orderMeal on the service, not apiOrderMeal as the batch orderMeal
        // endpoint does, after the item is stamped with sn.
        posIDOrderMealItem.setSn(sn);
        return posIDOrderMealService.orderMeal(posIDOrderMealItem);
    }

    /**
     * 点餐历史记录
     * @param posIDOrderMealItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage orderMealHistoryRecord(String sn,@RequestBody PosIDOrderMealItem posIDOrderMealItem) {
        // This query reads getPin rather than getPersonPin and copies it into eqlPersonPin when
        // not blank.
        if(StringUtils.isNotBlank(posIDOrderMealItem.getPin())){
            posIDOrderMealItem.setEqlPersonPin(posIDOrderMealItem.getPin());
        }
        Pager pager = posIDOrderMealService.orderMealHistoryRecord(posIDOrderMealItem,getPageNo(),getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    /**
     * 删除预约点餐订单
     * @param sn
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage delOrderMeal(String sn, @RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // Only the ids field of the body is used; the service's message is returned directly.
        return posIDOrderMealService.delOrderMeal(posIDFaceDeviceApiItem.getIds());
    }

    /**
     * 获取网络模式列表
     * @param deviceType 设备类型
     * @return
     */
    @Override
    public ZKResultMsg getConsumeOrder(Integer deviceType) {
        // Wraps the service's list for the given device type in a ZKResultMsg; getConsumeMode and
        // getAutoSwitchConsumeMode do the same for their lists.
        return new ZKResultMsg(posIDFaceConsumeDeviceService.getConsumeOrder(deviceType));
    }

    /**
     * 获取消费模式
     * @param deviceType 设备类型
     * @return
     */
    @Override
    public ZKResultMsg getConsumeMode(Integer deviceType) {
        return new ZKResultMsg(posIDFaceConsumeDeviceService.getConsumeMode(deviceType));
    }

    /**
     * 获取自动切换定值消费模式
     * @param deviceType 设备类型
     * @return
     */
    @Override
    public ZKResultMsg getAutoSwitchConsumeMode(Integer deviceType) {
        return new ZKResultMsg(posIDFaceConsumeDeviceService.getAutoSwitchConsumeMode(deviceType));
    }

    @Override
    public PosIDFaceConsumeDeviceMessage errorRecoveryData(String sn,@RequestParam("pin") String pin) {
        // StringUtils.isEmpty rejects null and "" with the person-not-found message before the
        // service is called, but a blank string such as " " passes through.
        if(StringUtils.isEmpty(pin)){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_not_found_person"));
        }
        return posIDTransactionService.deviceErrorRecovery(sn,pin);
    }

    /**
     * 获取商品列表
     * @param posIDFaceDeviceApiItem
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage getOrderStoreList(@RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // Same empty-pin guard as errorRecoveryData, reading the pin from the body.
        if(StringUtils.isEmpty(posIDFaceDeviceApiItem.getPin())){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_not_found_person"));
        }
        // The service's list for pin, order time and dining id is wrapped directly as success
        // data.
        return PosIDFaceConsumeDeviceMessage.successMessage(posIDOrderProductService.getOrderStoreList(posIDFaceDeviceApiItem.getPin(),posIDFaceDeviceApiItem.getOrderTime(),posIDFaceDeviceApiItem.getDiningId()));
    }

    @Override
    public PosIDFaceConsumeDeviceMessage orderProduct(String sn,@RequestBody PosIDDeviceReserveItem posIDDeviceReserveItem) {
        // Business exceptions and unsuccessful results both become failure messages, with their
        // message used as an i18n code; other exceptions propagate.
        try {
            posIDDeviceReserveItem.setSn(sn);
            ZKResultMsg resultMsg = posIDOrderProductService.orderProduct(posIDDeviceReserveItem);
            if(!resultMsg.isSuccess()){
                return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(resultMsg.getMsg()));
            }
            return PosIDFaceConsumeDeviceMessage.successMessage(resultMsg.getData());
        }catch (ZKBusinessException e){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    @Override
    public PosIDFaceConsumeDeviceMessage productOrder(String sn, PosIDDeviceReserveItem posIDDeviceReserveItem) {
        // Same result and exception handling as orderProduct, calling productOrder on the service
        // instead.
        try {
            posIDDeviceReserveItem.setSn(sn);
            ZKResultMsg resultMsg = posIDOrderProductService.productOrder(posIDDeviceReserveItem);
            if(!resultMsg.isSuccess()){
                return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(resultMsg.getMsg()));
            }
            return PosIDFaceConsumeDeviceMessage.successMessage(resultMsg.getData());
        }catch (ZKBusinessException e){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    @Override
    public PosIDFaceConsumeDeviceMessage orderProductList(@RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // The query is built from the body's pin and begin and end times; eqlPersonPin is set even
        // when the pin is blank or null.
        PosIDOrderProductItem condition = new PosIDOrderProductItem();
        condition.setEqlPersonPin(posIDFaceDeviceApiItem.getPin());
        condition.setOpOrderTimeBegin(posIDFaceDeviceApiItem.getStartDatetimeBegin());
        condition.setOpOrderTimeEnd(posIDFaceDeviceApiItem.getStartDatetimeEnd());
        Pager pager = posIDOrderProductService.getItemsByPage(condition, getPageNo(), getPageSize());
        return PosIDFaceConsumeDeviceMessage.successMessage(pager);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage orderProductDetail(@RequestParam("id")String id) {
        // Only the id is set on a fresh item, so the detail lookup is by id alone.
        PosIDOrderProductItem productItem = new PosIDOrderProductItem();
        productItem.setId(id);
        ZKResultMsg zkResultMsg =posIDOrderProductService.orderProductDetail(productItem);
        // A failed detail lookup returns its message key translated through I18nUtil.i18nCode.
        if(!zkResultMsg.isSuccess()){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
        }
        return PosIDFaceConsumeDeviceMessage.successMessage(zkResultMsg.getData());
    }

    @Override
    public PosIDFaceConsumeDeviceMessage cancelOrderProduct(@RequestBody PosIDFaceDeviceApiItem posIDFaceDeviceApiItem) {
        // A null or empty id list fails at once with the out-trade-number message.
        if(CollectionUtils.isEmpty(posIDFaceDeviceApiItem.getOrderProductIds())){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_pay_order_out_trade_no_notFound"));
        }
        // Default window in minutes, read once from posid.cancelOrderMealTime; parseInt throws
        // NumberFormatException if the stored value is not a whole number.
        Integer defaultCancelOrderMealTime = Integer.parseInt(posIDSystemParamService.getValByName("posid.cancelOrderMealTime"));
        for(String id:posIDFaceDeviceApiItem.getOrderProductIds()){
            // Reset to the default for each id so one meal's override does not carry into the
            // next.
            Integer cancelOrderMealTime = defaultCancelOrderMealTime;
            PosIDOrderProductMealItem posIDOrderProductMealItem = posIDOrderProductMealService.getItemById(id);
            // Only orders still in the order-success state can be cancelled; the first one in
            // another state ends the whole request with a failure.
            if(!PosIDConstants.POSID_CONSUMEDETAIL_ORDERSUCCESS.equals(posIDOrderProductMealItem.getStatus())){
                return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_orderMeal_cancelFail"));
            }
            // A meal-set order for this meal replaces the default window with its own
            // cancelOrderMealTime.
            PosIDMealSetOrderItem setOrder=posIDMealSetOrderService.getPosIDMealSetOrderByMealId(posIDOrderProductMealItem.getMealId());
            if(setOrder!=null){
                cancelOrderMealTime=Integer.parseInt(setOrder.getCancelOrderMealTime());
            }
            // 仅在餐次开始前的可取消时间内允许取消
            if(null != posIDOrderProductMealItem.getMealBeginTime() &&
                    !DateUtil.addMinute(new Date(),cancelOrderMealTime).after(posIDOrderProductMealItem.getMealBeginTime())){
                // Reaching here means now plus the window is not after the meal start: with a
                // 30-minute window and a meal at 12:00, a request at 11:20 gives 11:50 and passes,
                // one at 11:40 gives 12:10 and fails, and a null start time fails.
                if(PosIDConstants.POSID_PAYSTATUS_SUCCESS.equals(posIDOrderProductMealItem.getPaymentStatus()) && StringUtils.isNotBlank(posIDOrderProductMealItem.getTransactionId())){
                    // Paid orders with a transaction id have that transaction reversed first;
                    // unpaid ones, or paid ones without an id, are only marked cancelled. A failed
                    // reversal ends the request before the status changes.
                    ZKResultMsg zkResultMsg = posIDTransactionService.cancelOrderProduct(posIDOrderProductMealItem.getTransactionId());
                    if(!zkResultMsg.isSuccess()){
                        return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
                    }
                }
                // Status is saved per id as the loop runs, so ids cancelled before a later failure
                // stay cancelled.
                posIDOrderProductMealItem.setStatus(PosIDConstants.POSID_CONSUMEDETAIL_CANCELSUCCESS);
                posIDOrderProductMealService.saveItem(posIDOrderProductMealItem);
                continue;
            }
            // Outside the window, or with no meal start time, the whole request fails at this id.
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_system_cancellation_of_order_fail"));
        }
        // Reached only when every id passed all checks and was saved as cancelled.
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }

    @Override
    public PosIDFaceConsumeDeviceMessage isOperator(String sn, @RequestParam("pin") String pin) {
        // Same empty-pin guard as errorRecoveryData.
        if(StringUtils.isEmpty(pin)){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_not_found_person"));
        }
        PosIDAccountItem posIDAccountItem=posIDAccountService.getAccountByPin(pin);
        // Success requires an account for the pin whose status equals POSID_ACCOUNT_STATUS_ADMIN;
        // a missing account or any other status returns the check-failed message.
        if(!Objects.isNull(posIDAccountItem) && PosIDConstants.POSID_ACCOUNT_STATUS_ADMIN.equals(posIDAccountItem.getStatus())){
            return PosIDFaceConsumeDeviceMessage.successMessage();
        }
        return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_check_isOperator_fail"));
    }

    @Override
    public ZKResultMsg uploadTransFaceImg(String sn,Integer transactionType,String transactionId,MultipartFile multipartFile) {
        // Images go into a folder per day under upload/posID/posConsumeSuccessImg, named with
        // DateUtil's YYYY_MM_DD style.
        String filePath = "upload/posID/posConsumeSuccessImg/"+DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/";
        // The millisecond prefix keeps same-named uploads apart; the ".." check then runs on the
        // full name.
        String fileName =  System.currentTimeMillis() + multipartFile.getOriginalFilename();
        if (hasParentSegment(fileName)) {
            return ZKResultMsg.failMsg();
        }
        // The file is written first and then passed to FileEncryptUtil.encryptFileByPath;
        // getDecryptPhoto reads such files back through FileEncryptUtil.getDecryptFile.
        FileUtils.saveMultipartFile(filePath, fileName, multipartFile,false);
        FileEncryptUtil.encryptFileByPath(filePath+fileName);
        // The stored path is linked to an online transaction, or for offline records looked up
        // together with sn; any other transactionType keeps the file, links it nowhere and still
        // reports success.
        if(PosIDConstants.POS_TRANSACTION_CONSUMPTION.equals(transactionType)){
            posIDTransactionService.uploadTransFaceImg(transactionId,filePath+fileName);
        }else if(PosIDConstants.POS_TRANSACTION_OFFLINE.equals(transactionType)){
            posIDOfflineConsumeService.uploadTransFaceImg(sn,transactionId,filePath+fileName);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void getDecryptPhoto(String photoPath) {
        // Declared outside the try so the finally block can close it.
        OutputStream outputStream = null;
        // Blank paths and any path with a ".." segment return with nothing written to the
        // response.
        if (StringUtils.isBlank(photoPath) || hasParentSegment(photoPath)) {
            return;
        }
        try {
            //解密照片byte
            byte[] buffer = FileEncryptUtil.getDecryptFile(photoPath);
            //照片无加密，加密byte为null，按照文件获取流文件
            if(Objects.isNull(buffer)){
                buffer = PosIDFileUtil.file2Byte(FileUtils.getLocalFullPath(photoPath));
            }
            if (Objects.nonNull(buffer)) {
                // Only non-null bytes are written; when neither decryption nor plain reading
                // yields bytes the response body stays empty.
                outputStream = new BufferedOutputStream(response.getOutputStream());
                outputStream.write(buffer);
                outputStream.flush();
            }
        } catch (IOException e) {
            // IO failures are logged and swallowed, so the client gets whatever was written before
            // the failure.
            log.info("get person photo error");
            e.printStackTrace();
        } finally {
            // Closing runs even after a write failure; a failing close is logged and ignored.
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    log.info("outputStream close error");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true when any segment of path, split on forward or back slashes and trimmed, is
     * exactly "..": "a/../b" gives true, "a\ .. \b" gives true because of the trim, and "a..b/c"
     * gives false since ".." must fill a whole segment.
     */
    private static boolean hasParentSegment(String path) {
        for (String segment : path.split("[\\\\/]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public PosIDFaceConsumeDeviceMessage getWxPayFaceAuthinfo(String sn, @RequestBody PosIDWxPayFaceItem posIDWxPayFaceItem) {
        // Blank rawdata fails before the cloud service is called.
        if(StringUtils.isBlank(posIDWxPayFaceItem.getRawdata())){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_wx_pay_face_rawdata_fail"));
        }
        // A successful cloud result passes its data through; a failed one returns its message
        // translated as an i18n code.
        ZKResultMsg zkResultMsg = posIDCloudService.getWxPayFaceAuthinfo(sn,posIDWxPayFaceItem);
        if(zkResultMsg.isSuccess()){
            return PosIDFaceConsumeDeviceMessage.successMessage(zkResultMsg.getData());
        }
        return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
    }

    @Override
    public PosIDFaceConsumeDeviceMessage offlinefaceCheck(String sn,@RequestParam("access_token") String accessToken, @RequestBody PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem) {
        // The sn of the call overwrites the body's sn before the item is logged and handed to the
        // device service.
        posIDWxPayFaceConsumeItem.setSn(sn);
        log.info(posIDWxPayFaceConsumeItem.toString());
        return posIDDeviceService.offlinefaceCheck(accessToken,posIDWxPayFaceConsumeItem);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage offlineface(String sn,@RequestParam("access_token") String accessToken, @RequestBody PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem) {
        // A blank uniqueId is rejected as a bad request before sn is set or the service is called.
        if(StringUtils.isBlank(posIDWxPayFaceConsumeItem.getUniqueId())){
            return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_wx_pay_face_bad_request"));
        }
        posIDWxPayFaceConsumeItem.setSn(sn);
        return posIDDeviceService.offlineface(accessToken,posIDWxPayFaceConsumeItem);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage getPaymentParams(String sn) {
        // Same success and failure mapping as getWxPayFaceAuthinfo.
        ZKResultMsg zkResultMsg = posIDCloudService.getPaymentParams(sn);
        if(zkResultMsg.isSuccess()){
            return PosIDFaceConsumeDeviceMessage.successMessage(zkResultMsg.getData());
        }
        return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
    }

    @Override
    public PosIDFaceConsumeDeviceMessage aliFaceConsume(String sn, String accessToken, PosIDAliPayFaceConsumeItem posIDAliPayFaceConsumeItem) {
        try {
            // Both verifyType and authCode must be non-blank; either one missing returns the
            // unsupported-method message.
            if(StringUtils.isAnyBlank(posIDAliPayFaceConsumeItem.getVerifyType(),posIDAliPayFaceConsumeItem.getAuthCode())){
                return PosIDFaceConsumeDeviceMessage.failMessage(I18nUtil.i18nCode("posid_unsupported_authentication_method"));
            }
            posIDAliPayFaceConsumeItem.setSn(sn);
            log.info("aliFaceConsume "+posIDAliPayFaceConsumeItem);
            return posIDDeviceService.aliFaceConsume(accessToken,posIDAliPayFaceConsumeItem);
        }catch (Exception e){
            // Any exception, not only business ones, becomes a failure message carrying the raw
            // exception text rather than an i18n code.
            log.error("ali pay error "+e.getMessage());
            e.printStackTrace();
            return PosIDFaceConsumeDeviceMessage.failMessage(e.getMessage());
        }
    }

    @Override
    public ZKResultMsg aliDevInit(String sn, PosIDAliPayFaceConsumeItem posIDAliPayFaceConsumeItem) {
        // Only metaInfo from the item reaches the cloud service, whose result is returned as
        // built.
        return posIDCloudService.aliDevInit(posIDAliPayFaceConsumeItem.getMetaInfo());
    }

    @Override
    public PosIDFaceConsumeDeviceMessage uploadBioSyncRecord(String sn, List<PosIDBioSyncRecordItem> posIDBioSyncRecordItemList) {
        // The whole list is saved in one service call, and success follows whenever that call does
        // not throw.
        posIDBioSyncRecordService.saveBioSyncRecord(posIDBioSyncRecordItemList);
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }
    /**
     * 设备升级
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:faceDeviceUpgradeFirmware")
    public ModelAndView faceDeviceUpgradeFirmware(String ids) {

        // ids is resolved to device records; both passes below work on this one list.
        List<PosIDDeviceItem> posIDDeviceList = posIDDeviceService.getItemByIds(ids);
        //可升级设备的型号名称
        Map<String, String> devNameMap = new HashMap<>();
        //已停用的设备名
        StringBuffer disabledDevName = new StringBuffer("");
        //不在线的设备名
        StringBuffer offlineDevName = new StringBuffer("");
        StringBuffer supportDevFun = new StringBuffer("");
        PosIDDeviceItem dev = null;
        StringBuffer retIds = new StringBuffer();
        // First pass: disabled devices go to disabledDevName; enabled ones with status "1" add
        // their id to retIds and their name to devNameMap; enabled ones with status "0" go to
        // offlineDevName; enabled ones with any other status land in none of them.
        for (int i = 0; i < posIDDeviceList.size(); i++) {
            dev = posIDDeviceList.get(i);
            // 未启用的设备则直接去除。
            if (dev.getState()) {
                // 只有在线设备可升级
                if ("1".equals(posIDFaceConsumeDeviceService.getOnlineStatus(dev.getSn(), true))) {
                    // Key and value are both the device name, so the map serves only to drop
                    // duplicate names.
                    String name = dev.getDeviceName();
                    String value = name;
                    retIds.append(dev.getId()).append(",");
                    devNameMap.put(name, value);
                } else if ("0".equals(posIDFaceConsumeDeviceService.getOnlineStatus(dev.getSn(), true))) {
                    offlineDevName.append(dev.getDevAlias()).append("-").append(dev.getDeviceName()).append(",");
                }
            } else {
                // Entries take the form "alias-name,", e.g. "D1-ModelX," for alias D1 and name
                // ModelX.
                disabledDevName.append(dev.getDevAlias()).append("-").append(dev.getDeviceName()).append(",");
            }
        }
        // Built as one group per device name, "name:alias&id,alias&id,;".
        StringBuffer devName = new StringBuffer("");
        boolean isNeed = false;
        // Second pass: for each name, appends every enabled device of that name whose status,
        // queried again, is "1".
        for (String key : devNameMap.keySet()) {
            isNeed = false;
            devName.append(devNameMap.get(key)).append(":");
            int innerLen = posIDDeviceList.size();
            for (int j = 0; j < innerLen; j++) {
                //如果是所选的类型，并且在线则添加设备别名
                if (key.equals(posIDDeviceList.get(j).getDeviceName())
                        && ("1".equals(posIDFaceConsumeDeviceService.getOnlineStatus(posIDDeviceList.get(j).getSn(), true)))
                        && posIDDeviceList.get(j).getState()) {
                    isNeed = true;
                    devName.append(posIDDeviceList.get(j).getDevAlias() + "&" + posIDDeviceList.get(j).getId()).append(",");
                }
            }
            // When no device matched in this pass, the "name:" just appended is cut off, back to
            // the last ";" if an earlier group exists or to an empty buffer if not.
            if (isNeed) {
                devName.append(";");
            } else {
                if (devName.indexOf(";") < 0) {
                    devName = new StringBuffer("");
                } else {
                    devName.setLength(devName.lastIndexOf(";") + 1);
                }
            }
        }
        // Each list drops only its final character before going to the view; for online devices
        // with ids 7 and 9, retIds "7,9," becomes "7,9".
        request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds.substring(0, retIds.length() - 1));
        // Two online devices named X with aliases a and b and ids 7 and 9 give "X:a&7,b&9,;",
        // which becomes "X:a&7,b&9," since only the trailing ";" is removed.
        request.setAttribute("devicesName", devName.toString().equals("") ? "" : devName.substring(0, devName.length() - 1));
        request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
        request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
        request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun.substring(0, supportDevFun.toString().length() - 1));
        return new ModelAndView("posid/faceConsumeDevice/opPosIDUpgradeFirmware");
    }

    /**
     * 设备升级
     * @param ids 设备id
     * @param devFile 升级的固件文件
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:faceDeviceUpgradeFirmware")
    public ZKResultMsg upgradeFirmware(String ids, MultipartFile devFile) throws IOException {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A null file leaves the name null; otherwise the extension is cut at the last dot, so
        // "fw.v2.bin" becomes "fw.v2" and a name without a dot stays whole.
        String originalFilename = devFile == null ? null : devFile.getOriginalFilename();
        int dotIndex = originalFilename == null ? -1 : originalFilename.lastIndexOf(".");
        if (dotIndex >= 0) {
            originalFilename = originalFilename.substring(0,dotIndex);
        }
        // Blank ids skip the whole upgrade and return the default message without starting any
        // progress.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(ids)) {
            String ret = "ok";
            try {
                // Progress starts before any file work, so the finally block below always has a
                // process to finish.
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                progressCache.setProcess(new ProcessBean(100, 0, "<font color='black'>" + I18nUtil.i18nCode("posid_device_transferFilesTip") + "...</font><br/>"));
                String file = null;
                // Without a file the service is called with a null file string.
                if (devFile != null) {
                    // The value is "zipPath,md5" from saveUpgradeFirmware, or null when the saved
                    // upload is missing.
                    file = saveUpgradeFirmware(devFile);
                }
                progressCache.setProcess(new ProcessBean(100, 45, "<font color='black'>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));
                // Runs after the upload is reported at 45 percent; the 50 percent step follows
                // only if this returns without throwing.
                posIDFaceConsumeDeviceService.upgradeFirmware(ids,file,originalFilename);
                progressCache.setProcess(new ProcessBean(100, 50, "<font color='black'>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));


            } catch (Exception e) {
                // Any exception marks the result failed with the upgrade-fail key, and the finally
                // block then finishes the progress with the red failure text instead of the finish
                // text.
                log.error(e.toString());
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
            } finally {
                if (ret.equals("error")) {
                    progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
                } else {
                    progressCache.finishProcess("<font color='black'>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
                }

            }
        }

        // The result, failed or default, is passed through I18nUtil.i18nMsg before returning.
        return I18nUtil.i18nMsg(resultMsg);

    }

    /**
     * 保存固件文件
     *
     * @param multipartFile
     * @return
     * @throws Exception
     */
    private String saveUpgradeFirmware(MultipartFile multipartFile) throws Exception {
        // Holds the saved upload only when it exists on disk.
        List<File> files = new ArrayList<>();
        // The upload is saved with a millisecond prefix in the posid device/upgradeFirmware
        // folder.
        String filePath = FileUtils.saveFileToServer("posid", "device/upgradeFirmware",System.currentTimeMillis()+multipartFile.getOriginalFilename(), multipartFile);
        File decryFile = new File(FileUtils.getLocalFullPath(filePath));
        // The checksum is taken from the saved upload before zipping, so it covers the firmware
        // file itself, not the zip.
        String md5CheckSum = posIDFaceConsumeDeviceService.getMd5CheckSum(decryFile);
        if (decryFile.exists()) {
            files.add(decryFile);
        }
        // A missing file gives null, which upgradeFirmware passes on to the service.
        if (files.isEmpty()) {
            return null;
        } else {
            // Relative zip path: a per-day folder under /upload/posid/upgradeFirmware and a file
            // named upgradeFirmware_ plus a yyyyMMddHHmmss timestamp.
            String zipFilePath = new StringBuilder().append("/upload/posid/upgradeFirmware/").append(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD)).append("/")
                    .append("upgradeFirmware_").append((new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date()))
                    .append(".zip").toString();
            // The absolute target joins ClassUtil's root path, FileUtils.systemFilePath and the
            // relative zip path.
            String tempPath = ClassUtil.getRootPath() + "/" + FileUtils.systemFilePath + zipFilePath;
            ZipOutputStream zipOut = null;
            FileOutputStream fileOutputStr = null;
            try {
                File file = new File(tempPath);
                //压缩文件父级文件夹不存在则创建
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                fileOutputStr = new FileOutputStream(file);
                zipOut = new ZipOutputStream(fileOutputStr);
                // Only the single saved file is zipped.
                FileUtils.zipFiles(files.toArray(new File[0]), zipOut);
                // On success the streams close here; the finally block closes any stream still
                // set, which also covers failures while zipping, and the catch logs and rethrows.
                zipOut.close();
                fileOutputStr.close();
            } catch (Exception e) {
                log.error("exception:", e);
                throw e;
            } finally {
                if (zipOut != null) {
                    zipOut.close();
                }
                if (fileOutputStr != null) {
                    fileOutputStr.close();
                }
            }
            //删除上传的固件文件目录
            String exportDecrypt = FileUtils.getLocalFullPath(FileUtils.createUploadFileRootPath("posid", "device/upgradeFirmware"));
            // After zipping, the upload folder for firmware is removed through
            // FileUtils.deleteDirectory, so only the zip remains.
            FileUtils.deleteDirectory(exportDecrypt);
            // Returns the zip path and checksum joined by a comma, which upgradeFirmware hands to
            // the service unchanged.
            return zipFilePath+","+md5CheckSum;
        }
    }
    /**
     * 同步全部数据到掌静脉设备
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:syncAllDataToDevPalm")
    public ZKResultMsg syncAllDataToDevPalm(String ids) {
        // Palm devices get their own sync call with only the ids, without the two flags used by
        // syncAllDataToDev.
        posIDFaceConsumeDeviceService.syncAllDataToDevPalm(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * 同步人员到掌静脉设备
     * @param accountIds
     * @return
     */
    @Override
    public ZKResultMsg syncPersonDataPlam(String accountIds) {
        // Like syncPersonData, but routed to the palm sync in the service, with the result passed
        // through I18nUtil.i18nMsg.
        ZKResultMsg resultMsg = posIDFaceConsumeDeviceService.syncPersonDataPalm(accountIds);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 人员同步到掌静脉设备页面
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("posid:faceConsumeDevice:syncPersonDataToDevPalm")
    public ModelAndView syncPersonDataToDevPalm(String ids) {
        if (null != ids && !"".equals(ids)) {
            // Same non-empty rule as syncPersonDataToDev, caching through the palm-specific call.
            posIDFaceConsumeDeviceService.cacheSyncPersonDataToDevPalmIds(ids);
        }
        return new ModelAndView("posid/faceConsumeDevice/syncPersonDataToDevPlam");
    }

    /**
     * 掌静脉设备上报人员
     * @return
     */
    @Override
    public PosIDFaceConsumeDeviceMessage palmList(String sn, List<PosPerItem> posIDBioSyncRecordItemList) {
        // Saves the persons this sn reports; success follows whenever the save does not throw.
        posIDDeviceService.savePerPeronList(sn,posIDBioSyncRecordItemList);
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }
}
