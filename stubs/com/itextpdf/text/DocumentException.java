/*
 * Stand-in for the iText 5 class of this name (iText is not used here): it hands the work on to
 * OpenPDF (com.github.librepdf:openpdf), whose classes it extends or wraps.
 */
package com.itextpdf.text;

public class DocumentException extends com.lowagie.text.DocumentException {

    private static final long serialVersionUID = 1L;

    public DocumentException(String message) {
        super(message);
    }
}
