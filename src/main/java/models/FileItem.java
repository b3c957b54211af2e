/*
 * Immutable pair of display strings, both final and set once in the constructor.
 */
package models;

/**
 * A PDF's name and its "x MB  /  n Pages" line.
 */
public class FileItem {
    public final String name;
    public final String details;

    public FileItem(String name, String details) {
        this.name = name;
        this.details = details;
    }
}
