/*
 * Parses a tab-separated attendance transaction text into AttUsbTransactionBean objects.
 * getUsbFile reads the whole stream into memory, decodes it as GBK and keeps only lines with six
 * to eight fields, and usbImport wraps it so that failures surface as ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.att.util;

import com.quanetia.zkbiosecurity.att.bean.AttUsbTransactionBean;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttImportUtil {
	
	private final static Logger log = LoggerFactory.getLogger(AttImportUtil.class);
	
    public static List<AttUsbTransactionBean> getUsbFile(InputStream inputStream) {
    	List<AttUsbTransactionBean> list = new ArrayList<AttUsbTransactionBean>();
		try {
			int len = 0;
			// The buffer size only affects chunking: it is at least 1024 bytes, and every byte
			// read is collected in the output stream.
			byte[] buffer = new byte[Math.max(inputStream.available(), 1024)];
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			while ((len = inputStream.read(buffer)) != -1) {
				bytes.write(buffer, 0, len);
			}
			String message = new String(bytes.toByteArray(), "GBK");
			String[] arr = message.split("\n");
			for (int i = 0; i < arr.length; i++) {
				if (arr[i] == null) {
					continue;
				}
				boolean isLineNull = false;
				String[] line = arr[i].split("\t");
				// Lines with fewer than six tab-separated fields, blank lines included, are
				// skipped without error.
				if(line.length < 6){
					continue;
				}
				for (int ll = 0; ll < line.length; ll++) {
					if (line[ll] == null) {
						isLineNull = true;
						break;
					}
					line[ll] = replaceBlank(line[ll]);
				}
				
				if (isLineNull) {
					continue;
				}
				
				AttUsbTransactionBean usbTrans = null;
				// The field count picks the constructor; a line with more than eight fields leaves
				// usbTrans null and is dropped.
				if (line.length == 6) {
					usbTrans = new AttUsbTransactionBean(line[0], line[1], line[2], line[3], line[4], line[5]);
				} else if(line.length == 7) {
					usbTrans = new AttUsbTransactionBean(line[0], line[1], line[2], line[3], line[4], line[5], line[6]);
				} else if(line.length == 8) {
					usbTrans = new AttUsbTransactionBean(line[0], line[1], line[2], line[3], line[4], line[5], line[6], line[7]);
				}
				
				if (usbTrans != null) {
					list.add(usbTrans);
				}
			}
		} catch (Exception e) {
			log.error("read file error", e);
			// Any read, decode or parse failure is logged and replaced by a ZKBusinessException
			// carrying the message key.
			throw new ZKBusinessException("common_op_failed");
		}
		return list;
	}
    
    /**
     * import
     * 
     * @param inputStream
     * @return
     */
    public static List<AttUsbTransactionBean> usbImport(InputStream inputStream) {
    	
		try {
			List<AttUsbTransactionBean> list = getUsbFile(inputStream);
			return list;
		} catch (ZKBusinessException e) {
			log.error("import business error", e);
			throw e;
		} catch (Exception e) {
			log.error("import error", e);
			throw new ZKBusinessException("common_op_failed");
		}
	}
   
    /**
	 * replace blank
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceBlank(String str) {
	    // Strips only ASCII spaces at both ends, leaving tabs and other whitespace in place; "  12
	    // " becomes "12", and null returns null.
	    String dest = null;
	    if (str == null) {
	        return dest;
	    } else {
	        String regStartSpace = "^[ ]*";
	        String regEndSpace = "[ ]*$";
	        dest = str.replaceAll(regStartSpace, "").replaceAll(regEndSpace, "");
	    }
	    return dest;
	}
}
