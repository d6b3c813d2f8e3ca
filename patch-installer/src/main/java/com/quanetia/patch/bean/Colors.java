/*
 * Holds the UI colours as public static fields and lets a theme properties file override them.
 * loadTheme reads the file and writes matching fields by reflection; fields read before it runs
 * keep the defaults below. Each key is the lower-cased field name and each value is hex RGB.
 * createFile does the reverse, writing every field with its Comment text above it, so its output
 * has the layout loadTheme reads.
 */
package com.quanetia.patch.bean;

import com.quanetia.patch.annotation.Comment;
import com.quanetia.patch.utils.ConfigUtils;
import com.quanetia.patch.utils.FileUtils;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Colors {

    private final static Logger log = LoggerFactory.getLogger(Colors.class);

    /**
     * Defaults are packed RGB ints passed to new Color(int); a theme value replaces them whole.
     */
    @Comment("主窗口内容区域背景")
    public static Color CONTENT_BG = new Color(6650045);

    @Comment("主窗口底部区域背景")
    public static Color BOTTOM_BG = new Color(2638417);

    @Comment("版本列表窗口底部区域背景")
    public static Color BOTTOM_V_BG = new Color(2638417);

    @Comment("版本列表窗口内容区域背景")
    public static Color CONTENT_V_BG = new Color(10531570);
    
    @Comment("版本列表窗口背景")
    public static Color UI_BG = new Color(10531570);

    @Comment("圆角按钮背景")
    public static Color BUTTON_BG = new Color(2697523);

    @Comment("圆角按钮鼠标经过背景")
    public static Color BUTTON_HOVER_BG = new Color(4672335);

    @Comment("版本列表窗口圆角按钮背景")
    public static Color BUTTON_V_BG = new Color(2850281);

    @Comment("版本列表窗口圆角按钮鼠标经过背景")
    public static Color BUTTON_V_HOVER_BG = new Color(10531570);

    @Comment("圆角按钮字体颜色")
    public static Color BUTTON_FG = new Color(16777215);

    @Comment("文本按钮字体颜色")
    public static Color LINK_FG = new Color(3467255);

    @Comment("文本按钮鼠标经过字体颜色")
    public static Color LINK_HOVER_FG = new Color(16777215);

    @Comment("标题字体颜色")
    public static Color TITLE_FG = new Color(16777215);

    @Comment("内容区域字体颜色")
    public static Color CONTENT_FG = new Color(16777215);

    @Comment("版本列表窗口版本项边框颜色")
    public static Color ITEM_BD = new Color(16777215);

    @Comment("版本列表窗口版本项选中边框颜色")
    public static Color ITEM_ACTIVE_BD = new Color(0);

    @Comment("版本项内容字体颜色")
    public static Color ITEM_CONT_FG = new Color(16777215);
    
    @Comment("进度条颜色")
    public static Color PROCESS_FG = new Color(16777215);

    /**
     * The file is Config/theme.properties under the root path, or theme-<name>.properties when
     * patch_theme is set; for example, dark gives Config/theme-dark.properties. A missing file
     * leaves every default in place. A value must be hex digits after trimming, otherwise the
     * field is skipped. A parse failure, such as an eight-digit value that overflows
     * Integer.parseInt, is logged for that field only, and the remaining fields still load.
     */
    public static void loadTheme() {
        // getFields returns only public fields, so the private logger is left out and each field
        // here is a Color.
        Field[] fields = Colors.class.getFields();
        Properties prop = new Properties();
        String theme = ConfigUtils.getIniValue("options", "patch_theme", "");
        theme = StringUtils.isNotBlank(theme) ? "-" + theme : "";
        theme = ConfigUtils.getRootPath() + "/Config/theme" + theme + ".properties";
        File themeFile = new File(theme);
        if(!themeFile.exists()) {
            return;
        }
        try (FileInputStream in = new FileInputStream(themeFile)) {
            prop.load(in);
            for (Field field : fields) {
                try {
                    String color = prop.getProperty(field.getName().toLowerCase());
                    if (StringUtils.isNotBlank(color) && color.trim().matches("[0-9a-fA-F]+")) {
                        FieldUtils.writeStaticField(field, new Color(Integer.parseInt(color.trim(), 16)));
                    }
                } catch (Exception e) {
                    log.error("color:" + field.getName(), e);
                }
            }
        } catch (Exception e) {
            log.error("load theme failed", e);
        }
    }

    public static void createFile(String out) {
        Field[] fields = Colors.class.getFields();
        StringBuffer prop = new StringBuffer();
        try {
            for (Field field : fields) {
                Color color = (Color) FieldUtils.readStaticField(field);
                // getRGB includes alpha, so an opaque colour gives eight digits starting with ff;
                // Color(0) gives ff000000, trimmed to 000000, the six-digit form loadTheme parses
                // back.
                String hex = Integer.toHexString(color.getRGB());
                if (hex.length() == 8 && hex.startsWith("ff")) {
                    hex = hex.substring(2);
                }
                Comment comment = field.getAnnotation(Comment.class);
                if (comment != null) {
                    prop.append("#" + comment.value() + "\n");
                }
                prop.append(field.getName().toLowerCase() + "=" + hex + "\n");
            }
            FileUtils.write(out, prop.toString(), false);
        } catch (Exception e) {
            log.error("", e);
        }
    }
    
    
    /**
     * Dumps the current colour values, with their descriptions, to a fixed path as a template
     * theme file.
     */
    public static void main(String[] args) {
        createFile("e://logs/theme.properties");
    }

}
