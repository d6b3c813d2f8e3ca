package com.quanetia.zkbiosecurity.core.utils;

import java.io.File;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Where the platform runs, and beans as XML.
 */
public class ClassUtil {

    /**
     * @return the folder the platform runs in, which holds its files (system.filePath)
     */
    public static String getRootPath() {
        return new File(System.getProperty("user.dir")).getAbsolutePath().replace('\\', '/');
    }

    /**
     * @return the bean written as XML
     */
    public static <T> String beanToXml(T bean, Class<T> type) {
        try {
            StringWriter writer = new StringWriter();
            JAXBContext.newInstance(type).createMarshaller().marshal(bean, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }
}
