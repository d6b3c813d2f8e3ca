/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {

    public Document(com.lowagie.text.Rectangle pageSize, float marginLeft, float marginRight, float marginTop,
        float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }
}
