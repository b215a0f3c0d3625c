/*
 * Reflects over every nested class of R and checks each static int field: ids must be unique
 * overall, share their upper 16 bits within a class, differ in those bits between classes, and
 * have 0x7f as their top byte.
 */
package com.ralnerex.science29018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsDistinctAndPackedWithItsClassType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Takes the upper 16 bits of the first field as the class's key, so 0x7f020001 gives
            // 0x7f02.
            int packageAndType = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(packageAndType));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, packageAndType, id >>> 16);
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
