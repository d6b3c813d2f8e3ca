/*
 * Declares the HTTP endpoints under /posIDFaceConsumeDevice.do used by the management pages and by
 * the face consumption devices themselves. Each method is chosen by which request parameter name
 * is present (params = "..."), whatever that parameter's value; the bare @RequestMapping on index
 * takes requests that match none of the named parameters. Page endpoints return ModelAndView
 * views, DxGrid table data or ZKResultMsg results, and most take an ids string. Device endpoints
 * take the device serial posSn and return PosIDFaceConsumeDeviceMessage. Arguments marked
 * @RequestBody are read from the request body and the rest are bound from request parameters;
 * confirmPos, confirmPosScanBox, offlinefaceCheck, offlineface and aliFaceConsume also require an
 * access_token parameter.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountFaceDevItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBioSyncRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceApiItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceDeviceUpdateItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutsidersConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosPerItem;

import java.io.IOException;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 消费设备Interface
 * 
 * @className PosIDFaceConsumeDeviceRemote
 */
@RequestMapping("/posIDFaceConsumeDevice.do")
public interface PosIDFaceConsumeDeviceRemote {

	/**
	 * 首页方法
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 编辑方法
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 启用
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "enable")
	public @ResponseBody ZKResultMsg enable(@RequestParam("ids") String ids);

	/**
	 * 禁用
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "disable")
	public @ResponseBody ZKResultMsg disable(@RequestParam("ids") String ids);

	/**
	 * 同步时间
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "syncTime")
	public @ResponseBody ZKResultMsg syncTime(@RequestParam("ids") String ids);

	/**
	 * 保存
	 * @param faceDeviceItem
	 * @return
	 */
	@RequestMapping(params = "save")
	public @ResponseBody ZKResultMsg save(PosIDFaceDeviceItem faceDeviceItem);

	/**
	 * DxGrid列表查询
	 * @param faceDeviceItem
	 * @return
	 */
	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(PosIDFaceDeviceItem faceDeviceItem);

	/**
	 * 删除
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	public @ResponseBody ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * 同步所有人员数据
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "syncAllDataToDev")
	public @ResponseBody ZKResultMsg syncAllDataToDev(String ids);

	/**
	 * 注册设备
	 * @param devSn
	 * @param devName
	 * @param devType 设备类型 1、平板2、人脸
	 * @param authCode
	 * @return
	 */
	@RequestMapping(params="registry")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage registry(String devSn, String devName, Integer devType, String authCode);
	
	/**
	 * 心跳包
	 * @param posSn
	 * @return
	 */
	@RequestMapping(params="heartbeat")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage heartBeat(String posSn);
	
	/**
	 * 查询余额
	 * @param posSn
	 * @param apiItem
	 * @return
	 */
	@RequestMapping(params="getBalance")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getBalance(String posSn, PosIDFaceDeviceApiItem apiItem);//查询余额
	
	/**
	 * 在线消费
	 * @param posSn
	 * @param apiItem
	 * @return
	 */
    @RequestMapping(params="onlineCosume")
    @ResponseBody
    public PosIDFaceConsumeDeviceMessage onlineCosume(String posSn, PosIDFaceDeviceApiItem apiItem);  //在线消费
	
    /**
     * pos消费
     * @param posSn
     * @param transactionItem
     * @return
     */
    @RequestMapping(params="posTransaction")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage posTransaction(String posSn,
			PosIDTransactionItem transactionItem);
    
    /**
     * 个人支付和充值
     * @param posSn
     * @param cardItem
     * @return
     */
    @RequestMapping(params="personPayAndReceive")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage personPayAndReceive(String posSn,
    		PosIDTransactionCardItem cardItem);

	/**
	 * 获取充值记录
	 * @param posSn
	 * @param cardItem
	 * @return
	 */
	@RequestMapping(params="getRechargeformItemList")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage getRechargeformItemList(String posSn,PosIDTransactionCardItem cardItem);

	/**
	 * 获取退款记录
	 * @param posSn
	 * @param cardItem
	 * @return
	 */
	@RequestMapping(params = "getCardRefundItemList")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getCardRefundItemList(String posSn,PosIDTransactionCardItem cardItem);
	
	/**
	 * 获取补助记录
	 * @param posSn
	 * @param cardItem
	 * @return
	 */
	@RequestMapping(params="getCardSubsidyList")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage getCardSubsidyList(String posSn,PosIDTransactionCardItem cardItem);

    /**
     * 个人消费
     * @param posSn
     * @param personConsumeItem
     * @return
     */
    @RequestMapping(params="personConsume")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage personConsume(String posSn,
			PosIDPersonConsumeItem personConsumeItem);

