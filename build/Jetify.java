// Run by android-res.sh as `java -cp asm.jar:asm-commons.jar Jetify.java OUT_DIR JAR...`: copies
// the AARs' classes into OUT_DIR, rewriting their references to the old Android support library
// to the androidx classes, as the Android Gradle plugin does with android.enableJetifier
// (refresh-layout-kernel is built against the support library).
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Jetify {

    /**
     * The first entry whose source prefix matches wins, so the specific ViewPager, RecyclerView
     * and CoordinatorLayout entries must stay above the broader package entries. For example,
     * android/support/v4/view/ViewPager$OnPageChangeListener hits the ViewPager entry and becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, not
     * androidx/core/view/ViewPager$OnPageChangeListener. Any other class under
     * android/support/design/widget/ falls through to the last entry.
     */
    private static final String[][] PREFIXES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/", "com/google/android/material/appbar/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] prefix : PREFIXES) {
                    if (name.startsWith(prefix[0])) {
                        // Only the prefix is swapped and the rest is kept:
                        // android/support/v4/view/ViewCompat becomes
                        // androidx/core/view/ViewCompat.
                        return prefix[1] + name.substring(prefix[0].length());
                    }
                }
                // Names matching no prefix are returned unchanged, which includes the JDK and
                // framework classes.
                return name;
            }
        };
        // args[0] is the output directory, and every later argument is an archive that is unpacked
        // into it.
        Path out = Path.of(args[0]);
        for (int i = 1; i < args.length; i++) {
            try (ZipFile jar = new ZipFile(args[i])) {
                for (ZipEntry entry : Collections.list(jar.entries())) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // Every file entry is written out, but only .class entries are rewritten;
                    // other entries are copied byte for byte.
                    byte[] bytes = jar.getInputStream(entry).readAllBytes();
                    if (entry.getName().endsWith(".class")) {
                        // Flag 0 copies frames and max stack/locals as they are instead of
                        // recomputing them, so no referenced class has to be loaded; renaming
                        // types leaves those sizes unchanged.
                        ClassWriter writer = new ClassWriter(0);
                        new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    // Entries with the same name in a later archive overwrite earlier ones,
                    // because Files.write creates or truncates the file.
                    Path file = out.resolve(entry.getName());
                    Files.createDirectories(file.getParent());
                    Files.write(file, bytes);
                }
            }
        }
    }
}
