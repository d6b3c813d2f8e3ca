/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph {

    private static final long serialVersionUID = 1L;

    public Paragraph(String text, com.lowagie.text.Font font) {
        super(text, font);
    }
}
