/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

public class PdfPageEventHelper extends com.lowagie.text.pdf.PdfPageEventHelper {

    /**
     * Called at the end of each page with the writer (the document is not passed on).
     */
    public void onEndPage(PdfWriter writer, Document document) {
    }

    @Override
    public void onEndPage(com.lowagie.text.pdf.PdfWriter writer, com.lowagie.text.Document document) {
        onEndPage((PdfWriter) writer, null);
    }
}
