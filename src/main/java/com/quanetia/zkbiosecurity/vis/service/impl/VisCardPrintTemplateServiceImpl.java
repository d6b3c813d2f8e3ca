/*
 * Supplies what visitor receipts and cards are printed from: the layout of a print template, the
 * data of one visit under the names that the layouts use, and QR and Code 128 images made with
 * ZXing. Template lookups go through BasePrintTemplateService. validTemplateId falls back to the
 * receipt default for the configured language when the given id is null or unknown.
 * getPreviewTrans reads the visit and, when the visit has a visitor id, also reads the visitor for
 * the gender; it fills most fields with blanks instead of nulls.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Paths;
import org.apache.commons.lang3.StringUtils;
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

    /** the visit's values, as the templates' elements name them */
    private static final String VISIT = "printData.visTransaction.";

    @Autowired
    private BasePrintTemplateService basePrintTemplateService;
    @Autowired
    private VisTransactionDao visTransactionDao;
    @Autowired
    private VisVisitorDao visVisitorDao;
    /**
     * Suffix of the default receipt template's code; it is zh_CN when the property is not set.
     */
    @Value("${system.language:zh_CN}")
    private String language;


    @Override
    public Map<String, String> getPrintTemplate(String templateId) {
        // its width, height, front and back elements; null when there is none
        BasePrintTemplateItem template = StringUtils.isBlank(templateId) ? null : basePrintTemplateService.getItemById(templateId);
        // A blank id returns null before any lookup, and so does an id that the template service
        // does not know.
        if (template == null) {
            return null;
        }
        // Fields go in as they were read, so frontData or oppositeData may be null in the map.
        Map<String, String> map = new HashMap<>();
        map.put("id", template.getId());
        map.put("name", template.getName());
        map.put("width", String.valueOf(template.getWidth()));
        map.put("height", String.valueOf(template.getHeight()));
        map.put("frontData", template.getFrontData());
        map.put("oppositeData", template.getOppositeData());
        return map;
    }

    @Override
    public Map<String, String> getPrintTemplateData(String templateId) {
        Map<String, String> template = getPrintTemplate(templateId);
        // Turns the null for a blank or unknown id into an empty map for callers.
        return template == null ? new HashMap<>() : template;
    }

    @Override
    public String validTemplateId(String templateId) {
        // the template of the id while it is there, else the receipt's default
        return templateId != null && basePrintTemplateService.getItemById(templateId) != null ? templateId : getRceiptDefaultTemplateId();
    }

    @Override
    public String getRceiptDefaultTemplateId() {
        BasePrintTemplateItem condition = new BasePrintTemplateItem();
        // The template code is the vertical receipt default constant with the language appended,
        // so each language has its own default; the id of the first match comes back, or null.
        condition.setCode(BasePrintTemplateConstants.TEMPLATE_VERTICAL_VISRECEIPTDEFAULT + language);
        return basePrintTemplateService.getByCondition(condition).stream().findFirst().map(BasePrintTemplateItem::getId).orElse(null);
    }

    @Override
    public Map<String, String> getPreviewTrans(String settings) {
        // the visit's values (settings: the visit's id) by the names that the templates' elements give them
        Map<String, String> data = new HashMap<>();
        // A blank or unknown visit id gives an empty map, so the template shows no visit values.
        VisTransaction visit = StringUtils.isBlank(settings) ? null : visTransactionDao.findById(settings).orElse(null);
        if (visit == null) {
            return data;
        }
        // The visitor is read only for the gender; without a visitor the gender is blank.
        VisVisitor visitor = visit.getVisEmpId() == null ? null : visVisitorDao.findById(visit.getVisEmpId()).orElse(null);
        data.put(VISIT + "visEmpPin", visit.getVisEmpPin());
        // The QR field carries the visitor pin, the same text as visEmpPin, and like it may be
        // null.
        data.put(VISIT + "qrcode", visit.getVisEmpPin());
        // First and last name are joined by a space and trimmed, e.g. "A" and null give "A", not
        // "A ".
        data.put(VISIT + "visEmpName", (StringUtils.defaultString(visit.getVisEmpName()) + " " + StringUtils.defaultString(visit.getVisEmpLastName())).trim());
        data.put(VISIT + "visEmpCertNumber", StringUtils.defaultString(visit.getVisEmpCertNumber()));
        data.put(VISIT + "visCompany", StringUtils.defaultString(visit.getVisCompany()));
        data.put(VISIT + "visitReason", StringUtils.defaultString(visit.getVisitReason()));
        data.put(VISIT + "carriedGoodsIn", StringUtils.defaultString(visit.getCarriedGoodsIn()));
        // The enter time as year-month-day hours:minutes:seconds text, or blank when it is unset.
        data.put(VISIT + "enterTime", visit.getEnterTime() == null ? "" : DateUtil.dateToString(visit.getEnterTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        data.put(VISIT + "gender", visitor == null ? "" : StringUtils.defaultString(visitor.getGender()));
        data.put("printData.certType", StringUtils.defaultString(visit.getVisEmpCertType()));
        // The host's full name, built the same way as the visitor's.
        data.put("printData.employee.name", (StringUtils.defaultString(visit.getVisitedEmpName()) + " " + StringUtils.defaultString(visit.getVisitedEmpLastName())).trim());
        // Uses the enter photo unless it is blank, then the certificate photo, then an empty
        // string.
        data.put("printData.photo", StringUtils.defaultIfBlank(visit.getEnterPhoto(), StringUtils.defaultString(visit.getCertPhoto())));
        return data;
    }

    @Override
    public void encoderQRCode(String content, String path, int size) {
        // Scales the one size to both sides by 25, e.g. size 8 gives a 200 by 200 code.
        encoderQRCode(content, path, size * 25, size * 25);
    }

    @Override
    public BufferedImage getJBarcodeImage(String text) {
        try {
            // Empty or null text becomes a single space so that the encoder never gets empty
            // content. The Code 128 image is 400 by 100, and a WriterException comes out unchecked
            // as IllegalArgumentException.
            return MatrixToImageWriter.toBufferedImage(new MultiFormatWriter().encode(StringUtils.defaultIfEmpty(text, " "), BarcodeFormat.CODE_128, 400, 100));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void encoderQRCode(String content, String path, int widthVal, int heightVal) {
        // the content's QR code as a PNG at the path; no content, no code
        if (StringUtils.isEmpty(content)) {
            return;
        }
        try {
            // Encodes at the given size and writes a PNG to the path; encoding and write failures
            // are rethrown as IllegalStateException.
            MatrixToImageWriter.writeToPath(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, widthVal, heightVal), "png", Paths.get(path));
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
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
