/*
 * Renders visitor-card print templates to images and serves template data for previewing.
 * getPicTemplate loads a template and the transaction values, then calls getCardTemplate once for
 * the front and, when the back has elements, once for the back. Each call paints the template's
 * JSON elements onto a white canvas, writes it as a JPEG and returns it Base64-encoded. Painting
 * goes through the instance fields g, buffImage, font, x and y, which every request on this
 * controller shares, so getCardTemplate is synchronized and saveImage releases the canvas at the
 * end of each render. QR and bar codes are written to temporary PNG files in the upload folder,
 * drawn, then deleted.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisCardPrintTemplateRemote;
import com.quanetia.zkbiosecurity.vis.service.VisCardPrintTemplateService;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 访客証打印模板控制器
 */
@Controller
public class VisCardPrintTemplateController extends BaseController implements VisCardPrintTemplateRemote {
    
    @Autowired
    private VisCardPrintTemplateService visCardPrintTemplateService;
    /**
     * Current text font, replaced by setFont on each text draw; the textTitle width measurement in
     * getCardTemplate reads whatever font the previous text element left here.
     */
    private Font font = new Font("宋体", Font.PLAIN, 24);
    /**
     * Canvas and its graphics for the render in progress; getCardTemplate creates both, and
     * saveImage disposes them and sets them back to null.
     */
    private Graphics2D g = null;
    private BufferedImage buffImage = null;
    /**
     * Position of the last string drawn by modifyImage, after any centering.
     */
    private int x = 0;
    private int y = 0;

    private Logger logger = LoggerFactory.getLogger(VisCardPrintTemplateController.class);

    /**
     * @Description: 获取打印图片Base64字符串
     */
    @Override
    public ZKResultMsg getPicTemplate(@RequestParam("templateId") String templateId, @RequestParam(value = "visTranId", required = false) String visTranId) {
        // Returns an empty map when the template is not found; otherwise the map holds front,
        // opposite when the back has elements, and visEmpPin.
        Map<String, String> imgBase64Map = new HashMap<>();
        // 模板
        Map<String, String> templateMap = visCardPrintTemplateService.getPrintTemplate(templateId);
        if (templateMap != null) {
            String imgBase64Str = "";
            // Width and height are stored as strings and parsed with Integer.parseInt, so both
            // must be whole numbers.
            String templateWidth = templateMap.get("width");
            String templateHeight = templateMap.get("height");
            String frontData = templateMap.get("frontData");
            String oppositeData = templateMap.get("oppositeData");

            // Transaction values keyed by element cell names, used to fill text, photo and code
            // elements on both faces.
            Map<String, String> tranMap = visCardPrintTemplateService.getPreviewTrans(visTranId);

            // 正面
            JSONArray frontJsonArray = JSONArray.parseArray(frontData);
            imgBase64Str = getCardTemplate(Integer.parseInt(templateWidth), Integer.parseInt(templateHeight), frontJsonArray, tranMap);
            imgBase64Map.put("front", imgBase64Str);

            // 反面
            JSONArray oppositeJsonArray = JSONArray.parseArray(oppositeData);
            // The back is rendered only when its element array is non-empty, so one-sided cards
            // get no opposite key.
            if (oppositeJsonArray.size() != 0) {
                imgBase64Str = getCardTemplate(Integer.parseInt(templateWidth), Integer.parseInt(templateHeight), oppositeJsonArray, tranMap);
                imgBase64Map.put("opposite", imgBase64Str);
            }
            // 工号
            imgBase64Map.put("visEmpPin", tranMap.get("printData.visTransaction.visEmpPin"));
        }
        return new ZKResultMsg(imgBase64Map);
    }

    @Override
    public ModelAndView preview(@RequestParam("templateId") String templateId) {
        // With a blank id the view is still returned, just without the item attribute.
        if (StringUtils.isNotBlank(templateId)) {
            request.setAttribute("item", visCardPrintTemplateService.getPrintTemplateData(templateId));
        }
        return new ModelAndView("vis/printTemplate/previewPrintTemplate");
    }

    /**
     * Returns the same template data that preview puts on the request, wrapped as a result
     * message.
     */
    @Override
    public ZKResultMsg getVisPrintTemplateData(@RequestParam("templateId") String templateId) {
        Map<String, String> templateDateMap = visCardPrintTemplateService.getPrintTemplateData(templateId);
        return new ZKResultMsg(templateDateMap);
    }

