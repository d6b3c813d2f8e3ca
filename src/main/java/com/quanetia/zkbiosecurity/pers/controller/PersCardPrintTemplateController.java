/*
 * Renders card print templates into images for one person. getPicTemplate loads a template's size
 * and its front and back layout arrays and fetches the person's field map. It passes each side to
 * getCardTemplate, which paints every layout item (background, photo, picture, line, fixed text or
 * person text) onto a white canvas at twice the layout coordinates. saveImage then writes the
 * canvas as a JPEG and returns it as Base64. The canvas and its Graphics2D live in instance fields
 * that the drawing helpers share, so getCardTemplate must create them before any helper runs, and
 * saveImage releases them. getPersonData separately builds a JSON view of one person with
 * decrypted contact fields and extended attributes.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersCardPrintTemplateRemote;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.service.PersCardPrintTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.stereotype.Controller;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestParam;

import java.util.Base64;

/**
 * 响应前台请求的控制器跳转
 *
 */
@Controller
public class PersCardPrintTemplateController extends BaseController implements PersCardPrintTemplateRemote{

    @Autowired
    private PersCardPrintTemplateService persCardPrintTemplateService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersAttributeService persAttributeService;

    @Autowired
    private PersAttributeExtService persAttributeExtService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Canvas of the card side being rendered; getCardTemplate creates it, the helpers draw on it,
     * and saveImage sets it back to null after a successful write.
     */
    private BufferedImage buffImage = null;

    /**
     * Graphics context of buffImage that every drawing helper uses; it is only valid between
     * getCardTemplate creating it and saveImage disposing it.
     */
    private Graphics2D g = null;

    /**
     * Current text font; setFont replaces it before each text item is drawn, so this initial value
     * only stands until the first text draw.
     */
    private Font font = new Font("宋体", Font.PLAIN, 24);

    private int x = 0;//标题的起点坐标x轴

    private int y = 0;//标题的起点坐标y轴

    private Logger logger = LoggerFactory.getLogger(PersCardPrintTemplateController.class);

