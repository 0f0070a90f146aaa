import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android step of the Maven build (generate-sources), run with the JDK's single-file launcher:
 * {@code java scripts/AndroidPrep.java <appDir> <localRepo> <targetDir> <framework-res.apk>}.
 * It unpacks every AAR that dependency:build-classpath listed, copies their classes into target/classes
 * (test-only AARs into target/test-classes), and runs Debian's aapt over the app's res and the AARs' res:
 * R.java for the app and the library packages that use their own R, and target/android/resources.ap_.
 */
public class AndroidPrep {

    /** The library packages whose classes use their own R class. */
    private static final String EXTRA_PACKAGES =
            "android.support.v7.appcompat:com.astuetz.pagerslidingtabstrip:com.squareup.timessquare:org.osmdroid.library";

    public static void main(String[] args) throws Exception {
        Path appDir = Paths.get(args[0]);
        Path localRepo = Paths.get(args[1]);
        Path target = Paths.get(args[2]);
        Path android = target.resolve("android");
        List<Path> aars = unpack(android.resolve("aars.txt"), localRepo, target.resolve("aars"));
        for (Path aar : aars) {
            extractClasses(aar, target.resolve("classes"));
        }
        for (Path aar : unpack(android.resolve("test-aars.txt"), localRepo, target.resolve("aars-test"))) {
            extractClasses(aar, target.resolve("test-classes"));
        }
        // appcompat's resources come first: aapt keeps the first definition of a resource
        aars.sort((a, b) -> Boolean.compare(!a.endsWith("appcompat-v7"), !b.endsWith("appcompat-v7")));
        Path gen = target.resolve("generated-sources").resolve("aapt");
        Path tmp = android.resolve("r-tmp");
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", appDir.resolve("AndroidManifest.xml").toString(), "-I", args[3],
                "-S", appDir.resolve("res").toString(), "-A", appDir.resolve("assets").toString(),
                "--extra-packages", EXTRA_PACKAGES, "-J", tmp.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res"))) {
                cmd.add("-S");
                cmd.add(aar.resolve("res").toString());
            }
        }
        deleteTree(tmp);
        Files.createDirectories(tmp);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(log);
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }
        // R.java is rewritten only when it changed, so compilation stays incremental
        try (Stream<Path> files = Files.walk(tmp)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path out = gen.resolve(tmp.relativize(f));
                if (!Files.isRegularFile(out) || Files.mismatch(f, out) >= 0) {
                    Files.createDirectories(out.getParent());
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        deleteTree(tmp);
    }

    /** Unpacks the AARs listed in {@code list} into {@code dir/<artifactId>}, once per AAR file. */
    private static List<Path> unpack(Path list, Path localRepo, Path dir) throws IOException {
        List<Path> dirs = new ArrayList<>();
        for (String entry : Files.readString(list).trim().split(File.pathSeparator)) {
            if (entry.isBlank()) {
                continue;
            }
            Path aar = Paths.get(entry.trim());
            Path out = dir.resolve(aar.getParent().getParent().getFileName());
            Path marker = out.resolve(".unpacked-from");
            dirs.add(out);
            if (Files.isRegularFile(marker) && Files.readString(marker).equals(aar.toString())) {
                continue;
            }
            deleteTree(out);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    copy(zip, e, out.resolve(e.getName()));
                }
            }
            Files.writeString(marker, aar.toString());
        }
        return dirs;
    }

    /** Copies the classes of an unpacked AAR (classes.jar and libs/*.jar) into {@code dest}. */
    private static void extractClasses(Path aar, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>(List.of(aar.resolve("classes.jar")));
        if (Files.isDirectory(aar.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(aar.resolve("libs"))) {
                libs.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (!Files.isRegularFile(jar)) {
                continue;
            }
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    Path out = dest.resolve(e.getName());
                    if (e.getName().startsWith("META-INF/") || Files.isRegularFile(out) && Files.size(out) == e.getSize()) {
                        continue;
                    }
                    copy(zip, e, out);
                }
            }
        }
    }

    private static void copy(ZipFile zip, ZipEntry e, Path out) throws IOException {
        if (e.isDirectory()) {
            Files.createDirectories(out);
            return;
        }
        Files.createDirectories(out.getParent());
        try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) s.sorted(Collections.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
        }
    }
}