    /**
     * 获取证件图片
     *
     * @param templateWidth 模板宽度
     * @param templateHeight 模板高度
     * @param jsonArrayData 正面或者反面数据数组
     * @param tranMap Transaction Map
     */
    private synchronized String getCardTemplate(int templateWidth, int templateHeight, JSONArray jsonArrayData, Map<String, String> tranMap) {
        // Element coordinates and sizes are in template units and are doubled onto the canvas.
        // These locals keep the values of the last non-background element, so a background entry,
        // which skips parsing, still sees them.
        int left = 0;
        int top = 0;
        int width = 0;
        int height = 0;
        int fontSize = 0;
        String leftPoint = "";
        String topPoint = "";
        String colorStr = "";
        String fontSizeStr = "";
        String taValue = "";
        Color color = new Color(0, 0, 0);
        // 图片存储
        String imagesPath = FileUtil.createUploadFileRootPath("vis", "printTemplate/cardPrintImages");
        String fullPath = FileUtil.systemFilePath + File.separator + imagesPath;
        File outputfile = null;

        // The canvas has the template's width and height and is filled white, so unpainted areas
        // are not black.
        buffImage = new BufferedImage(templateWidth, templateHeight, BufferedImage.TYPE_INT_RGB);
        g = buffImage.createGraphics();
        int buffImageWitdh = buffImage.getWidth();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, buffImage.getWidth(), buffImage.getHeight());

        String imgBase64Str = "";