	/**
	 * 部门消费
	 * @param posSn
	 * @param deptConsumeItem
	 * @return
	 */
	@RequestMapping(params="deptConsume")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage deptConsume(String posSn,
			PosIDDeptConsumeItem deptConsumeItem);

	/**
	 * 饭堂消费
	 * @param posSn
	 * @param diningHallConsumeItem
	 * @return
	 */
	@RequestMapping(params="diningHallConsume")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage diningHallConsume(String posSn, PosIDDiningHallConsumeItem diningHallConsumeItem);

	/**
	 * 设备消费
	 * @param posSn
	 * @param deviceConsumeItem
	 * @return
	 */
	@RequestMapping(params="deviceConsume")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage deviceConsume(String posSn,
			PosIDDeviceConsumeItem deviceConsumeItem);

	/**
	 * 餐别消费
	 * @param posSn
	 * @param mealConsumeItem
	 * @return
	 */
	@RequestMapping(params="mealConsume")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage mealConsume(String posSn,
			PosIDMealConsumeItem mealConsumeItem);

	/**
	 * pos扣费
	 * @param apiItem
	 * @param posSn
	 * @param accessToken
	 * @return
	 */
	@ResponseBody
    @RequestMapping(params="confirmPos")
	public PosIDFaceConsumeDeviceMessage confirmPos(
			@RequestBody PosIDFaceDeviceApiItem apiItem, String posSn,@RequestParam("access_token")  String accessToken);

    /**
     * 离线消费记录
     * @param posSn
     * @param offlineConsumeItems
     * @return
     */
    @ResponseBody
    @RequestMapping(params="offline")
	public PosIDFaceConsumeDeviceMessage offline(String posSn, List<PosIDOfflineConsumeItem> offlineConsumeItems);

    /**
     * 打开人脸设备的注册界面
     * @return
     */
    @RequestMapping(params="getSearchFaceConsumeDevInfo")
    @ResponseBody
	public ModelAndView getSearchFaceConsumeDevInfo();

	/**
	 * 发现设备
	 * @param nowTime
	 * @return
	 */
	@RequestMapping(params="searchFaceConsumeDev")
	public @ResponseBody ZKResultMsg searchFaceConsumeDev(@RequestParam("nowTime") Long nowTime);

	/**
	 * 添加设备的页面
	 * @return
     */
	@RequestMapping(params="faceConsumeDevAdd")
	@ResponseBody
	public ModelAndView faceConsumeDevAdd();

	/**
	 * 设备認證
	 * @param faceConsumeDeviceItem
	 * @return
     */
	@RequestMapping(params="auth")
	public @ResponseBody ZKResultMsg auth(PosIDFaceConsumeDeviceItem faceConsumeDeviceItem);

	/**
	 * 所有人员数据同步到语音设备
	 * @param ids
     * @return
     */
	@RequestMapping(params = "syncPersonDataToDev")
	@ResponseBody
	public ModelAndView syncPersonDataToDev(String ids);
	/**
	 * DxGrid语音设备账户列表查询
	 * @param accountFaceDevItem
	 * @return
	 */
	@RequestMapping(params = "selectFaceDevAccountList")
	public @ResponseBody DxGrid selectFaceDevAccountList(PosIDAccountFaceDevItem accountFaceDevItem);

	/**
	 * 同步人员数据
	 * @param personIds
     * @return
     */
	@RequestMapping(params = "syncPersonData")
	@ResponseBody
	public ZKResultMsg syncPersonData(String personIds);
	/**
	 * 获取菜谱信息
	 * @return
     */
	@RequestMapping(params = "diningHall")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage diningHall();

	@RequestMapping(params = "getProduct")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getProduct(String posSn);

	/**
	 * 从设备检测更新软件
	 * @param posSn
	 * @param deviceUpdateItem
	 * @return
     */
	@RequestMapping(params="deviceUpdate")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage deviceUpdate(String posSn, @RequestBody PosIDFaceDeviceUpdateItem deviceUpdateItem);

	/**
	 * 获取特殊验证方式名称列表
	 * @param validationModeId
	 * @return
     */
	@ResponseBody
    @RequestMapping(params="getValidationModeNameList")
	public ZKResultMsg getValidationModeNameList(String validationModeId);
    /**
     * 人员挂失
     * @param cardNo
     * @return
     */
    @ResponseBody
    @RequestMapping(params="persCardLoss")
    public ZKResultMsg persCardLoss(String cardNo);

	/**
	 * 通过卡号获取人员编号
	 * @param cardNo
     * @return
     */
	@RequestMapping(params = "getPinByCardNo")
	@ResponseBody
	public ZKResultMsg getPinByCardNo(String cardNo);

	/**
	 * 上传设备日志
	 * @param posSn
	 * @param devLogFile
     * @return
     */
	@ResponseBody
	@RequestMapping(params = "uploadDevLog")
	public ZKResultMsg uploadDevLog(String posSn, MultipartFile devLogFile);

