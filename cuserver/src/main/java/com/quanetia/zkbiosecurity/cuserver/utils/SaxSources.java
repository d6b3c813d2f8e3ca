/*
 * Builds a SAXSource that pairs a namespace-aware XMLReader with the caller's Reader, so an
 * unmarshaller reads the text through this parser's settings rather than through a parser of its
 * own.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * SAX sources for unmarshalling devices' XML answers with no DTD or external entity read.
 */
public class SaxSources {

    private SaxSources() {
    }

    public static SAXSource newSecurityUnmarshalSource(Reader reader)
        throws ParserConfigurationException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        // With this feature set, any document that holds a DOCTYPE declaration fails with a
        // SAXParseException.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // A new parser is made on each call, and the Reader is not closed here, so the caller
        // still owns it.
        XMLReader xmlReader = factory.newSAXParser().getXMLReader();
        return new SAXSource(xmlReader, new InputSource(reader));
    }
}
