/*
 * Counts the rows of the first worksheet of an .xlsx stream by parsing that sheet's XML with SAX,
 * so memory does not grow with the sheet's size. processOneSheet opens the package, takes the
 * first sheet stream the reader yields and counts each row element it meets, and reports parser
 * and package errors as IOException.
 */
package com.quanetia.zkbiosecurity.pers.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.poi.openxml4j.exceptions.OpenXML4JException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an .xlsx file as a stream, without building its workbook, to count the rows of its first
 * sheet before an import loads it.
 */
public class ExportReadUtil {

    /**
     * Kept across calls: processOneSheet adds to it and returns the total so far.
     */
    private int rowCount;

    public int processOneSheet(InputStream inputStream) throws IOException {
        try (OPCPackage pkg = OPCPackage.open(inputStream)) {
            Iterator<InputStream> sheets = new XSSFReader(pkg).getSheetsData();
            if (!sheets.hasNext()) {
                return 0;
            }
            try (InputStream sheet = sheets.next()) {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // Needed so that startElement receives a localName, which the row check compares.
                factory.setNamespaceAware(true);
                // Makes the parse fail on any DOCTYPE, so no entity declarations in the file are
                // processed.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                factory.newSAXParser().parse(new InputSource(sheet), new DefaultHandler() {
                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) {
                        // Counts only row elements present in the XML; rows the file does not
                        // write out are not counted.
                        if ("row".equals(localName)) {
                            rowCount++;
                        }
                    }
                });
            }
        } catch (OpenXML4JException | SAXException | ParserConfigurationException e) {
            throw new IOException(e);
        }
        return rowCount;
    }
}