	/**
	 * 网络充值接口
	 */
	@RequestMapping(params = "networkRecharge")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage networkRecharge(String posSn, @RequestBody PosIDPayOrderItem item);

	/**
	 * pos扣费
	 * @param item
	 * @param posSn
	 * @param accessToken
     * @return
     */
	@ResponseBody
	@RequestMapping(params="confirmPosScanBox")
	public PosIDFaceConsumeDeviceMessage confirmPosScanBox(@RequestBody PosIDOutsidersConsumeItem item, String posSn,@RequestParam("access_token")  String accessToken);

	/**
	 * Selected by a rechargeMoneyList parameter. Unlike networkRecharge just above it, this method
	 * takes no posSn or body, so nothing in the request arguments can change the list it returns.
	 */
	@RequestMapping(params = "rechargeMoneyList")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage rechargeMoneyList();


	/**
	 * 查询支付单是否已支付完成，pos机缓存处理
	 * @param item
	 */
	@RequestMapping(params="checkOrderPay")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage checkOrderPay(String posSn, @RequestBody PosIDFaceDeviceApiItem item);

	/**
	 * Selected by a getOrderMealSystem parameter and takes no arguments. It comes before the
	 * meal-ordering endpoints that follow it (getMeal, orderMeal, checkOrder, delOrderMeal,
	 * editOrderMeal, orderMealHistoryRecord).
	 */
	@RequestMapping(params="getOrderMealSystem")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getOrderMealSystem();

	//查看没有订餐的账户列表
	@RequestMapping(params="getMeal")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getMeal(@RequestBody PosIDFaceDeviceApiItem item);
	
	//对某人订餐
	@RequestMapping(params="orderMeal")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage orderMeal(String posSn, List<PosIDOrderMealItem> orderMealItems);
	
	//查看已订餐的订单列表
	@RequestMapping(params="checkOrder")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage checkOrder(String posSn, PosIDFaceDeviceApiItem apiItem);
	
	//删除已订餐账户
	@RequestMapping(params="delOrderMeal")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage delOrderMeal(String posSn, PosIDFaceDeviceApiItem apiItem);
	
	//编辑订餐功能
	@RequestMapping(params="editOrderMeal")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage editOrderMeal(String posSn, PosIDOrderMealItem orderMealItem);
	
	//对某个订单查询历史记录
	@RequestMapping(params="orderMealHistoryRecord")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage orderMealHistoryRecord(String posSn, PosIDOrderMealItem item);

	/**
	 * app重新获取已订餐订单号
	 * @param studentId
     * @return
     */
	@ResponseBody
	@RequestMapping(params="getConsumeOrder")
	public ZKResultMsg getConsumeOrder(Integer studentId);

	/**
	 * app获取消费模式
	 * @param studentId
     * @return
     */
	@ResponseBody
	@RequestMapping(params="getConsumeMode")
	public ZKResultMsg getConsumeMode(Integer studentId);


	/**
	 * 查询是否为自动切换模式
	 * @param sysId
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params="getAutoSwitchConsumeMode")
	public ZKResultMsg getAutoSwitchConsumeMode(Integer sysId);

	/**
	 * 错误恢复数据
	 * @param posId
	 * @param pin
	 * @return
	 */
	@RequestMapping(params="errorRecoveryData")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage errorRecoveryData(String posId,@RequestParam("pin") String pin);

	//查询商家信息
	@RequestMapping(params="getOrderStoreList")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getOrderStoreList(@RequestBody PosIDFaceDeviceApiItem apiItem);

	//订餐或修改订餐
	@RequestMapping(params="orderProduct")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage orderProduct(String posSn, @RequestBody PosIDDeviceReserveItem apiItem);

	//订单支付
	@RequestMapping(params="productOrder")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage productOrder(String posSn, @RequestBody PosIDDeviceReserveItem apiItem);

	//订单列表
	@RequestMapping(params="orderProductList")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage orderProductList(@RequestBody PosIDFaceDeviceApiItem apiItem);


	//订单详情
	@RequestMapping(params="orderProductDetail")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage orderProductDetail(@RequestParam("id") String sysId);

	//取消订单
	@RequestMapping(params="cancelOrderProduct")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage cancelOrderProduct(@RequestBody PosIDFaceDeviceApiItem apiItem);
    /**
     * 判断是否是可充值人员
     * @param pin
     * @return
     */
    @RequestMapping(params="isOperator")
    @ResponseBody
    public PosIDFaceConsumeDeviceMessage isOperator(String posSn,@RequestParam(value="pin") String pin);

