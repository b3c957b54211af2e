/*
 * Prepares AARs for a plain Maven build and runs aapt once. The first loop unzips every AAR in
 * test-aars.txt, copies its classes into the main or test class folder, and gathers the packages
 * that need R classes. The second loop adds each main AAR's res folder as an overlay, after
 * rewriting its values.xml. The second loop relies on the first having unzipped each AAR.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by exec-maven-plugin: Maven puts no AAR on a class path, so this unpacks each AAR
 * that it resolved, copies its classes.jar into target/classes (test-only AARs into
 * target/test-classes), then compiles the app's and the AARs' resources with aapt into R classes
 * and target/resources.ap_. Arguments: the target folder and aapt's framework-res.apk.
 */
public class UnpackAars {
    public static void main(String[] args) throws Exception {
        // args[0] is the target folder and args[1] the framework APK passed to aapt with -I; with
        // fewer than two arguments this throws before anything is written.
        Path target = Paths.get(args[0]);
        List<String> aars = read(target.resolve("aars.txt"));
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", args[1], "-S", "src/main/res"));
        StringBuilder packages = new StringBuilder("com.pelvonia.zoomimageview");
        for (String aar : read(target.resolve("test-aars.txt"))) {
            // An AAR counts as test-only when aars.txt lacks it, so a main AAR must also appear in
            // test-aars.txt to be unpacked at all.
            boolean test = !aars.contains(aar);
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            Path classes = target.resolve(test ? "test-classes" : "classes");
            if (Files.exists(dir.resolve("classes.jar"))) {
                unzip(dir.resolve("classes.jar"), classes);
            }
            // The manifest must exist, or readString throws and the step fails; the first package
            // attribute in it names the library's R package.
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Only main AARs with a res folder get an R class. With one such library, packages
            // reads as the app package, a colon, then that library's package.
            if (!test && Files.isDirectory(dir.resolve("res")) && pkg.find()) {
                packages.append(':').append(pkg.group(1));
            }
        }
        // App res first: with --auto-add-overlay the first -S wins. Library res in Maven's order.
        for (String aar : aars) {
            Path res = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString()).resolve("res");
            if (Files.isDirectory(res)) {
                fixIds(res.resolve("values").resolve("values.xml"));
                cmd.addAll(Arrays.asList("-S", res.toString()));
            }
        }
        Path r = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(r);
        cmd.addAll(Arrays.asList("--extra-packages", packages.toString(), "-J", r.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to the build log through inheritIO, and waitFor blocks until aapt
        // exits; a nonzero code fails the step.
        int code = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (code != 0) {
            throw new IllegalStateException("aapt failed with exit code " + code);
        }
    }

    static List<String> read(Path file) throws IOException {
        String text = Files.readString(file).trim();
        // Splits on the platform path separator, so on Unix a.aar:b.aar gives two entries; an
        // empty or blank file gives an empty list rather than one empty entry.
        return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split(java.io.File.pathSeparator));
    }

    /** aapt 10 rejects the newer {@code <id name="…"/>} form in values; it takes the item form. */
    static void fixIds(Path values) throws IOException {
        if (Files.exists(values)) {
            // The rewrite is idempotent, since the new text holds no "<id name=", so a rerun
            // leaves the file as it is.
            Files.writeString(values, Files.readString(values).replace("<id name=", "<item type=\"id\" name="));
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream entries = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = entries.getNextEntry()) != null; ) {
                Path out = into.resolve(entry.getName()).normalize();
                // Directory entries are skipped because their files' parents are created below; an
                // entry such as ../x that normalizes to a path outside into is dropped.
                if (entry.isDirectory() || !out.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes and overwrites, so on a rerun, or when two
                // jars hold the same class path, the later copy replaces the earlier file.
                Files.copy(entries, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
