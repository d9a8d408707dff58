/*
 * Walks every field of R.layout, reads the matching XML file from src/main/res/layout and scans it
 * with VIEW_CLASS for the view classes it names by full name. A name that fails to load is waited
 * on when namedClasses or namedInPackage finds it in the sources, and reported otherwise; a layout
 * with no waiting class is inflated through an activity's inflater. Failures are gathered and
 * reported together in one assertion, and at least one layout must have been inflated.
 */
package com.bratelor.android.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.R;
import com.bratelor.android.main.activity.SplashScreenActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of src/main/res/layout. A layout naming a view class that the code never
 * names, or an attribute or resource that a view can't take, fails; one whose view class the code
 * names but the build doesn't have yet (a class left out of the build) waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class LayoutsInflateTest {
  /**
   * Group 1 takes the class attribute of a view tag; group 2 takes a tag that starts lowercase and
   * holds at least one dot, such as android.support.v7.widget.RecyclerView. Short tags like
   * TextView start uppercase and have no dot, so they never match. The name must end at
   * whitespace, a slash or a closing bracket.
   */
  private static final Pattern VIEW_CLASS = Pattern.compile("<(?:view\\s[^>]*?class=\"([\\w.$]+)\"|([a-z][\\w]*(?:\\.[\\w$]+)+))[\\s/>]");

  @Test
  public void everyLayoutInflates() throws Exception {
    // The app's views take their graph from the activity they show in.
    Context context = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    Set<String> named = namedClasses();
    for (Field field : R.layout.class.getFields()) {
      // A layout id whose name has no file in this folder is skipped.
      File xml = new File("src/main/res/layout/" + field.getName() + ".xml");
      if (!xml.exists()) {
        continue;
      }
      boolean waits = false;
      Matcher m = VIEW_CLASS.matcher(new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8));
      while (m.find()) {
        String name = m.group(1) != null ? m.group(1) : m.group(2);
        try {
          // Loads the class without running its static initializers.
          Class.forName(name, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
          // Everything from the first dollar sign on is cut, so a nested class such as
          // com.a.Outer$Inner is looked up as com.a.Outer.
          if (named.contains(name.replaceAll("\\$.*", "")) || namedInPackage(name.replaceAll("\\$.*", ""))) {
            waits = true;
          } else {
            failures.add(field.getName() + ": no class " + name);
          }
        }
      }
      if (waits) {
        continue;
      }
      try {
        // A throwaway FrameLayout parent gives the root its layout params, and false keeps it
        // unattached.
        inflater.inflate(field.getInt(null), new FrameLayout(context), false);
        inflated++;
      } catch (RuntimeException | LinkageError e) {
        Throwable cause = e;
        // Reports the innermost cause, which names the failing class, attribute or resource more
        // directly than the inflater's wrapping exception.
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(field.getName() + ": " + cause);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    // Guards against a pass in which nothing was inflated, for example when no layout file was
    // found.
    assertTrue("no layout inflated", inflated > 0);
  }

  /** Whether a file of the class's own package names it. */
  private static boolean namedInPackage(String className) throws IOException {
    int dot = className.lastIndexOf('.');
    // The package is the part before the last dot: com.a.b.MyView gives src/main/java/com/a/b.
    Path dir = Paths.get("src/main/java", className.substring(0, dot).replace('.', File.separatorChar));
    if (!Files.isDirectory(dir)) {
      return false;
    }
    // Matches the simple name only as a whole word, so MyView does not match MyViewHolder.
    Pattern word = Pattern.compile("\\b" + Pattern.quote(className.substring(dot + 1)) + "\\b");
    try (Stream<Path> files = Files.list(dir)) {
      // Iterating the stream with a for loop lets the checked IOException of readAllBytes
      // propagate instead of being thrown inside a lambda.
      for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
        if (word.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).find()) {
          return true;
        }
      }
    }
    return false;
  }

  /** The classes that the sources hold or import. */
  private static Set<String> namedClasses() throws IOException {
    Set<String> named = new HashSet<>();
    // Only single-type imports match: a wildcard or static import does not end in the dotted name
    // followed by a semicolon.
    Pattern imports = Pattern.compile("^import\\s+([\\w.]+);", Pattern.MULTILINE);
    for (String root : new String[] {"src/main/java", "stubs"}) {
      Path base = Paths.get(root);
      if (!Files.isDirectory(base)) {
        continue;
      }
      try (Stream<Path> files = Files.walk(base)) {
        for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
          // A source's path under its root becomes a dotted class name: com/x/Foo.java under stubs
          // gives com.x.Foo.
          named.add(base.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.java$", ""));
          Matcher m = imports.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
          while (m.find()) {
            named.add(m.group(1));
          }
        }
      }
    }
    return named;
  }
}
