// Build step for the plain Maven build (run by maven-antrun-plugin in generate-sources), doing what the
// Android Gradle plugin would: it jetifies the AARs built on the old support library, unpacks every AAR's
// classes into target/classes (test-only AARs into target/test-classes), and links the app's res/ and
// assets/ with the AARs' res/ in one aapt run, which writes the R classes and target/resources.ap_.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AarPrep {
    private static final String[] APP_PACKAGES = {
            "com.dranorio.tianse", "com.dranorio.pintu", "com.dranorio.mine2", "com.dranorio.common"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        testAars.removeAll(mainAars);

        List<Path> resDirs = new ArrayList<>();
        Set<String> rPackages = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            Path dir = unpackAar(aar, target.resolve("aars"));
            copyClasses(dir, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && usesOwnR(dir, pkg)) {
                rPackages.add(pkg);
            }
        }
        for (Path aar : testAars) {
            copyClasses(unpackAar(aar, target.resolve("aars")), target.resolve("test-classes"));
        }
        Collections.addAll(rPackages, APP_PACKAGES);
        runAapt(base, target, frameworkRes, resDirs, rPackages);
    }

    private static List<Path> readList(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
        List<Path> list = new ArrayList<>();
        for (String p : text.split(File.pathSeparator)) {
            if (!p.isEmpty()) {
                list.add(Paths.get(p));
            }
        }
        return list;
    }

    /** Unpacks an AAR once (jetified when it is not an androidx or material one) and mends its res/ for aapt v1. */
    private static Path unpackAar(Path aar, Path work) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name);
        if (Files.exists(dir.resolve(".done"))) {
            return dir;
        }
        Files.createDirectories(work);
        String path = aar.toString().replace('\\', '/');
        Path source = aar;
        if (!path.contains("/androidx/") && !path.contains("/com/google/android/material/")) {
            source = work.resolve(name + "-jetified.aar");
            Processor processor = Processor.Companion.createProcessor3(
                    ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
            processor.transform2(Collections.singleton(new FileMapping(aar.toFile(), source.toFile())), true, false);
        }
        unzip(Files.readAllBytes(source), dir);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    mendForAapt1(f);
                }
            }
        }
        Files.write(dir.resolve(".done"), new byte[0]);
        return dir;
    }

    /** aapt v1 rejects three aapt2-era forms; this rewrites them in the unpacked copy. */
    private static void mendForAapt1(Path xml) throws IOException {
        String text = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
        String mended = text;
        if (xml.getParent().getFileName().toString().startsWith("values")) {
            mended = mended.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            mended = mended.replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]*\")", "<attr $1");
        } else if (xml.getParent().getFileName().toString().startsWith("layout")) {
            mended = mended.replace("\"@id/", "\"@+id/");
        }
        if (!mended.equals(text)) {
            Files.write(xml, mended.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void copyClasses(Path aarDir, Path out) throws IOException {
        Path stamp = out.resolve(".aar-" + aarDir.getFileName());
        if (Files.exists(stamp)) {
            return;
        }
        List<Path> jars = new ArrayList<>();
        jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> l = Files.list(libs)) {
                l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzip(Files.readAllBytes(jar), out);
            }
        }
        Files.write(stamp, new byte[0]);
    }

    private static void unzip(byte[] zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out)) {
                    continue;
                }
                Files.createDirectories(f.getParent());
                Files.write(f, readAll(in));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** A library needs an R class of its own only when its classes refer to one. */
    private static boolean usesOwnR(Path aarDir, String pkg) throws IOException {
        Path jar = aarDir.resolve("classes.jar");
        if (!Files.exists(jar)) {
            return false;
        }
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.getName().endsWith(".class") && indexOf(readAll(in), needle) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int indexOf(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void runAapt(Path base, Path target, String frameworkRes, List<Path> libRes,
                                Set<String> rPackages) throws Exception {
        Path rOut = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        if (Files.exists(apk) && Files.exists(rOut)) {
            long built = Files.getLastModifiedTime(apk).toMillis();
            if (newest(manifest) < built && newest(appRes) < built && newest(assets) < built) {
                return;
            }
        }
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>();
        Collections.addAll(cmd, "aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", rOut.toString(), "-F", apk.toString());
        if (Files.isDirectory(assets)) {
            Collections.addAll(cmd, "-A", assets.toString());
        }
        // The leftmost -S wins, so the app's own res/ comes first.
        Collections.addAll(cmd, "-S", appRes.toString());
        for (Path res : libRes) {
            Collections.addAll(cmd, "-S", res.toString());
        }
        Collections.addAll(cmd, "--extra-packages", String.join(":", rPackages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // aapt's R.java is mostly javadoc; without it javac is several times faster.
        try (Stream<Path> files = Files.walk(rOut)) {
            for (Path r : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                String text = new String(Files.readAllBytes(r), StandardCharsets.UTF_8);
                Files.write(r, text.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\n\\s*\n", "\n")
                        .getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static long newest(Path path) throws IOException {
        if (!Files.exists(path)) {
            return 0;
        }
        try (Stream<Path> files = Files.walk(path)) {
            return files.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.sorted(Collections.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