    /**
     * Builds the data the print page binds to: a "person" object with display fields, mobile phone
     * and email decrypted through the system parameter service, the photo as a PNG data URL, and
     * one "attrValueN" entry per defined person attribute. When no person has the given id, the
     * data is an empty JSON object.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public ZKResultMsg getPersonData(@RequestParam("personId") String personId) {
        ZKResultMsg msg = new ZKResultMsg();
        JSONObject person = new JSONObject();
        JSONObject printData = new JSONObject();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        PersPersonItem persPersonItem = persPersonService.getItemById(personId);

        if(persPersonItem != null){
            String perName = persPersonItem.getName() == null ? "" : persPersonItem.getName();
            String perLastName = persPersonItem.getLastName() == null ? "" : persPersonItem.getLastName();
            // Name and last name are joined with a space, so a missing last name leaves a trailing
            // space, e.g. "Ana ".
            person.put("name", perName + " " + perLastName);//姓名
			person.put("pin", persPersonItem.getPin());//编号
            person.put("gender", persPersonItem.getGender() == null ? "" : persPersonItem.getGender());//性别
            person.put("entryDate", sdf.format(persPersonItem.getCreateTime()));//入职日期
            person.put("department", persPersonItem.getDeptName() == null ? "" : persPersonItem.getDeptName());//部门
            person.put("mobilephone", (persPersonItem.getMobilePhone() == null ? "" : baseSysParamService.aesDecrypt("mobilePhone", persPersonItem.getMobilePhone())));//手机号
            person.put("email", persPersonItem.getEmail() == null ? "" : baseSysParamService.aesDecrypt("email", persPersonItem.getEmail()));//email地址
            // The prefix added here is the same one base64ToBufferedImage strips before decoding.
            person.put("photo", (persPersonItem.getPhotoBase64() == null ? "" : "data:image/png;base64," + persPersonItem.getPhotoBase64()));//头像
            person.put("birthday", persPersonItem.getBirthday() == null ? "" : persPersonItem.getBirthday());//生日
            person.put("cardNo", persPersonItem.getCardNos() == null ? "" : persPersonItem.getCardNos());//卡号
            person.put("positionName", persPersonItem.getPositionName() == null ? "" : persPersonItem.getPositionName());//职位
            PersAttributeExtItem personExtItem = persAttributeExtService.getItemByPersonId(personId);
            // Stays null when the person has no extended-attribute record, and then no attrValue
            // keys are added.
            BeanMap extItemBeanMap = null;
            if (Objects.nonNull(personExtItem)) {
                extItemBeanMap = BeanMap.create(personExtItem);
            }

            List<PersAttributeItem> getAllPersonAttr =  persAttributeService.getByCondition(new PersAttributeItem());
            for (PersAttributeItem pai : getAllPersonAttr) {
                if (Objects.nonNull(extItemBeanMap)) {
                    // The attribute's field index picks the matching property of the extended
                    // item, e.g. index 3 reads "attrValue3"; a missing value becomes "".
                    person.put("attrValue" + pai.getFiledIndex(), MapUtils.getString (extItemBeanMap, "attrValue" + pai.getFiledIndex(), ""));
                }
            }
            printData.put("person", person);
        }

        msg.setData(printData);
        return msg;
    }

    /**
     * 获取照片模板
     * @param templateId 立即领卡模板id
     * @param personId 人员id
     * @return 正反面图片的base64字符串
     */
    public ZKResultMsg getPicTemplate(@RequestParam("templateId") String templateId, @RequestParam("personId") String personId) {
        // Filled with "front", an optional "opposite" and "visEmpPin"; it stays empty when the
        // template service returns no map for the id.
        Map<String,String> imgBase64Map = new HashMap<>();
        Map<String,String> templateMap = persCardPrintTemplateService.getPrintTemplate(templateId);
        if(templateMap != null){
            String imgBase64Str = "";

            String templateWidth = templateMap.get("width");
            String templateHeight = templateMap.get("height");
            String frontData = templateMap.get("frontData");
            String oppositeData = templateMap.get("oppositeData");

            // Values keyed by the "cell" names that layout items reference; it also supplies the
            // visEmpPin returned below.
            Map<String, String> tranMap = persCardPrintTemplateService.getPersonData(personId);

            //正面数据
            JSONArray frontJsonArray = JSONArray.parseArray(frontData);
            // Width and height must be integer strings; they set the canvas size in pixels for
            // both sides.
            imgBase64Str = getCardTemplate(Integer.parseInt(templateWidth),Integer.parseInt(templateHeight),frontJsonArray,tranMap);
            imgBase64Map.put("front",imgBase64Str);

            //反面数据
            JSONArray oppositeJsonArray = JSONArray.parseArray(oppositeData);
            // The back side is only rendered when its layout array has items, so a one-sided
            // template returns no "opposite" key.
            if(oppositeJsonArray.size() != 0){
                imgBase64Str = getCardTemplate(Integer.parseInt(templateWidth),Integer.parseInt(templateHeight),oppositeJsonArray,tranMap);
                imgBase64Map.put("opposite",imgBase64Str);
            }
            imgBase64Map.put("visEmpPin",tranMap.get("printData.visTransaction.visEmpPin"));
        }
        return new ZKResultMsg(imgBase64Map);
    }

