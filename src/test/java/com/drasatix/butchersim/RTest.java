/*
 * Checks that every field of R's nested classes, except R.styleable, appears in an aapt resource
 * dump of target/res.apk with the same id, type and name.
 */
package com.drasatix.butchersim;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        // Dots become underscores so that dotted names in the dump match the underscored package
        // and field names in the formatted line.
        String dump = new String(p.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // For example, a value of 0x7f020001 gives "resource 0x7f020001 ...", with eight
                // zero-padded hex digits.
                String line = String.format("resource 0x%08x com_drasatix_butchersim:%s/%s:",
                        f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
