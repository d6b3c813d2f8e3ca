package com.quanetia.zkbiosecurity.vis.api.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterDynamicCodeItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterQrCodeItem;

/*
 * @Title 访客二维码接口服务
 */
public interface VisApiRegisterQrCodeService {

    /**
     * 访客预约申请接口（API接口调用）
     * */
    ApiResultMessage registerVisitorQrCode(VisApiRegisterQrCodeItem qrCodeItem);

    /**
     * 根据证件类型和证件号查询访客信息
     * @param certType 证件类型
     * @param certNumber 证件号码
     */
    ApiResultMessage getVisRegistrationByCert(String certType, String certNumber);

    /**
     * 获取证件类型列表
     */
    ApiResultMessage getVisCertTypes();

    /**
     * 生成二维码
     */
    ApiResultMessage createQrcode(VisApiRegisterDynamicCodeItem item);

}
