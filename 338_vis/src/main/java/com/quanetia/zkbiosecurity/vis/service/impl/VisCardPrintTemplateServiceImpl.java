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
import com.quanetia.zkbiosecurity.system.constants.BasePrintTemplateConstants;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisCardPrintTemplateServiceImpl implements VisCardPrintTemplateService {

    @Autowired
    private BasePrintTemplateService basePrintTemplateService;
    @Value("${system.language:zh_CN}")
    private String language;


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
        // the template of the id while it is there, else the receipt's default
        return templateId != null && basePrintTemplateService.getItemById(templateId) != null ? templateId : getRceiptDefaultTemplateId();
    }

    @Override
    public String getRceiptDefaultTemplateId() {
        BasePrintTemplateItem condition = new BasePrintTemplateItem();
        condition.setCode(BasePrintTemplateConstants.TEMPLATE_VERTICAL_VISRECEIPTDEFAULT + language);
        return basePrintTemplateService.getByCondition(condition).stream().findFirst().map(BasePrintTemplateItem::getId).orElse(null);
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
