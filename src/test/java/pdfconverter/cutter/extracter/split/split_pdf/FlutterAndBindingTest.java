/*
 * Robolectric tests of two bridges and of the generated binding mapper. The first covers the
 * Flutter method channel that writes a password-protected zip of a log into the cache directory.
 * The second covers the SaveFileDto readers of a Dart argument map. The mapper tests check how
 * DataBinderMapperImpl picks a binding class from a layout and a root tag.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrerio.flutter.utopia_save_file.dto.SaveFileDto;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlutterAndBindingTest {
    /** What the Dart side gets back from a call on the zip channel. */
    static String call(MainActivity activity, String method, String password, String log) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("password", password);
        arguments.put("logContent", log);
        // A one-element array lets the anonymous Result store the reply in a local that the method
        // can still return.
        String[] answer = new String[1];
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send("com.paraphraser.zip_encryptor",
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = "success " + result;
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answer[0] = "error " + errorCode;
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = "not implemented";
                    }
                });
        // Read right after send, so the test relies on the reply arriving during send; a reply
        // that came later would leave null here.
        return answer[0];
    }

    @Test
    public void zipChannelWritesAnEncryptedLog() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String zip = new File(activity.getCacheDir(), "debug_log.zip").getPath();
        // The channel answers with the path of debug_log.zip in the cache directory.
        assertEquals("success " + zip, call(activity, "createEncryptedZip", "s3cret", "log line"));
        File out = Files.createTempDirectory("unzipped").toFile();
        // Extracting with a wrong password must fail, which shows the archive is encrypted rather
        // than stored in the clear.
        assertThrows(ZipException.class, () -> new ZipFile(zip, "wrong".toCharArray()).extractAll(out.getPath()));
        new ZipFile(zip, "s3cret".toCharArray()).extractAll(out.getPath());
        // The archive holds debug_log.txt, whose text is exactly the logContent argument.
        assertEquals("log line", new String(Files.readAllBytes(new File(out, "debug_log.txt").toPath())));
        // A method name the channel does not handle yields notImplemented, not an error.
        assertEquals("not implemented", call(activity, "deleteZip", "s3cret", ""));
        // A directory where the channel writes debug_log.txt in the cache makes that write fail,
        // which must come back as the ZIP_CREATION_FAILED error code.
        new File(activity.getCacheDir(), "debug_log.txt").delete();
        new File(activity.getCacheDir(), "debug_log.txt").mkdir();
        assertEquals("error ZIP_CREATION_FAILED", call(activity, "createEncryptedZip", "s3cret", "log line"));
    }

    @Test
    public void saveFileDtoReadsItsMapOnlyWhenAPropertyIsRead() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "report.pdf");
        map.put("url", "https://example.com/report.pdf");
        map.put("mime", null);
        map.put("path", 42);
        assertEquals("https://example.com/report.pdf", new SaveFileDto.FromUrl(map).getUrl());
        assertEquals("report.pdf", new SaveFileDto.FromUrl(map).getName());
        assertNull(new SaveFileDto.FromAsset(map).getMime());
        assertThrows(java.util.NoSuchElementException.class, () -> new SaveFileDto.FromAsset(map).getKey());
        assertThrows(ClassCastException.class, () -> new SaveFileDto.FromFile(map).getPath());
        // "bytes" is added only here, just before FromBytes reads it.
        map.put("bytes", new byte[] {1, 2});
        assertEquals(2, new SaveFileDto.FromBytes(map).getBytes().length);
    }

    @Test
    public void mapperBindsTheSixLayoutsByTheirRootTag() {
        // Each of the six layouts must inflate through DataBindingUtil to its generated
        // BindingImpl class in the databinding package.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int[] layouts = {R.layout.activity_main, R.layout.activity_preview, R.layout.activity_recent_folder_files,
                R.layout.activity_select_pdf, R.layout.activity_split, R.layout.activity_view_pdf};
        String[] bindings = {"ActivityMain", "ActivityPreview", "ActivityRecentFolderFiles", "ActivitySelectPdf", "ActivitySplit", "ActivityViewPdf"};
        for (int i = 0; i < layouts.length; i++) {
            assertEquals("databinding." + bindings[i] + "BindingImpl", DataBindingUtil.inflate(inflater, layouts[i], null, false).getClass().getName());
        }
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // Called directly, the mapper gives null for a layout it does not map and for an empty
        // view array.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_name));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        // With no tag on the root, both the single-view and the array form throw.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.activity_main));
        // A tag naming another layout throws, while the array form gives null even when the tag
        // matches its layout.
        view.setTag("layout/activity_split_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.activity_split));
    }
}
