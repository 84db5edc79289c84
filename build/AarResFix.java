import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the res/ of unpacked AARs, in place, into what aapt (v1) with Android 10's
 * framework-res.apk accepts. AARs are built by aapt2, which allows more. Run with
 * {@code java AarResFix.java DIR...}: each DIR is searched for res/ folders.
 *
 * <ul>
 *   <li>{@code <macro name="m">v</macro>} (aapt2 only): removed, and every {@code @macro/m} in any
 *       XML file replaced by v;
 *   <li>{@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
 *   <li>{@code <dimen name="d">30%</dimen>} becomes an item of format fraction;
 *   <li>outside values folders, {@code "@id/x"} becomes {@code "@+id/x"} (forward references);
 *   <li>{@code <attr name="android:x" format="..."/>} loses its format (aapt says "already defined");
 *   <li>a line naming a framework attribute or resource newer than API 29 (which Android 10's
 *       framework-res.apk lacks, listed in {@link #TOO_NEW}) is dropped, and so are folders whose
 *       qualifier says -v30 or higher (those resources would only matter on newer devices).
 * </ul>
 */
public class AarResFix {
  /** Framework names newer than API 29 that AARs use; extend when aapt names another. */
  static final List<String> TOO_NEW = List.of("@android:color/system_");

  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_WITH_FORMAT =
      Pattern.compile("(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
  static final Pattern ANDROID_ATTR_WITH_FORMAT_FIRST =
      Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern NEW_API_DIR = Pattern.compile(".*-v(\\d+)(-.*)?$");

  public static void main(String[] args) throws IOException {
    List<Path> resDirs = new ArrayList<>();
    for (String a : args) {
      try (Stream<Path> s = Files.find(Path.of(a), 2, (p, at) -> at.isDirectory() && p.getFileName().toString().equals("res"))) {
        s.forEach(resDirs::add);
      }
    }
    // drop folders for API 30+
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : (Iterable<Path>) s::iterator) {
          Matcher m = NEW_API_DIR.matcher(d.getFileName().toString());
          if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
      }
    }
    List<Path> xmls = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    // pass 1: collect and remove macros
    Map<String, String> macros = new LinkedHashMap<>();
    Map<Path, String> text = new LinkedHashMap<>();
    for (Path p : xmls) {
      String t = Files.readString(p, StandardCharsets.UTF_8);
      if (t.contains("<macro")) {
        Matcher m = MACRO.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        t = MACRO.matcher(t).replaceAll("");
      }
      text.put(p, t);
    }
    // pass 2: rewrite
    int changed = 0;
    for (Map.Entry<Path, String> e : text.entrySet()) {
      String orig = Files.readString(e.getKey(), StandardCharsets.UTF_8);
      String t = e.getValue();
      for (int round = 0; round < 5 && t.contains("@macro/"); round++) {
        for (Map.Entry<String, String> m : macros.entrySet()) {
          t = t.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
              .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
        }
      }
      if (t.contains("@macro/")) throw new IllegalStateException("unresolved macro in " + e.getKey());
      t = ID.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
      t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      if (!e.getKey().getParent().getFileName().toString().startsWith("values")) {
        // aapt2 takes @id/x before the view that declares @+id/x in the same file; aapt v1 does not
        t = t.replace("\"@id/", "\"@+id/");
      }
      t = ANDROID_ATTR_WITH_FORMAT.matcher(t).replaceAll("$1");
      t = ANDROID_ATTR_WITH_FORMAT_FIRST.matcher(t).replaceAll("$1$2");
      if (TOO_NEW.stream().anyMatch(t::contains)) {
        StringBuilder sb = new StringBuilder();
        for (String line : t.split("\n", -1)) {
          if (TOO_NEW.stream().noneMatch(line::contains)) sb.append(line).append('\n');
        }
        t = sb.substring(0, sb.length() - 1);
      }
      if (!t.equals(orig)) {
        Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
        changed++;
      }
    }
    System.out.println("AarResFix: " + resDirs.size() + " res dirs, " + macros.size() + " macros, " + changed + " files rewritten");
  }

  static void deleteTree(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      s.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }
}
