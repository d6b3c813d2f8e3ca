package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceItem;

/**
 * Payment and upload calls through the cloud platform; it does not extend BaseService. Every call
 * answers with a ZKResultMsg. Amount types differ between calls. cloudBarcodePay takes an Integer
 * value, while alipayWithhold takes money as a String alongside an Integer itemMoney. deviceSN
 * recurs across the payment calls to name the device involved.
 */
public interface PosIDCloudService {

    /**
     * 云平台微信条码支付
     * @param value
     * @param qrcode
     * @param deviceSN
     * @return
     */
    public ZKResultMsg cloudBarcodePay(Integer value, String qrcode, String deviceSN);

    /**
     *   云平台微信二维码支付
     * @return
     */
    public ZKResultMsg cloudQrcodePay(PosIDPayOrderItem m,String deviceSN);

    /**
     * 上传文件
     * @param path
     * @return
     */
    public ZKResultMsg upload(String path);

    /**
     *   获取微信人脸授权信息
     * @return
     */
    public ZKResultMsg getWxPayFaceAuthinfo(String pin,PosIDWxPayFaceItem m);

    /**
     * 云平台微信离线人脸支付
     * @param posIDWxPayFaceConsumeItem
     * @return
     */
    public ZKResultMsg offlineface(PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem,PosIDOfflineFaceItem offlinePayItem, String callbackUrl, String deviceSN);

    /**
     * 支付宝人脸支付初始化
     * @param deviceSN
     * @return
     */
    public ZKResultMsg aliDevInit(String deviceSN);

    /**
     * 根据条形码获取用户id
     * @param token
     * @return
     */
    public ZKResultMsg getUserIdByBarcode(String token);

    /**
     * 支付宝创建codeToken
     * @return
     */
    public ZKResultMsg alipayGroupQrcode(String deviceSN,PosIDAliOfflineFaceItem aliOfflineFaceItem,PosIDAliPayFaceConsumeItem aliPayItem, String callbackUrl);

    /**
     * 支付宝人脸支付
     * @return
     */
    public ZKResultMsg alipayGroupFace(String deviceSN,PosIDAliOfflineFaceItem aliOfflineFaceItem,PosIDAliPayFaceConsumeItem aliPayItem, String callbackUrl);

    /**
     * 查询是否已开通的三方服务商
     * @return
     */
    public ZKResultMsg getPayServiceProvider();

    /**
     * 支付宝人脸支付删除人员
     * @param pin
     * @param deviceSN
     * @return
     */
    public ZKResultMsg alipayGroupMealEmployeeDelete(String pin,String deviceSN);

    /**
     * 支付宝代扣
     * @param aliUserId
     * @param pin
     * @return
     */
    public ZKResultMsg alipayWithhold(String aliUserId,String pin,String money,Integer itemMoney);

    /**
     * 支付宝代扣关系解除
     * @param aliUserId
     * @return
     */
    public ZKResultMsg alipayThreeInOneUnsign(String aliUserId);

    /**
     * The payment parameters that the cloud keeps for the device.
     */
    public ZKResultMsg getPaymentParams(String sn);
}
