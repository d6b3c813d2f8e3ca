package com.quanetia.zkbiosecurity.cuserver.utils;

import com.sun.xml.bind.marshaller.CharacterEscapeHandler;

import java.io.IOException;
import java.io.Writer;

/**
 * The XML escaping of marshalled requests: &amp;, &lt; and &gt; always, and the double quote inside
 * attribute values.
 */
public class CustomCharacterEscapeHandler implements CharacterEscapeHandler {

    @Override
    public void escape(char[] ch, int start, int length, boolean isAttVal, Writer out) throws IOException {
        for (int i = start; i < start + length; i++) {
            char c = ch[i];
            if (c == '&') {
                out.write("&amp;");
            } else if (c == '<') {
                out.write("&lt;");
            } else if (c == '>') {
                out.write("&gt;");
            } else if (c == '"' && isAttVal) {
                out.write("&quot;");
            } else {
                out.write(c);
            }
        }
    }
}
