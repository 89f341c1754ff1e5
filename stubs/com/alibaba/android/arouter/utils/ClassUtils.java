/*
 * Host stand-in for ARouter 1.5.2's class scan (com.alibaba.android.arouter.utils.ClassUtils;
 * it takes the place of the class of that name in arouter-api). ARouter's LogisticsCenter asks it
 * for the generated route tables (the classes of package com.alibaba.android.arouter.routes). The
 * library finds them by reading the APK's dex files, which a JVM host such as Robolectric has not;
 * this one lists them from the class path (class folders and jars) that loaded ARouter, and reads
 * the APK's dex files only where the class path lists none (an app on a device).
 */
package com.alibaba.android.arouter.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

public class ClassUtils {

    private static final String CLASS_SUFFIX = ".class";

    /**
     * The names of the classes in the package (and below it).
     *
     * @param context     the application
     * @param packageName for example com.alibaba.android.arouter.routes
     */
    public static Set<String> getFileNameByPackageName(Context context, final String packageName)
            throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        // ARouter's own method reads only the APK's dex files, on pool threads that it waits for
        // with a latch; that is where the declared InterruptedException comes from. Here the class
        // path is scanned first, and nothing on this path throws InterruptedException.
        Set<String> classNames = scanClassPath(packageName);
        if (classNames.isEmpty()) {
            classNames = scanDexFiles(context, packageName);
        }
        return classNames;
    }

    private static Set<String> scanClassPath(String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String folder = packageName.replace('.', '/');
        ClassLoader loader = ClassUtils.class.getClassLoader();
        Enumeration<URL> resources = loader != null ? loader.getResources(folder)
                : ClassLoader.getSystemResources(folder);
        while (resources.hasMoreElements()) {
            URL url = resources.nextElement();
            if ("file".equals(url.getProtocol())) {
                listFolder(new File(decode(url.getPath())), packageName, classNames);
            } else if ("jar".equals(url.getProtocol())) {
                URLConnection connection = url.openConnection();
                if (connection instanceof JarURLConnection) {
                    connection.setUseCaches(false);
                    try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                        listJar(jar, folder, classNames);
                    }
                }
            }
        }
        return classNames;
    }

    private static void listFolder(File dir, String packageName, Set<String> classNames) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                listFolder(file, packageName + "." + name, classNames);
            } else if (name.endsWith(CLASS_SUFFIX)) {
                classNames.add(packageName + "." + name.substring(0, name.length() - CLASS_SUFFIX.length()));
            }
        }
    }

    private static void listJar(JarFile jar, String folder, Set<String> classNames) {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(folder + "/") && name.endsWith(CLASS_SUFFIX)) {
                classNames.add(name.substring(0, name.length() - CLASS_SUFFIX.length()).replace('/', '.'));
            }
        }
    }

    private static String decode(String path) throws UnsupportedEncodingException {
        return URLDecoder.decode(path, "UTF-8");
    }

    /** On a device: the class names in the installed APK's dex files. */
    private static Set<String> scanDexFiles(Context context, String packageName) {
        Set<String> classNames = new HashSet<>();
        ApplicationInfo info = context.getApplicationInfo();
        List<String> paths = new ArrayList<>();
        // ARouter also adds the secondary dex zips that MultiDex extracts on VMs without native
        // MultiDex. This stub lists none of them, so on such a VM only the base APK and the split
        // APKs are read.
        if (info != null && info.sourceDir != null) {
            paths.add(info.sourceDir);
        }
        if (info != null && info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                paths.add(split);
            }
        }
        for (String path : paths) {
            if (!new File(path).isFile()) {
                continue;
            }
            DexFile dexFile = null;
            try {
                // Every path is opened with new DexFile here, whereas ARouter opens MultiDex's
                // extracted zips through DexFile.loadDex.
                dexFile = new DexFile(path);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    String className = entries.nextElement();
                    if (className.startsWith(packageName)) {
                        classNames.add(className);
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // Not a dex container that can be read here.
            } finally {
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (IOException ignored) {
                        // Nothing left to release.
                    }
                }
            }
        }
        return classNames;
    }
}
