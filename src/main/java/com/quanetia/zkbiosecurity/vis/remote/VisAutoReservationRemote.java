package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Exposes the reservation flow without a type-level path, so each mapping, such as "tokenVisRes"
 * or "tokenAuditByHost", stands at the application root. Most steps return views, while visAutoRes
 * and the later actions return a ZKResultMsg as the body. visAutoRes binds its item from request
 * parameters, but auditByHost and refuseByHost read it from the request body, so their callers
 * must send a serialized item instead of form fields.
 */
public interface VisAutoReservationRemote {

    @RequestMapping("tokenVisAutoRes")
    @ResponseBody
    ZKResultMsg visAutoRes(VisAutoReservationItem item);

    @RequestMapping("tokenVisRes")
    ModelAndView autoReservationView(VisAutoReservationItem item);

    /**
     * id is required and bound by its Java parameter name, so that name must be available at
     * runtime.
     */
    // tokenGetVisitedName is served once, by VisVisitorRegRemote's getVisitedName, which does the same
    ZKResultMsg getVisitedName(@RequestParam String id);

    @RequestMapping("tokenVisEndAutoRes")
    ModelAndView endReservation();

    /**
     * The three "tokenVisRes/..." mappings are sub-paths of the reservation page path, and each
     * returns its own view.
     */
    @RequestMapping("tokenVisRes/getVisAccessQrCode")
    ModelAndView getVisAccessQrCode();

    @RequestMapping("tokenVisRes/getVisAuditQrCode")
    ModelAndView getVisAuditQrCode();

    @RequestMapping("tokenVisRes/getReservationAuditView")
    ModelAndView getReservationAuditView();
    //审核通过
    @RequestMapping("tokenAuditByHost")
    @ResponseBody
    ZKResultMsg auditByHost(@RequestBody VisAutoReservationItem item);
    //审核拒绝
    @RequestMapping("tokenRefuseByHost")
    @ResponseBody
    ZKResultMsg refuseByHost(@RequestBody VisAutoReservationItem item);
    //审核成功
    @RequestMapping("tokenAuditSuccess")
    ModelAndView auditSuccess();

    /**
     * These plain String parameters are bound by their Java names and are optional, so a missing
     * one arrives as null; requests must use the exact names, including "QRCodePath".
     */
    @RequestMapping("tokenToSecurityCheckPage")
    ModelAndView toSecurityCheckPage(String visId, String addressType, String receivingAddress, String QRCodePath);

    @RequestMapping("tokenGetVerificationCode")
    @ResponseBody
    ZKResultMsg getVerificationCode(String visId, String addressType, String receivingAddress);

    @RequestMapping("tokenSendingPhoneOrEmailMessage")
    @ResponseBody
    ZKResultMsg sendingPhoneOrEmailMessage(String type, String phoneOrEmail, String twoFactorAuthenticationCode);

    @RequestMapping("tokenObtainCredentials")
    @ResponseBody
    ZKResultMsg obtainCredentials(String visId, String receivingAddress, String verificationCode, String QRCodePath);
}
