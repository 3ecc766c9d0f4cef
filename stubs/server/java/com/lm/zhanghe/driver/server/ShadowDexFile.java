// Robolectric shadow standing for the device's dex runtime, so that ARouter finds its route tables.
package com.lm.zhanghe.driver.server;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device ARouter (ClassUtils.getFileNameByPackageName) finds its generated tables by opening the APK
 * with {@code new DexFile(apkPath)} and filtering {@code entries()} by package
 * {@code com.alibaba.android.arouter.routes}. On the JVM there is no dex, so this shadow answers
 * {@code entries()} with the classes of that package found on the test class path
 * (the app's own ARouter$$Root$$app etc. and arouter-api's ARouter$$Root$$arouterapi etc.).
 * ARouter's own init code then loads everything exactly as on a device.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    @Implementation
    protected void __constructor__(String fileName) {
        // nothing to open
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classesInPackage(ROUTES_PACKAGE));
    }

    @Implementation
    protected void close() {
    }

    static Set<String> classesInPackage(String pkg) {
        String dir = pkg.replace('.', '/');
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(dir);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        String n = f.getName();
                        if (n.endsWith(".class")) names.add(pkg + "." + n.substring(0, n.length() - 6));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
