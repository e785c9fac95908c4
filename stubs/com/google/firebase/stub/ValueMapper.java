package com.google.firebase.stub;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub support, not part of any Firebase API: turns the app's values into the plain form the
 * in-memory Firestore and Realtime Database stand-ins store (maps, lists, Long, Double, Boolean,
 * String and the leaf types passed through), and back into the class a reader asks for. Beans are
 * read through their public fields and getters and filled through public fields and setters.
 */
public final class ValueMapper {

    private ValueMapper() {
    }

    /**
     * @param serverTimestamp annotation marking a null Date property the store fills with the
     *                        time of the write, or null when the store has none
     */
    public static Object toStored(Object value, Class<? extends Annotation> serverTimestamp) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Date) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        // Firestore's mapper refuses Character values and asks for String; here they are stored as
        // a one-letter string.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) {
                list.add(toStored(o, serverTimestamp));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings: " + e.getKey());
                }
                map.put((String) e.getKey(), toStored(e.getValue(), serverTimestamp));
            }
            return map;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Arrays are not stored, use a List: " + value.getClass());
        }
        // Any other java. or com.google.firebase. class is stored as it is, so a Set reaches the
        // store unchanged, where Firestore refuses every collection that is not a List.
        if (isLeaf(value.getClass())) {
            return value;
        }
        return beanToMap(value, serverTimestamp);
    }

    private static boolean isLeaf(Class<?> c) {
        String name = c.getName();
        return name.startsWith("com.google.firebase.") || name.startsWith("java.");
    }

    private static Map<String, Object> beanToMap(Object bean, Class<? extends Annotation> serverTimestamp) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field f : bean.getClass().getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
                continue;
            }
            try {
                Object v = f.get(bean);
                // A @ServerTimestamp on a property of any type gets a Date here; Firestore allows
                // the annotation only on Date and Timestamp properties.
                if (v == null && serverTimestamp != null && f.isAnnotationPresent(serverTimestamp)) {
                    v = new Date();
                }
                map.put(f.getName(), toStored(v, serverTimestamp));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Method m : bean.getClass().getMethods()) {
            String property = getterProperty(m);
            if (property == null || map.containsKey(property)) {
                continue;
            }
            try {
                Object v = m.invoke(bean);
                if (v == null && serverTimestamp != null && m.isAnnotationPresent(serverTimestamp)) {
                    v = new Date();
                }
                map.put(property, toStored(v, serverTimestamp));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class) {
            return decapitalize(n.substring(3));
        }
        if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) {
            return decapitalize(n.substring(2));
        }
        return null;
    }

    private static String decapitalize(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Converts a stored value to the given type; numbers narrow to the requested width, and a map
     * whose keys are 0..n-1 reads as a list (the Realtime Database keeps lists that way).
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromStored(Object stored, Type type) {
        if (stored == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return (T) stored;
        }
        // A number too big for the type is cut silently (5000000000 read as int gives 705032704),
        // where Firestore's mapper throws.
        if (raw == Integer.class || raw == int.class) {
            return (T) Integer.valueOf(number(stored, type).intValue());
        }
        if (raw == Long.class || raw == long.class) {
            return (T) Long.valueOf(number(stored, type).longValue());
        }
        if (raw == Double.class || raw == double.class) {
            return (T) Double.valueOf(number(stored, type).doubleValue());
        }
        if (raw == Float.class || raw == float.class) {
            return (T) Float.valueOf(number(stored, type).floatValue());
        }
        if (raw == Short.class || raw == short.class) {
            return (T) Short.valueOf(number(stored, type).shortValue());
        }
        if (raw == Byte.class || raw == byte.class) {
            return (T) Byte.valueOf(number(stored, type).byteValue());
        }
        if (raw == Boolean.class || raw == boolean.class || raw == String.class) {
            if (!raw.isInstance(stored) && !(raw == boolean.class && stored instanceof Boolean)) {
                throw new IllegalArgumentException("Cannot convert " + stored.getClass().getSimpleName() + " to " + raw.getSimpleName());
            }
            return (T) stored;
        }
        if (raw.isEnum()) {
            return (T) Enum.valueOf((Class<Enum>) raw, (String) stored);
        }
        if (List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object o : asList(stored)) {
                list.add(fromStored(o, element));
            }
            return (T) list;
        }
        if (Map.class.isAssignableFrom(raw) && (raw.isInterface() || raw.getName().startsWith("java."))) {
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) stored).entrySet()) {
                map.put(e.getKey(), fromStored(e.getValue(), valueType));
            }
            return (T) map;
        }
        if (raw.isInstance(stored)) {
            return (T) stored;
        }
        if (stored instanceof Map) {
            // A bean, or a map class of its own (such as a JSON model) filled through setters.
            return (T) mapToBean((Map<String, Object>) stored, raw);
        }
        throw new IllegalArgumentException("Cannot convert " + stored.getClass().getSimpleName() + " to " + raw.getName());
    }

    private static Number number(Object stored, Type type) {
        if (!(stored instanceof Number)) {
            throw new IllegalArgumentException("Cannot convert " + stored.getClass().getSimpleName() + " to " + type);
        }
        return (Number) stored;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object stored) {
        if (stored instanceof List) {
            return (List<Object>) stored;
        }
        Map<String, Object> map = (Map<String, Object>) stored;
        List<Object> list = new ArrayList<>(Collections.nCopies(map.size(), null));
        for (Map.Entry<String, Object> e : map.entrySet()) {
            list.set(Integer.parseInt(e.getKey()), e.getValue());
        }
        return list;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Object mapToBean(Map<String, Object> map, Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                String property = e.getKey();
                Field field = publicField(c, property);
                if (e.getValue() == null) {
                    continue;
                }
                if (field != null) {
                    field.set(bean, fromStored(e.getValue(), field.getGenericType()));
                    continue;
                }
                String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
                for (Method m : c.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
                        m.invoke(bean, (Object) fromStored(e.getValue(), m.getGenericParameterTypes()[0]));
                        break;
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + c.getName() + ": " + e, e);
        }
    }

    private static Field publicField(Class<?> c, String name) {
        try {
            Field f = c.getField(name);
            int mod = f.getModifiers();
            return Modifier.isStatic(mod) || Modifier.isFinal(mod) ? null : f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