    /**
     * 上传消费人脸标准照
     * @param posSn
     * @param file
     * @return
     */
    @RequestMapping(params="uploadTransFaceImg")
    @ResponseBody
    public ZKResultMsg uploadTransFaceImg(String posSn,Integer transId,String cardSn,MultipartFile file);

    /**
     * 解密照片
     * @param imgs
     */
    @RequestMapping(params="getDecryptPhoto")
    @ResponseBody
    public void getDecryptPhoto(String imgs);

	/**
	 * 微信离线授权
	 * @param posSn
	 * @param wxPayFaceItem
	 * @return
	 */
	@RequestMapping(params="getWxPayFaceAuthinfo")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage getWxPayFaceAuthinfo(String posSn,@RequestBody PosIDWxPayFaceItem wxPayFaceItem);

	/**
	 * 微信刷脸设备验证接口
	 * @param wxPayFaceConsumeItem
	 * @param posSn
	 * @param accessToken
	 * @return
	 */
	@RequestMapping(params="offlinefaceCheck")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage offlinefaceCheck(String posSn,@RequestParam("access_token")  String accessToken,@RequestBody PosIDWxPayFaceConsumeItem wxPayFaceConsumeItem);
	/**
	 * 微信刷脸设备消费记录接口
	 * @param wxPayFaceConsumeItem
	 * @param posSn
	 * @param accessToken
	 * @return
	 */
	@RequestMapping(params="offlineface")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage offlineface(String posSn,@RequestParam("access_token")  String accessToken,@RequestBody PosIDWxPayFaceConsumeItem wxPayFaceConsumeItem);
	
	/**
	 * 获取支付宝刷脸参数
	 * @param posSn
	 * @return
	 */
    @RequestMapping(params="getPaymentParams")
    @ResponseBody
	public PosIDFaceConsumeDeviceMessage getPaymentParams(String posSn);
    
    //支付宝刷脸
    @RequestMapping(params="aliFaceConsume")
    @ResponseBody
    public PosIDFaceConsumeDeviceMessage aliFaceConsume(String posSn,@RequestParam("access_token")  String accessToken, @RequestBody PosIDAliPayFaceConsumeItem posIDAliPayFaceConsumeItem);

    /**
     * Selected by an aliDevInit parameter. The item is read from the request body, as it is in
     * aliFaceConsume above. Unlike aliFaceConsume, this method needs no access_token parameter,
     * and it returns a ZKResultMsg rather than a PosIDFaceConsumeDeviceMessage, so callers get a
     * different response shape.
     */
    @RequestMapping(params="aliDevInit")
    @ResponseBody
    public ZKResultMsg aliDevInit(String posSn, @RequestBody PosIDAliPayFaceConsumeItem posIDAliPayFaceConsumeItem);
    /**
     * 上传同步回来的记录
     * @param posSn
     * @param bioSyncRecordItems
     * @return
     */
    @RequestMapping(params="uploadBioSyncRecord")
    @ResponseBody
    public PosIDFaceConsumeDeviceMessage uploadBioSyncRecord(String posSn, @RequestBody List<PosIDBioSyncRecordItem> bioSyncRecordItems);
	/**
	 * 人脸设备升级
	 * @param ids
	 * @return
	 */
	@RequestMapping(params="faceDeviceUpgradeFirmware")
	@ResponseBody
	public ModelAndView faceDeviceUpgradeFirmware(@RequestParam("ids")String ids);
	/**
	 * 人脸设备文件上传
	 * @param devIds
	 * @param devFile
	 * @return
	 * @throws IOException 
	 */
	@RequestMapping(params="upgradeFirmware")
	@ResponseBody
	public ZKResultMsg upgradeFirmware(@RequestParam(value="devIds")String devIds,@RequestParam(value="devFile")MultipartFile devFile) throws IOException;
    /**
     * 下发人员掌纹数据
     * @param personIds
     * @return
     */
    @RequestMapping(params = "syncPersonDataPlam")
    @ResponseBody
    public ZKResultMsg syncPersonDataPlam(String personIds);
    /**
     * 所有人员掌纹数据同步到语音设备
     * @param ids
     * @return
     */
    @RequestMapping(params = "syncAllDataToDevPalm")
    @ResponseBody
    public ZKResultMsg syncAllDataToDevPalm(String ids);
	/**
	 * 所有人员掌纹数据同步到语音设备
	 * @param ids
	 * @return
     */
	@RequestMapping(params = "syncPersonDataToDevPalm")
	@ResponseBody
	public ModelAndView syncPersonDataToDevPalm(String ids);
	/**
	 * apk上传人员掌纹数据
	 * */
	@RequestMapping(params = "palmList")
	@ResponseBody
	public PosIDFaceConsumeDeviceMessage palmList(String posSn,@RequestBody List<PosPerItem> posPerItem);
}