    /**
     * Synchronized because every step works through the instance fields buffImage, g, font, x and
     * y, so renders on this controller run one at a time.
     */
    private synchronized String getCardTemplate(int templateWidth, int templateHeight, JSONArray jsonArrayData, Map<String,String> personMap){
        int left = 0;
        int top = 0;
        int width = 0;
        int height = 0;
        int fontSize = 0;
        int newLeft = 0;
        String leftPoint = "";
        String topPoint = "";
        String colorStr = "";
        String fontSizeStr = "";
        String taValue = "";
        // Declared outside the loop, so a background item, which parses no color, keeps the color
        // of the item before it.
        Color color = new Color(0, 0, 0);
        buffImage = new BufferedImage(templateWidth, templateHeight, BufferedImage.TYPE_INT_RGB);
        g = buffImage.createGraphics();
        int buffImageWitdh = buffImage.getWidth();
        g.setColor(Color.WHITE);
        // Fills the canvas white so any area no item covers is white in the JPEG.
        g.fillRect(0, 0, buffImageWitdh, buffImage.getHeight());
        String imgBase64Str = "";
        for (int i = 0; i < jsonArrayData.size(); i++) {
            JSONObject data = jsonArrayData.getJSONObject(i);
            List<Integer> colors = new ArrayList<>();
            // Background items carry no position, size, font or color, so only the other print
            // types parse these fields.
            if(!"background".equals((data.getString("printType")))){
                leftPoint = data.getString("leftPoint");
                // The two-character unit suffix is dropped and the number truncated, e.g. "12.7px"
                // gives 12, later doubled to 24 pixels.
                left = Double.valueOf(leftPoint.substring(0, leftPoint.length() - (2))).intValue();
                topPoint = data.getString("topPoint");
                top = Double.valueOf(topPoint.substring(0, topPoint.length() - (2))).intValue();
                fontSizeStr = data.getString("fontSize");
                // The font size is doubled to match the doubled coordinates, e.g. "14px" gives 28.
                fontSize = Integer.parseInt(fontSizeStr.substring(0, fontSizeStr.length() - 2)) * 2;
                width = (int) data.getDoubleValue("width");
                height = (int) data.getDoubleValue("height");
                colorStr = data.getString("color");
                taValue = data.getString("layoutValue");
                // Color comes either as hex such as "#FF0000" for Color.decode, or as a decimal
                // list such as "255, 0, 0" whose first three entries become red, green and blue.
                if(colorStr.contains("#")) {
                    color = Color.decode(colorStr);
                }else{
                    String[] cArray = colorStr.split(",");
                    for (String c : cArray) {
                        colors.add(Integer.parseInt(c.trim()));
                    }
                    color = new Color(colors.get(0), colors.get(1), colors.get(2));
                }
            }
            // Print types not listed below draw nothing.
            switch (data.getString("printType")){
                case "background":
                    if(StringUtils.isNotBlank(data.getString("printValue"))){
                        String printValue = data.getString("printValue");
                        // When the value carries a "picUrl=" marker, only the text after it is
                        // used as the image path.
                        if(printValue.contains("picUrl=")){
                            printValue = printValue.split("picUrl=")[1];
                        }
                        BufferedImage b = getPrintImage(printValue);
                        if (b != null) {
                            // Passing isFlag false means no centering; the next line then draws
                            // the same image stretched over the whole canvas.
                            modifyImagetogeter(b, 0, 0, taValue, false);
                            g.drawImage(b, 0, 0, buffImage.getWidth(),buffImage.getHeight(),null);
                        }
                    }
                    break;
                case "photo":
                    // The item's "cell" names the person-map key holding the Base64 photo; when
                    // that cannot be decoded, the default user image is used instead.
                    BufferedImage d = base64ToBufferedImage(personMap.get(data.getString("cell")));
                    if (d == null) {
                        d = loadImageLocal("/images/userImage.gif");
                    }
                    if (d != null) {
                        // Scaled to the doubled layout box; imageZoom first crops the photo to the
                        // box's aspect ratio.
                        d = imageZoom(d, width * 2, height * 2);
                        modifyImagetogeter(d, left * 2, top * 2, taValue, true);
                    }
                    break;
                case "images":
                    BufferedImage imgs = getPrintImage(data.getString("cell"));
                    if (imgs != null) {
                        imgs = imageZoom(imgs, width * 2, height * 2);
                        modifyImagetogeter(imgs, left * 2, top * 2, taValue, true);
                    }
                    break;
                case "line":
                    g.setColor(color);
                    // Layout value "0" centres the line horizontally, e.g. on a 640-pixel canvas a
                    // width of 100 gives lineWidth 200, drawn from x 220 to 420, with the vertical
                    // ends unchanged.
                    if("0".equals(taValue)){
                        int lineWidth = (left + width) * 2 - left * 2;
                        int centeredLeft = (buffImageWitdh - lineWidth) / 2;
                        g.drawLine(centeredLeft, top * 2, centeredLeft + lineWidth, (top + height) * 2);

                    }else{
                        g.drawLine(left * 2, top * 2, (left + width) * 2, (top + height) * 2);
                    }
                    break;
                // "txt" draws the cell string itself as literal text, while "text" below looks the
                // cell up in the person map, and a missing key draws nothing.
                case "txt":
                    g.setColor(color);
                    // The 25-pixel offset moves the baseline below the doubled top, because
                    // drawString places text by its baseline.
                    modifyImage(data.getString("cell"),left * 2, top * 2 + 25, data.getString("fontFamily"), fontSize, taValue, buffImageWitdh);
                    break;
                case "text":
                    g.setColor(color);
                    modifyImage(personMap.get(data.getString("cell")),left * 2, top * 2 + 25, data.getString("fontFamily"), fontSize, taValue, buffImageWitdh);
                    break;
            }
        }
        // The file name comes from the current time in milliseconds, so each render writes its own
        // JPEG.
        imgBase64Str = saveImage(System.currentTimeMillis() + ".jpg");
        // Removes whitespace and asterisk characters, such as line breaks from the encoder, so the
        // Base64 is one continuous string.
        return imgBase64Str.replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     * Resolves a picture path to an image: first as a file under the system file path, read
     * through AesPhotoUtil.getDecPhoto, or else as a classpath resource under /static. Returns
     * null for a blank path, a path found in neither place, or an IOException.
     */
    public BufferedImage getPrintImage(String picUrl) {
        try {
            if (!StringUtils.isNoneBlank(picUrl)) return null;
            if (picUrl.startsWith("/")) {
                picUrl.replace("/upload", "upload");
            }
            byte[] data = null;
            if (new File(FileUtil.systemFilePath + File.separator + picUrl).exists()) {
                data = AesPhotoUtil.getDecPhoto(picUrl);
            } else if (getClass().getResource("/static" + picUrl) != null) {
                InputStream in = ResourceUtil.getResource("static" + picUrl).getInputStream();
                data = StreamUtils.copyToByteArray(in);
                in.close();
            }
            if (null == data) return null;
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            // ImageIO.read returns null when no reader recognises the bytes, so callers check for
            // null.
            return ImageIO.read(bais);
        } catch (IOException e) {
            logger.error("IOException", e);
        }
        return null;
	}

    /**
     * base64字符串转图片
     */
    private BufferedImage base64ToBufferedImage(String base64) {
        // Removes the data URL prefix so only Base64 remains; the MIME decoder also skips line
        // breaks inside the string.
        base64 = base64.replaceAll("data:image/png;base64,", "");
        Base64.Decoder decoder = Base64.getMimeDecoder();
        try {
            byte[] bytes1 = decoder.decode(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes1);
            return ImageIO.read(bais);
        } catch (IOException e) {
            logger.error("IOException", e);
        }
        return null;
    }

    /**
     * 加载图片
     */
    private BufferedImage loadImageLocal(String imgName) {
        // Uses the same lookup order as getPrintImage, file system first and then classpath, but
        // reads the file directly without decryption.
        try {
            if (new File(FileUtil.systemFilePath + File.separator + imgName).exists()) {
                return ImageIO.read(new File(FileUtil.systemFilePath + File.separator + imgName));
            } else if (getClass().getResource("/static" + imgName) != null) {
                return ImageIO.read(getClass().getResource("/static" + imgName).openStream());
            } else {
                return null;
            }
        } catch (IOException e) {
            logger.error("------IOException=", e);
        }
        return null;
    }

    /**
     * 设置字体
     */
    private void setFont(String fontStyle, int fontSize) {
        // Always plain style; when the layout names a font family that is not installed, AWT
        // substitutes a default family.
        font = new Font(fontStyle, Font.PLAIN, fontSize);
    }

    /**
     * 通过坐标绘图(左上角坐标)
     */
    private void modifyImagetogeter(BufferedImage d, int x, int y, String taValue, boolean isFlag) {
        // Draws at the image's own size, which imageZoom has already set for photos and pictures.
        // Centering ignores the given x, e.g. a 200-pixel image on a 640-pixel canvas goes to x
        // 220, while y is kept.
        int w = d.getWidth();
        int h = d.getHeight();
        if("0".equals(taValue) && isFlag){
            int targetWidth = buffImage.getWidth();
            int centeredX = (targetWidth - w) / 2;
            x = centeredX;
        }
        g.drawImage(d, x, y, w, h, null);
    }

    /**
     * 按照宽度还是高度进行压缩
     */
    private BufferedImage imageZoom(BufferedImage d, int newWidth, int newHeight) {
        // Crops the centre of the image to the target aspect ratio, then scales it smoothly to
        // exactly newWidth by newHeight. Example: a 400x300 image into 100x200 gives wRatio 4,
        // hRatio 1.5 and ratio 0.5, so a 150x300 strip starting at x 125 is cut out and then
        // scaled.
        int w = d.getWidth();
        int h = d.getHeight();
        float wRatio = (float) w / newWidth;
        float hRatio = (float) h / newHeight;
        float newRatio = (float) newWidth / newHeight;
        if (wRatio > hRatio) {
            d = d.getSubimage((int) (w - h * newRatio) / 2, 0, (int) (h * newRatio), h);
        } else {
            d = d.getSubimage(0, (int) (h - w / newRatio) / 2, w, (int) (w / newRatio));
        }
        // Type 1 is BufferedImage.TYPE_INT_RGB, the same type as the canvas.
        BufferedImage r = new BufferedImage(newWidth, newHeight, 1);
        r.getGraphics().drawImage(d.getScaledInstance(newWidth, newHeight, Image.SCALE_SMOOTH), 0, 0, null);
        return r;
    }

    /**
     * 绘制文字
     */
    private void modifyImage(Object content, int x, int y, String fontStyle, int fontSize, String taValue, int buffImageWitdh) {
        // Stores the font and position in the shared fields; when the layout value is "0", x is
        // replaced so the text is centred, e.g. 120-pixel text on a 640-pixel canvas starts at
        // 260.
        setFont(fontStyle, fontSize);
        g.setFont(font);
        this.x = x;
        this.y = y;
        if("0".equals(taValue) && content != null){
            // The text is measured with the font just set on g, so setFont and g.setFont must come
            // before this.
            FontMetrics fontMetrics = g.getFontMetrics();
            int textWidth = fontMetrics.stringWidth(content.toString());
            this.x = (buffImageWitdh - textWidth) / 2;
        }
        if (content != null) {
            g.drawString(content.toString(), this.x, this.y);
        }
    }

    /**
     * 保存图片,并返回base64String
     */
    private String saveImage(String newImage) {
        // Writes the canvas as a JPEG under the pers print-template upload folder, reads it back
        // as Base64 through ImgEncodeUtil, then releases g and buffImage. Returns "" when there is
        // no canvas or the write fails, and a failed write leaves both fields set.
        String imgBase64Str = "";
        if (buffImage != null) {
            try {
                String xmlPath = FileUtil.createUploadFileRootPath("pers", "printTemplate/cardPrintImages");
                String fullPath = FileUtil.systemFilePath + File.separator + xmlPath;
                File outputfile = new File(new File(fullPath), newImage);
                // Creates the folder on first use; when the folder exists, a file with the same
                // name is deleted before writing.
                if (!outputfile.getParentFile().exists()) {
                    outputfile.getParentFile().mkdirs();
                } else if (outputfile.exists()) {
                    outputfile.delete();
                }
                ImageIO.write(buffImage, "jpg", outputfile);
                imgBase64Str = ImgEncodeUtil.encodeBase64(outputfile.getAbsolutePath());
                g.dispose();//关闭资源
                g = null;
                buffImage.flush();
                buffImage = null;
            } catch (IOException e) {
                logger.error("---------IOException=", e);
            }
        }
        return imgBase64Str;
    }

    /**
     * 控制是否显示立即领卡
     */
    @Override
    public Boolean isShowCardPrint() {
        // Delegates to the template service, which decides whether the print-card option is shown.
        return persCardPrintTemplateService.isShowCardPrint();
    }
}
