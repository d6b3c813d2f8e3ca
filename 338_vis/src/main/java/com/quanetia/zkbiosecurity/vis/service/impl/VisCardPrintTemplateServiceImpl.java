package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.Map;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisCardPrintTemplateServiceImpl implements VisCardPrintTemplateService {

    @Override
    public Map<String, String> getPrintTemplate(String templateId) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.getPrintTemplate");
    }

    @Override
    public Map<String, String> getPrintTemplateData(String templateId) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.getPrintTemplateData");
    }

    @Override
    public String validTemplateId(String templateId) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.validTemplateId");
    }

    @Override
    public String getRceiptDefaultTemplateId() {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.getRceiptDefaultTemplateId");
    }

    @Override
    public Map<String, String> getPreviewTrans(String settings) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.getPreviewTrans");
    }

    @Override
    public void encoderQRCode(String content, String path, int size) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.encoderQRCode");
    }

    @Override
    public BufferedImage getJBarcodeImage(String text) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.getJBarcodeImage");
    }

    @Override
    public void encoderQRCode(String content, String path, int widthVal, int heightVal) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.encoderQRCode");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisCardPrintTemplateService.getItemsByPage");
    }
}
