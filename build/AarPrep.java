// Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's single-source launcher.
// It does what the Android Gradle plugin would do for this project, with Debian's aapt (v1):
//  1. unpacks every AAR on the class path and copies its classes into target/classes (test-only AARs into
//     target/test-classes),
//  2. rewrites the AARs' res for aapt v1 (res-aapt1), builds a small framework supplement for android:lStar,
//  3. runs aapt over src/main/res, the AARs' res and src/main/assets into target/app.ap_,
//  4. writes each library's R class from its R.txt with the ids of the compiled table,
//  5. checks the committed R.java against aapt's table and drops aapt's app R,
//  6. writes com/android/tools/test_config.properties for Robolectric.
// Arguments: key=value pairs: base (project dir), main (AAR list file), test (AAR list file).

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * base, target and aars are assigned at the top of main, and every helper resolves its paths
 * against them, so no helper works before main has set them.
 */
public class AarPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.calbedor.bloodpressuretracker";
    static Path base, target, aars;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so a value may contain '=': "base=/a=b" gives
        // key base and value /a=b. A repeated key keeps its last value, and an argument without
        // '=' makes substring throw.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        base = Paths.get(a.get("base")).toAbsolutePath();
        target = base.resolve("target");
        aars = target.resolve("aars");
        Files.createDirectories(aars);
        List<Path> main = list(a.get("main"));
        // Copied into a mutable list so removeAll can drop each AAR that is also a main
        // dependency; such an AAR is unpacked once, with its classes going to target/classes.
        List<Path> test = new ArrayList<>(list(a.get("test")));
        test.removeAll(main);

        // Only main AARs are kept in unpacked, so test AARs supply classes alone and their res and
        // R.txt are never read.
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : main) unpacked.add(unpack(aar, target.resolve("classes")));
        for (Path aar : test) unpack(aar, target.resolve("test-classes"));

        // Macros are gathered from every library before any res dir is rewritten, so one library
        // may use a macro defined in another; for a name defined twice, the one read last wins.
        Map<String, String> macros = new HashMap<>();
        for (Path dir : unpacked) collectMacros(dir.resolve("res"), macros);
        List<Path> resDirs = new ArrayList<>();
        for (Path dir : unpacked) {
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = dir.resolve("res-aapt1");
            // The marker is written only after sanitize returns, so a run that stops midway leaves
            // none and the next run deletes the partial output and redoes it.
            Path done = dir.resolve("res-aapt1.done");
            if (!Files.exists(done)) {
                deleteTree(out);
                sanitize(res, out, macros);
                Files.writeString(done, "");
            }
            resDirs.add(out);
        }
        Path supp = frameworkSupplement();
        // writeIds fills aars/app-ids, which the command below passes as a resource dir, so it has
        // to run before aapt does.
        writeIds(unpacked);
        Path gen = target.resolve("generated-sources/aapt");
        // Cleared on each run so the R class of a library no longer on the class path does not
        // stay behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = aars.resolve("symbols");
        Files.createDirectories(symbols);
        // -m writes R files into package dirs under -J, --auto-add-overlay lets resources found
        // only in later -S dirs be added, and --output-text-symbols produces the R.txt read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", supp.toString(),
                "-J", gen.toString(), "-F", target.resolve("app.ap_").toString(),
                "--output-text-symbols", symbols.toString(),
                "-S", base.resolve("src/main/res").toString(), "-S", aars.resolve("app-ids").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        run(cmd);

        Map<String, Integer> table = new HashMap<>();
        Map<String, String> arrays = new HashMap<>();
        // Library R classes take their values from this table, so their ids match the ones
        // compiled into app.ap_.
        readSymbols(symbols.resolve("R.txt"), table, arrays);
        writeLibraryRs(unpacked, gen, table, arrays);
        // Runs after writeLibraryRs, so the library R classes are already written even when this
        // check throws.
        checkCommittedR(gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<Path> list(String file) throws IOException {
        // A missing argument, a missing file or a file holding only whitespace each give an empty
        // list; otherwise the trimmed text is split on the platform path separator, so
        // "a.aar:b.aar" on Unix gives two paths.
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static Path unpack(Path aar, Path classesDir) throws IOException {
        // Only a trailing .aar is cut, so lib.aar unpacks to aars/lib; that dir is reused while
        // its marker exists, and the marker is written last so an interrupted unzip is redone.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aars.resolve(name);
        Path marker = dir.resolve(".unpacked");
        if (!Files.exists(marker)) {
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            Files.writeString(marker, "");
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // The output gets no jar manifest and only the base classes of multi-release jars.
            unzip(jar, classesDir, e -> !e.equals("META-INF/MANIFEST.MF") && !e.startsWith("META-INF/versions/"));
        }
        return dir;
    }

    interface Filter { boolean keep(String entry); }

    static void unzip(Path zip, Path to, Filter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.keep(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside to, such as ../x, is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry, because ZipInputStream ends each read at the
                // entry's end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * DOTALL lets a body span lines, and the lazy group stops at the first </macro>; group 1 is
     * the name, group 2 the body, stored trimmed.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path p : xmlFiles(res)) {
            // Only files in dirs whose name starts with values can declare macros; the sorted file
            // order makes the winner of duplicate names repeatable.
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    // Qualifier dirs for API levels above the framework's (29) reference resources it lacks.
    static boolean tooNew(String dir) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(dir);
        // Only the first -vN counts: values-v31 and values-night-v30 are dropped, values-v21 and
        // plain values are kept.
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static void sanitize(Path res, Path out, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = p.getParent().getFileName().toString();
                // Files under too-new qualifier dirs and hidden files are left out; the rest keep
                // their path relative to res.
                if (tooNew(dir) || p.getFileName().toString().startsWith(".")) continue;
                Path o = out.resolve(res.relativize(p).toString());
                Files.createDirectories(o.getParent());
                if (!p.toString().endsWith(".xml")) {
                    Files.copy(p, o);
                    continue;
                }
                String t = Files.readString(p);
                if (dir.startsWith("values")) t = rewriteValues(t);
                // Expansion repeats up to 10 times so a macro whose body names another resolves,
                // e.g. @macro/a to @macro/b to text takes two passes. An unknown name is put back
                // as written, so a file holding one loops all 10 passes; quoteReplacement keeps $
                // and backslashes in bodies literal.
                for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
                Files.writeString(o, t);
            }
        }
    }

    static String rewriteValues(String t) {
        t = MACRO.matcher(t).replaceAll("");
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
        // name="w">50%</item>; dimens without a trailing % are untouched.
        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        Matcher m = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            // The opening tag is the match minus the body and the 20-character closing tag:
            // <declare-styleable name="S">B</declare-styleable> leaves <declare-styleable
            // name="S">.
            String styleable = m.group().substring(0, m.group().length() - body.length() - "</declare-styleable>".length());
            Matcher fm = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(body);
            StringBuilder nb = new StringBuilder();
            while (fm.find()) fm.appendReplacement(nb, Matcher.quoteReplacement(fm.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            fm.appendTail(nb);
            body = nb.toString();
            Set<String> seen = new HashSet<>();
            StringBuilder kept = new StringBuilder();
            // A one-line self-closing attr whose name was already seen in this styleable is
            // dropped, keeping the first; multi-line attrs never match and stay. Splitting with -1
            // and appending a newline to each piece adds one blank line before the closing tag.
            for (String line : body.split("\n", -1)) {
                Matcher a = Pattern.compile("^\\s*<attr\\b[^>]*\\bname=\"([^\"]+)\"[^>]*/>\\s*$").matcher(line);
                if (a.find() && !seen.add(a.group(1))) continue;
                kept.append(line).append('\n');
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(styleable + kept + "</declare-styleable>"));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // android:lStar (API 31) is referenced by androidx.core; Debian's framework (API 29) lacks it.
    static Path frameworkSupplement() throws IOException, InterruptedException {
        Path dir = aars.resolve("fw-supp");
        Path apk = dir.resolve("android-supp.apk");
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n"
                + "  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        // With package android the attr is defined as android:lStar and the public line pins its
        // id; -x requests non-application resource ids. The apk is then given to the main run as a
        // second -I, and once it exists it is reused without rebuilding.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // Ids named in public.xml and in the libraries' R.txt, declared so that forward references resolve.
    static void writeIds(List<Path> unpacked) throws IOException {
        // A TreeSet drops duplicates and sorts, so ids.xml lists each id once in a fixed order.
        Set<String> ids = new TreeSet<>();
        Path pub = base.resolve("src/main/res/values/public.xml");
        if (Files.exists(pub)) {
            Matcher m = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"").matcher(Files.readString(pub));
            while (m.find()) ids.add(m.group(1));
        }
        for (Path dir : unpacked) {
            Path rtxt = dir.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ");
                // R.txt lines read "int id name value"; only int id lines add a name, and the
                // value is ignored.
                if (f.length >= 3 && f[0].equals("int") && f[1].equals("id")) ids.add(f[2]);
            }
        }
        Path out = aars.resolve("app-ids/values/ids.xml");
        Files.createDirectories(out.getParent());
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    static void readSymbols(Path rtxt, Map<String, Integer> table, Map<String, String> arrays) throws IOException {
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an initializer with spaces in one field: "int[] styleable S {
            // 0x0a, 0x0b }" stores arrays["styleable.S"] = "{ 0x0a, 0x0b }", and "int attr a 0x0a"
            // stores table["attr.a"] = 10.
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String key = f[1] + "." + f[2];
            if (f[0].equals("int[]")) arrays.put(key, f[3].trim());
            else table.put(key, Integer.decode(f[3].trim()));
        }
    }

    static void writeLibraryRs(List<Path> unpacked, Path gen, Map<String, Integer> table, Map<String, String> arrays)
            throws IOException {
        Map<String, Map<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Path dir : unpacked) {
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path rtxt = dir.resolve("R.txt");
            // An AAR without a manifest or with a missing or empty R.txt gets no R class.
            if (!Files.exists(manifest) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // A library declaring the app's package is skipped, leaving aapt's app R at that path
            // for checkCommittedR.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            // Libraries sharing a package merge into one R whose fields are the union of their
            // R.txt names.
            Map<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // Array names carry a [] prefix so the writer below can tell them from ints within
                // one sorted set.
                types.computeIfAbsent(f[1], k -> new TreeSet<>()).add((f[0].equals("int[]") ? "[]" : "") + f[2]);
            }
        }
        for (Map.Entry<String, Map<String, TreeSet<String>>> p : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String n : t.getValue()) {
                    // Values come from the compiled table, not the library's R.txt; a name missing
                    // there gets { } or 0.
                    if (n.startsWith("[]")) {
                        String name = n.substring(2);
                        String v = arrays.get(t.getKey() + "." + name);
                        if (v == null) v = "{ }";
                        sb.append("    public static final int[] ").append(name).append(" = ").append(v).append(";\n");
                    } else {
                        Integer v = table.get(t.getKey() + "." + n);
                        // A negative id prints as eight hex digits, which Java still accepts as an
                        // int literal.
                        sb.append("    public static final int ").append(n).append(" = 0x")
                                .append(Integer.toHexString(v == null ? 0 : v)).append(";\n");
                    }
                }
                sb.append("  }\n");
            }
            Path out = gen.resolve(p.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static Map<String, Integer> fields(Path rJava) throws IOException {
        Map<String, Integer> out = new HashMap<>();
        String type = null;
        // Each int field is filed under the last static final class seen above it; int[] fields
        // never match because the pattern needs a space after int.
        Pattern cls = Pattern.compile("static final class (\\w+)");
        Pattern fld = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = fld.matcher(line);
            // styleable ints are positions within styleable arrays, not resource ids.
            if (f.find() && type != null && !type.equals("styleable")) {
                out.put(type + "." + f.group(1), Integer.decode(f.group(2)));
            }
        }
        return out;
    }

    static void checkCommittedR(Path aaptR) throws IOException {
        Map<String, Integer> aapt = fields(aaptR);
        Map<String, Integer> committed = fields(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"));
        List<String> diff = new ArrayList<>();
        // Only names present in both files are compared; a name on just one side is not reported.
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            Integer v = aapt.get(e.getKey());
            if (v != null && !v.equals(e.getValue())) {
                diff.add(e.getKey() + " committed 0x" + Integer.toHexString(e.getValue()) + " aapt 0x" + Integer.toHexString(v));
            }
        }
        // Deleted before the check can throw, so aapt's app R never reaches compilation.
        Files.delete(aaptR);
        if (!diff.isEmpty()) {
            throw new IllegalStateException(diff.size() + " ids differ from the committed R.java (add them to "
                    + "res/values/public.xml):\n  " + String.join("\n  ", diff));
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout and read to its end before waitFor, so a full pipe cannot
        // stall the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : out.split("\n")) {
            if (!line.isBlank() && !line.contains("is beyond type entryCount") && !line.contains("entry count inconsistent")) System.out.println(line);
        }
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path before its parent, so files and subdirs are removed
            // before the dir holding them.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
