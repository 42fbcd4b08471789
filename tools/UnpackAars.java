import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by the pom before javac: Maven puts no AAR on a class path, so this writes each
 * AAR's classes.jar into a class folder and its res/ into a folder per AAR for aapt.
 * Arguments: the folder that aapt writes R into (created here), the res folder, then pairs of
 * (folder of AARs, class folder).
 */
public class UnpackAars {

    public static void main(String[] args) throws IOException {
        Files.createDirectories(Path.of(args[0]));
        Path res = Path.of(args[1]);
        for (int i = 2; i + 1 < args.length; i += 2) {
            File[] aars = new File(args[i]).listFiles((dir, name) -> name.endsWith(".aar"));
            if (aars == null) {
                continue;
            }
            Path classes = Path.of(args[i + 1]);
            for (File aar : aars) {
                Path aarRes = res.resolve(aar.getName().replaceFirst("\\.aar$", ""));
                try (ZipFile zip = new ZipFile(aar)) {
                    for (ZipEntry entry : Collections.list(zip.entries())) {
                        if (entry.getName().equals("classes.jar")) {
                            unpackJar(zip.getInputStream(entry), classes);
                        } else if (entry.getName().startsWith("res/") && !entry.isDirectory()) {
                            write(aarRes.resolve(entry.getName()), zip.getInputStream(entry));
                        }
                    }
                }
            }
        }
    }

    static void unpackJar(InputStream jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (!entry.isDirectory() && !name.equals("META-INF/MANIFEST.MF") && !name.endsWith("module-info.class")) {
                    write(classes.resolve(name), in);
                }
            }
        }
    }

    static void write(Path path, InputStream in) throws IOException {
        Files.createDirectories(path.getParent());
        Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
    }
}
