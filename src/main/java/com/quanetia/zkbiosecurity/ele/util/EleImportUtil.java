package com.quanetia.zkbiosecurity.ele.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads the record file that a lift device writes to a USB disk.
 */
public class EleImportUtil {

    /** The whole file as text (the devices write GBK, as the attendance devices do). */
    public static String getUsbFileData(InputStream inputStream) throws IOException {
        return new String(inputStream.readAllBytes(), Charset.forName("GBK"));
    }
}
