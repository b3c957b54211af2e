/*
 * Adds nothing to FileItem; the size argument is stored as details.
 */
package models;

/**
 * A PDF in the pick list: its file name and its "x MB  /  n Pages" line.
 */
public class PdfItem extends FileItem {
    public PdfItem(String name, String size) {
        super(name, size);
    }
}
