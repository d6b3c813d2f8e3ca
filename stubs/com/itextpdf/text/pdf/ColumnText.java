/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text.pdf;

public class ColumnText extends com.lowagie.text.pdf.ColumnText {

    public ColumnText(com.lowagie.text.pdf.PdfContentByte canvas) {
        super(canvas);
    }
}
