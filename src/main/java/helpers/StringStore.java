/*
 * A static string for the whole process, starting empty; set replaces it for every reader.
 */
package helpers;

/**
 * A string shared between screens; the home screen clears it on resume.
 */
public class StringStore {
    public static String value = "";

    public static void set(String value) {
        StringStore.value = value;
    }
}
