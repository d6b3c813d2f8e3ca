/*
 * Reads, writes and converts XML with dom4j and JAXB. Every failure is logged, and the method then
 * returns null or writes nothing instead of throwing. Parsing goes through newReader() so that
 * each reader has external entities turned off. convertBeanToXml marshals a bean to a string and
 * passes it through stringToXML and saveXML, so the file on disk is pretty-printed while the
 * string that is returned is not.
 */
package com.quanetia.patch.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class XmlUtils {
	private static final Logger log=LoggerFactory.getLogger(XmlUtils.class);

	/**
	 * Creates a reader that does not resolve external entities.
	 */
	private static SAXReader newReader(){
		SAXReader reader=new SAXReader();
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// If the parser rejects a feature, the error is only logged and the reader is still
			// returned.
			log.error("",e);
		}
		return reader;
	}

	private static void closeQuietly(Closeable c){
		if(c==null){
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
			log.error("",e);
		}
	}

	/**
	 * Returns null if the content cannot be parsed.
	 */
	public static Document stringToXML(String content){
		SAXReader reader=newReader();
		Document dom=null;
		try {
			dom=reader.read(new StringReader(content));
		} catch (Exception e) {
			log.error("",e);
		}
		return dom;
	}

	/**
	 * A null or unwritable document is logged and may leave a partial or empty file behind.
	 */
	public static void saveXML(Document doc,String outFile){
		FileOutputStream fos=null;
		try {
			XMLWriter writer=new XMLWriter(org.dom4j.io.OutputFormat.createPrettyPrint());
			fos=new FileOutputStream(outFile);
			writer.setOutputStream(fos);
			writer.write(doc);
			writer.close();
		} catch (Exception e) {
			log.error("",e);
		} finally {
			closeQuietly(fos);
		}
	}

	public static void saveXML(String content,String outFile){
		Document doc=stringToXML(content);
		saveXML(doc, outFile);
	}

	/**
	 * xml to bean
	 * @param c Class
	 * @param xmlPath xml file path
	 * @return T extends Object
	 */
	public static <T> T convertXmlToBean(Class<T> c,String xmlPath){
		T t=null;
		try{
			JAXBContext context=JAXBContext.newInstance(c);
			Unmarshaller unmarshaller=context.createUnmarshaller();
			FileReader fr=null;
			try {
				fr=new FileReader(xmlPath);
				t=(T)unmarshaller.unmarshal(fr);
			} catch (FileNotFoundException e) {
				log.error("",e);
			} finally {
				closeQuietly(fr);
			}
		}catch(JAXBException e){
			log.error("",e);
		}
		return t;
	}

	/**
	 * bean to xml
	 * @param t  bean object.
	 * @param xmlPath output file path.
	 * @return xml string
	 */
	public static <T> String convertBeanToXml(T t,String xmlPath){
		String xml=null;

		StringWriter writer=new StringWriter();

		try{
			JAXBContext context=JAXBContext.newInstance(t.getClass());
			Marshaller marshaller=context.createMarshaller();
			// If marshalling fails, the error is logged and whatever the writer already holds is
			// still saved and returned.
			marshaller.marshal(t, writer);
		}catch(JAXBException e){
			log.error("",e);
		}
		xml=writer.toString();
		saveXML(xml, xmlPath);
		return xml;
	}


	/**
	 * Read xml file.
	 */
	public static Document read(String fileName){
		SAXReader reader=newReader();
		Document dom=null;
		FileInputStream fin=null;
		try {
			fin = new FileInputStream(new File(fileName));
			dom=reader.read(fin);
			fin.close();
		} catch (Exception e) {
			log.error("",e);
		} finally {
			closeQuietly(fin);
		}
		return dom;
	}

	/**
	 * On success the stream is closed here, so the caller cannot reuse it; after a parse error it
	 * is left open.
	 */
	public static Document read(InputStream in){
		SAXReader reader=newReader();
		Document dom=null;
		try {
			dom=reader.read(in);
			in.close();
		} catch (Exception e) {
			log.error("",e);
		}
		return dom;
	}

}
