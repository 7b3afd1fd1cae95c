/*
 * Checks ScanPointcut and SourceAndJarHandler against the compiled test classes and against a jar
 * built at run time. The jar case compiles an annotated source, packs it, and exposes it through a
 * swapped context class loader.
 */
package com.evdevia.aop;

import com.evdevia.aop.annotation.Aop;
import com.evdevia.aop.pointcut.ScanPointcut;
import com.evdevia.aop.sample.GreeterAspect;
import com.evdevia.aop.test.AopDefined;
import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.core.SourceAndJarHandler;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import javax.tools.ToolProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScanPointcutTest {

    @Test
    void findsAnnotatedClassesInClassFoldersAndSubPackages() {
        String[] root = {"com.evdevia.aop"};
        // Scanning the root with sub-packages must return GreeterAspect as the only aspect.
        assertEquals(Collections.singletonList(GreeterAspect.class), ScanPointcut.scanAspect(root));
        assertTrue(ScanPointcut.scanAop(root).contains(AopDefined.class));
        // com.evdevia.aop.test holds no aspect, so an empty list comes back.
        assertTrue(ScanPointcut.scanAspect(new String[] {"com.evdevia.aop.test"}).isEmpty());

        ScanBaseObject topOnly = new ScanBaseObject();
        topOnly.annotations = new Class[] {Aop.class};
        topOnly.packages = root;
        // With sub-packages off, only classes directly in com.evdevia.aop count, and none there
        // carries @Aop.
        assertTrue(new SourceAndJarHandler(false).scan(topOnly).scanResultClass.isEmpty());
    }

    @Test
    void findsAnnotatedClassesInsideAJar(@TempDir Path dir) throws Exception {
        Path source = dir.resolve("Packed.java");
        Files.write(source, "package com.evdevia.aop.jar; @com.evdevia.aop.annotation.Aop public class Packed {}".getBytes("UTF-8"));
        // The folder holding Aop is put on the compile class path so the annotation in the source
        // resolves.
        String classes = new File(Aop.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // The compiler returns 0 on success, so a compile error fails here instead of later at the
        // scan.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classes, "-d", dir.toString(), source.toString()));
        Path jar = dir.resolve("packed.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            // A folder entry precedes the class; addClass ignores it because it lacks the .class
            // suffix.
            out.putNextEntry(new JarEntry("com/evdevia/aop/jar/"));
            out.putNextEntry(new JarEntry("com/evdevia/aop/jar/Packed.class"));
            out.write(Files.readAllBytes(dir.resolve("com/evdevia/aop/jar/Packed.class")));
        }
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        // The jar loader delegates to the previous loader, so Aop resolves to the same class the
        // scanner checks for.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, previous)) {
            // getResources in the scanner goes through the context loader, so only this swap lets
            // it see the jar.
            Thread.currentThread().setContextClassLoader(loader);
            List<Class<?>> found = ScanPointcut.scanAop(new String[] {"com.evdevia.aop.jar"});
            assertEquals(1, found.size());
            assertEquals("com.evdevia.aop.jar.Packed", found.get(0).getName());
        } finally {
            // Restoring the previous loader keeps the swap from leaking into other tests.
            Thread.currentThread().setContextClassLoader(previous);
        }
    }
}
