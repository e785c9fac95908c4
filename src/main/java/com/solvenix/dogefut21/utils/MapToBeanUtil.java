/*
 * Creates an instance through the public no-argument constructor and copies each non-null map
 * value into the field named by its key, using reflection.
 */
package com.solvenix.dogefut21.utils;

import java.lang.reflect.Field;
import java.util.Map;

public class MapToBeanUtil {

    public static <T> T toBean(Map<String, Object> map, Class<T> type) {
        try {
            T bean = type.getConstructor().newInstance();
            for (String key : map.keySet()) {
                Object value = map.get(key);
                // Null values are skipped, so those fields keep their constructor defaults. A key
                // with no field declared on the class itself, or a value of the wrong type, fails
                // alone and is printed while the other keys continue.
                if (value != null) {
                    try {
                        Field field = type.getDeclaredField(key);
                        field.setAccessible(true);
                        field.set(bean, value);
                        field.setAccessible(false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return bean;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when instantiation fails, for example when there is no public no-argument
        // constructor.
        return null;
    }
}