        for (int i = 0; i < jsonArrayData.size(); i++) {
            List<Integer> colors = new ArrayList<>();
            JSONObject data = jsonArrayData.getJSONObject(i);
            // Background entries carry no position, font or color, so parsing is skipped for them.
            if (!"background".equals(data.getString("printType"))) {
                leftPoint = data.getString("leftPoint");
                // Points come with a two-character unit suffix that is cut off before the number
                // is truncated: "12.7px" gives 12.
                left = Double.valueOf(leftPoint.substring(0, leftPoint.length() - 2)).intValue();
                topPoint = data.getString("topPoint");
                top = Double.valueOf(topPoint.substring(0, topPoint.length() - 2)).intValue();
                fontSizeStr = data.getString("fontSize");
                // Font size is parsed the same way and doubled to match the doubled coordinates:
                // "14px" gives 28.
                fontSize = Double.valueOf(fontSizeStr.substring(0, fontSizeStr.length() - 2)).intValue() * 2;
                width = (int) data.getDoubleValue("width");
                height = (int) data.getDoubleValue("height");
                taValue = data.getString("layoutValue");
                colorStr = data.getString("color");
                // Colors are either hex, e.g. "#ff0000", or comma-separated components, e.g. "255,
                // 0, 0", whose first three values become red, green and blue.
                if (colorStr.contains("#")) {
                    color = Color.decode(colorStr);
                } else {
                    String[] cArray = colorStr.split(",");
                    for (String c : cArray) {
                        colors.add(Integer.parseInt(c.trim()));
                    }
                    color = new Color(colors.get(0), colors.get(1), colors.get(2));
                }
            }

            // Unknown print types match no case and draw nothing.
            switch (data.getString("printType")) {
                case "background":
                    if (StringUtils.isNotBlank(data.getString("printValue"))) {
                        BufferedImage b = loadImageLocal(data.getString("printValue"));
                        if (b != null) {
                            // The image is first drawn at natural size at the origin without
                            // centering, then stretched over the whole canvas.
                            modifyImagetogeter(b, 0, 0, taValue, false);
                            g.drawImage(b, 0, 0, buffImage.getWidth(), buffImage.getHeight(), null);
                        }
                    }
                    break;
                case "photo":
                    BufferedImage d = loadImageLocal(tranMap.get(data.getString("cell")));
                    if (d != null) {
                        // Photos are center-cropped and scaled to the doubled element box, so they
                        // fill it exactly.
                        d = imageZoom(d, width * 2, height * 2);
                        modifyImagetogeter(d, left * 2, top * 2, taValue, true);
                    }
                    break;
                case "images":
                    BufferedImage imgs = loadImageLocal(data.getString("cell"));
                    if (imgs != null) {
                        modifyImagetogeter(imgs, left * 2, top * 2, taValue, true);
                    }
                    break;
                case "qrcode":
                    outputfile = new File(new File(fullPath), "qr" + tranMap.get(data.getString("cell")) + ".png");
                    // If the transaction value would place the file outside the folder, the
                    // element is skipped, because break leaves the switch.
                    if (!isInsideFolder(new File(fullPath), outputfile)) {
                        break;
                    }
                    // A missing folder is created; otherwise a leftover file of the same name is
                    // removed before encoding.
                    if (!outputfile.getParentFile().exists()) {
                        outputfile.getParentFile().mkdirs();
                    } else {
                        if (outputfile.exists()) {
                            outputfile.delete();
                        }
                    }
                    visCardPrintTemplateService.encoderQRCode(tranMap.get(data.getString("cell")), fullPath + "qr" + tranMap.get(data.getString("cell")) + ".png", 12);
                    BufferedImage qrcode = loadImageLocal(imagesPath + "qr" + tranMap.get(data.getString("cell")) + ".png");
                    if (qrcode != null) {
                        // The QR image is stretched to the doubled box without cropping, unlike
                        // photos and barcodes, which go through imageZoom.
                        BufferedImage newImage = new BufferedImage(width * 2, height * 2, qrcode.getType());
                        newImage.getGraphics().drawImage(qrcode, 0, 0, width * 2, height * 2, null);
                        modifyImagetogeter(newImage, left * 2, top * 2, taValue, true);
                    }
                    // The temporary PNG is deleted after drawing, whether or not it loaded.
                    new File(fullPath + "qr" + tranMap.get(data.getString("cell")) + ".png").delete();
                    break;
                case "barcode":
                    try {
                        outputfile = new File(new File(fullPath), "bar" + tranMap.get(data.getString("cell")) + ".png");
                        if (!isInsideFolder(new File(fullPath), outputfile)) {
                            break;
                        }
                        if (!outputfile.getParentFile().exists()) {
                            outputfile.getParentFile().mkdirs();
                        } else {
                            if (outputfile.exists()) {
                                outputfile.delete();
                            }
                        }
                        // The service returns the barcode in memory; it is written to a file only
                        // so loadImageLocal can read it back, and the file is deleted afterwards.
                        BufferedImage localBufferedImage = visCardPrintTemplateService.getJBarcodeImage(tranMap.get(data.getString("cell")));
                        ImageIO.write(localBufferedImage, "png", new File(fullPath + "bar" + tranMap.get(data.getString("cell")) + ".png"));
                        BufferedImage barcode = loadImageLocal(imagesPath  + "bar" + tranMap.get(data.getString("cell")) + ".png");
                        if (barcode != null) {
                            barcode = imageZoom(barcode, width * 2, height * 2);
                            modifyImagetogeter(barcode, left * 2, top * 2, taValue, true);
                        }
                        new File(fullPath+ "bar" + tranMap.get(data.getString("cell")) + ".png").delete();
                    } catch (IOException e) {
                        // On a write error the element is skipped and rendering goes on.
                        e.printStackTrace();
                    }
                    break;
                case "line":
                    g.setColor(color);
                    if ("0".equals(taValue)) {
                        // With taValue "0" the line is centered horizontally. lineWidth reduces to
                        // width * 2, so width 100 on a 640-pixel canvas starts at x 220, while the
                        // vertical end still follows height.
                        int lineWidth = (left + width) * 2 - left * 2;
                        int centeredLeft = (buffImageWitdh - lineWidth) / 2;
                        g.drawLine(centeredLeft, top * 2, centeredLeft + lineWidth, (top + height) * 2);
                    } else {
                        g.drawLine(left * 2, top * 2, (left + width) * 2, (top + height) * 2);
                    }
                    break;
                case "txt":
                    g.setColor(color);
                    // Title text is centered within half the template width, measured with the
                    // font currently in the field. For example, templateWidth 400 and text width
                    // 100 give left (200 - 100) / 2 + 15 = 65, which is drawn at 130.
                    if (data.getString("style").contains("textTitle")) {
                        FontMetrics fm = g.getFontMetrics(this.font);
                        int textWidth = fm.stringWidth(data.getString("cell"));
                        left = (templateWidth / 2 - textWidth) / 2 + 15;
                    }
                    // The +25 moves the baseline down, because drawString places text by its
                    // baseline rather than its top.
                    modifyImage(data.getString("cell"), left * 2, top * 2 + 25, data.getString("fontFamily"), fontSize, taValue, buffImageWitdh);
                    break;
                case "text":
                    g.setColor(color);
                    // Text elements look up their value in the transaction map; a missing key
                    // gives null, and nothing is drawn.
                    modifyImage(tranMap.get(data.getString("cell")), left * 2, top * 2 + 25, data.getString("fontFamily"), fontSize, taValue, buffImageWitdh);
                    break;
            }
        }
        // Each render is saved with the current millisecond time as its file name.
        imgBase64Str = saveImage(System.currentTimeMillis() + ".jpg");
        // Strips whitespace, line breaks and asterisks from the Base64 text so it becomes one
        // continuous string.
        return imgBase64Str.replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     *     本地加载图片
     */
    private BufferedImage loadImageLocal(String imgName) {
        // Looks first under FileUtil.systemFilePath, accepting the file only if its canonical path
        // stays inside that folder; otherwise it falls back to the classpath resource "/static" +
        // imgName. Returns null when neither exists or on read errors, and ImageIO.read can also
        // return null for formats it cannot read.
        try {
            File imgFile = new File(FileUtil.systemFilePath + File.separator + imgName);
            if (imgFile.exists()) {
                if (!isInsideFolder(new File(FileUtil.systemFilePath + File.separator), imgFile)) {
                    return null;
                }
                return ImageIO.read(imgFile);
            } else {
                if (this.getClass().getResource("/static" + imgName) == null) {
                    return null;
                }
                return ImageIO.read(this.getClass().getResource("/static" + imgName).openStream());
            }
        } catch (IOException e) {
            logger.error("----------IOException=", e);
        }
        return null;
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the check.
     */
    private boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator keeps a sibling from matching, e.g. base "/data/img" does not
            // accept "/data/img2/a.png".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            logger.error("----------IOException=", e);
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

    /**
     *     画图
     */
    private void modifyImagetogeter(BufferedImage d, int x, int y, String taValue, boolean flag) {
        // Draws at the image's own size. With flag true and taValue "0", the given x is replaced
        // so the image is centered horizontally (a 200-wide image on a 640-wide canvas goes to x
        // 220), while y is kept.
        int w = d.getWidth();
        int h = d.getHeight();
        if ("0".equals(taValue) && flag) {
            int targetWidth = buffImage.getWidth();
            int centeredX = (targetWidth - w) / 2;
            x = centeredX;
        }
        g.drawImage(d, x, y, w, h, null);
    }

    /**
     * 按照宽度还是高度进行压缩
     */
    private BufferedImage imageZoom(BufferedImage d, int w2, int h2) {
        // Crops the image around its center to the target aspect ratio, then scales it smoothly to
        // w2 by h2. Example: 400x300 into 200x200 gives wRatio 2 and hRatio 1.5, so the width is
        // cut to 300 starting at x 50, and the 300x300 result is scaled to 200x200.
        int w = d.getWidth();
        int h = d.getHeight();
        float wRatio = (float) w / w2;
        float hRatio = (float) h / h2;
        float newRatio = (float) w2 / h2;
        // 按目标宽高比居中裁剪
        if (wRatio > hRatio) {
            d = d.getSubimage((int) (w - (h * newRatio)) / 2, 0, (int) (h * newRatio), h);
        } else {
            d = d.getSubimage(0, (int) (h - (w / newRatio)) / 2, w, (int) (w / newRatio));
        }
        // The result is always RGB without alpha, whatever the source type.
        BufferedImage r = new BufferedImage(w2, h2, BufferedImage.TYPE_INT_RGB);
        r.getGraphics().drawImage(d.getScaledInstance(w2, h2, Image.SCALE_SMOOTH), 0, 0, null);
        return r;
    }

    /**
     *     绘制名称
     */
    private void modifyImage(Object content, int x, int y, String fontStyle, int fontSize, String taValue, int buffImageWitdh) {
        // Sets the shared font and stores the draw position in the x and y fields. With taValue
        // "0" the text is centered horizontally by its measured width: width 200 on a 640-wide
        // canvas gives x 220.
        setFont(fontStyle, fontSize);
        g.setFont(this.font);
        this.x = x;
        this.y = y;
        if ("0".equals(taValue) && content != null) {
            FontMetrics fontMetrics = g.getFontMetrics();
            int textWidth = fontMetrics.stringWidth(content.toString());
            this.x = (buffImageWitdh - textWidth) / 2;
        }
        // Null content, such as an absent transaction value, draws nothing but still changes the
        // font.
        if (content != null) {
            g.drawString(content.toString(), this.x, this.y);
        }
    }

    /**
     * Every text element gets a plain style; fontStyle is the family name taken from the element.
     */
    private void setFont(String fontStyle, int fontSize) {
        font = new Font(fontStyle, Font.PLAIN, fontSize);
    }

    /**
     * Writes the canvas as a JPEG under the card images folder, Base64-encodes the saved file and
     * releases the canvas. Returns an empty string if there is no canvas or if writing fails.
     */
    private String saveImage(String newImage) {
        String imgBase64Str = "";
        if (buffImage != null) {
            File outputfile;
            try {
                String xmlPath = FileUtil.createUploadFileRootPath("vis", "printTemplate/cardPrintImages");
                String fullPath = FileUtil.systemFilePath + File.separator + xmlPath;
                outputfile = new File(new File(fullPath), newImage);
                if (!outputfile.getParentFile().exists()) {
                    outputfile.getParentFile().mkdirs();
                } else {
                    if (outputfile.exists()) {
                        outputfile.delete();
                    }
                }
                ImageIO.write(buffImage, "jpg", outputfile);
                imgBase64Str = ImgEncodeUtil.encodeBase64(outputfile.getAbsolutePath());
                // Releasing the graphics and canvas here ends the render that getCardTemplate
                // began, so the next call starts with fresh fields.
                g.dispose();
                g = null;
                buffImage.flush();
                buffImage = null;
            } catch (IOException e) {
                logger.error("-----------------IOException=", e);
            }
        }
        return imgBase64Str;
    }

}
