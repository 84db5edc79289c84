import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Turns an AAR built against the old support library into one that names androidx only, as the
 * Android Gradle plugin's Jetifier does (SmartRefreshLayout 2.0.5 needs it). Run by
 * build/android-res.sh with jetifier-processor on the class path:
 * {@code java -cp CP Jetify.java IN.aar OUT.aar}.
 */
public class Jetify {
  public static void main(String[] args) {
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    Processor processor = Processor.Companion.createProcessor3(config, false, false, false, false, false, null);
    processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    System.out.println("Jetify: " + args[0] + " -> " + args[1]);
  }
}
