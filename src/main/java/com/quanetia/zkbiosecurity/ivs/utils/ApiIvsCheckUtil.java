/*
 * Static helpers for the IVS API layer. streamToString reads a whole stream into bytes, closes it
 * and Base64-encodes it in MIME style, and fileToString opens a file and sends its stream down
 * that same path. getColumnAndI18nByClass reads the GridColumn labels on a class's declared fields
 * and maps each field name to its translated label, for use as export headings.
 */
package com.quanetia.zkbiosecurity.ivs.utils;

import com.google.common.io.ByteStreams;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Base64;

public class ApiIvsCheckUtil {

    /**
     * logback 日志
     */
    private static final Logger log = LoggerFactory.getLogger(ApiIvsCheckUtil.class);

    /**
     * 调用接口成功状态码
     */
    public static final int OP_SUCCESS = 0;


    /**
     * 将输入流 inputStream 转为 Base64 编码的 string
     *
     * @param inputStream
     * @return
     * @throws IOException
     */
    public static String streamToString(InputStream inputStream) throws IOException {
        //字节流直接转为字节数组
        byte[] bt;
        try {
            // Reads to the end of the stream; the finally block closes the stream even when
            // reading fails, so callers must not reuse it afterwards.
            bt = ByteStreams.toByteArray(inputStream);
        } finally {
            //关闭输入流
            inputStream.close();
        }

        //Base64 编码二进制数组
        String out = Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(bt) + "\n";

        // Lines are wrapped at 76 characters with '\n', and one more '\n' is appended: 100 bytes
        // give 136 characters, written as a 76-character line and a 60-character line, each ending
        // in '\n'. Empty input yields just '\n'.
        return out;
    }

    /**
     * 将字节 file 转为 Base64 编码的 string
     *
     * @param filePath 文件路径
     * @return
     * @throws IOException
     */
    public static String fileToString(String filePath) throws IOException {
        File file = new File(filePath);

        // Nothing is closed here because streamToString closes this stream; a missing file throws
        // FileNotFoundException before any stream exists.
        FileInputStream is = new FileInputStream(file);

        String fileStr = streamToString(is);

        return fileStr;
    }

    /**
     * 根据 GridColumn 注解得到 字段名：国际化名称，用于导出的excel表格表头
     *
     * @param clazz
     * @return
     */
    public static Map<String, String> getColumnAndI18nByClass(Class clazz) {
        // LinkedHashMap keeps entries in the order getDeclaredFields returns them, and that order
        // becomes the heading order.
        Map<String, String> map = new LinkedHashMap<>();
        // Only fields declared on this class itself are read; inherited fields are not included.
        Field[] fields = clazz.getDeclaredFields();
        //反射获取字段对应的名称
        try {
            for (Field field : fields) {
                GridColumn annotation = field.getDeclaredAnnotation(GridColumn.class);
                if (annotation != null) {
                    String fileI18nCode = annotation.label();
                    map.put(field.getName(), I18nUtil.i18nCode(fileI18nCode));
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop, and the map filled so far is still returned, so the
            // caller gets fewer headings rather than an exception.
            log.error("ivs getColumnAndI18nByClass error : " + e.getMessage());
        }
        return map;
    }


}
