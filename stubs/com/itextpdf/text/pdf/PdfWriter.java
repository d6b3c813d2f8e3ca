/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfDocument;

import java.io.OutputStream;

public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {

    protected PdfWriter(PdfDocument document, OutputStream os) {
        super(document, os);
    }

    public static PdfWriter getInstance(Document document, OutputStream os) {
        PdfDocument pdf = new PdfDocument();
        document.addDocListener(pdf);
        PdfWriter writer = new PdfWriter(pdf, os);
        pdf.addWriter(writer);
        return writer;
    }
}
