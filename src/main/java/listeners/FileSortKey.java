/*
 * Returns File.lastModified in milliseconds; for a file that does not exist java.io.File gives 0,
 * the smallest key.
 */
package listeners;

import java.io.File;
import java.util.function.ToLongFunction;

/**
 * The key that the folder view sorts by: when a file was last modified.
 */
public class FileSortKey implements ToLongFunction<File> {
    @Override
    public long applyAsLong(File file) {
        return file.lastModified();
    }
}
