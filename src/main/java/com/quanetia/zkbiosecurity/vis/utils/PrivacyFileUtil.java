/*
 * Reads and writes text files on the classpath. readFileContent joins a file's lines with CRLF,
 * passes the text through StrUtil.BinstrToStr and returns it inside a ZKResultMsg;
 * writeFileContent overwrites a classpath file with the given text in UTF-8.
 */
package com.quanetia.zkbiosecurity.vis.utils;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/*
*常见文件读写操作
* */
public class PrivacyFileUtil {
    /* 传入文件路径resources,type小类型,返回ZkResultMsg信息
     */
    public static ZKResultMsg readFileContent(String textPath, String textType) {

        // The message is built with the plain constructor, so an IOException returns it with no
        // data set.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        /*StringBuilder可变的字符序列*/
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Resource resource = new ClassPathResource(textPath);
            BufferedReader bufferedReader = null;
            bufferedReader = new BufferedReader(new InputStreamReader(resource.getInputStream()));
            String lineTxt = null;
            while ((lineTxt = bufferedReader.readLine()) != null) {
                // Every line gets CRLF appended, including the last, so a two-line file "a", "b"
                // becomes "a\r\nb\r\n".
                stringBuilder.append(lineTxt + "\r\n");
            }

            if (stringBuilder != null && stringBuilder.length() > 0) {

                String data = StrUtil.BinstrToStr(stringBuilder.toString());
                zkResultMsg.setData(data);
            } else {
                // An empty file puts the empty StringBuilder itself in the data, not a String.
                zkResultMsg.setData(stringBuilder);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return zkResultMsg;
    }

    public static void writeFileContent(String text, String path) {
        String textType = "UTF-8";
        try {
            Resource resource = new ClassPathResource(path);
            // getFile works only when the classpath resource resolves to a file on disk; otherwise
            // it throws, and the write is skipped after the stack trace is printed.
            File file = resource.getFile();
            OutputStream outputStream = null;
            // FileOutputStream truncates the file, so the old content is replaced rather than
            // appended to.
            outputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = null;
            try {
                /*指定编码方式*/
                outputStreamWriter = new OutputStreamWriter(outputStream, textType);
                outputStreamWriter.write(text);
                // A trailing CRLF is always written after the text.
                outputStreamWriter.write("\r\n");
            } finally {
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
