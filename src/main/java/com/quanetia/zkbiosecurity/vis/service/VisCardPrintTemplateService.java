package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.awt.image.BufferedImage;
import java.util.Map;

/**
 * Card and receipt print templates. It also builds QR and bar codes.
 */
public interface VisCardPrintTemplateService extends BaseService {
    /**
     * 根据模板id获取卡片信息
     *
     * @param templateId
     * @return
     */
    Map<String, String> getPrintTemplate(String templateId);

    /**
     * Same signature as getPrintTemplate, a template id in and a String map out. Callers must pick
     * the right one by name.
     */
    Map<String, String> getPrintTemplateData(String templateId);

    /**
     * 验证模板是否有效
     *
     * @param templateId
     * @return
     */
    String validTemplateId(String templateId);

    /**
     * 获取预约打印默认模版id
     *
     * @return
     */
    String getRceiptDefaultTemplateId();

    /**
     * 获取预览硬件信息
     *
     * @return
     */
    Map<String, String> getPreviewTrans(String settings);

    /**
     * 生成二维码
     * @param content
     * @param path
     * @param size
     */
    void encoderQRCode(String content, String path, int size);

    /**
     * Returns the image to the caller. encoderQRCode returns void and takes a path.
     */
    BufferedImage getJBarcodeImage(String text);

    /**
     * 生成二维码
     * @param content
     * @param path
     * @param widthVal
     * @param heightVal
     */
    void encoderQRCode(String content, String path, int widthVal, int heightVal);
}
