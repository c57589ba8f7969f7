/*
 * Thin wrappers over one shared Gson instance for turning JSON into beans, lists and maps and
 * back. Generic targets are described by two small ParameterizedType classes: genOfJson for a raw
 * type with one argument, and mapOfJson for Map with given arguments. Gson reads these to build
 * typed collections instead of its default untyped ones.
 */
package com.selvaren.sgaxx.app;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * Gson is thread-safe, so every method shares this single instance.
     */
    static Gson gson = new Gson();

    private static JSONObject jsonObject;

    /**
     * JSON 字符串转对象
     */
    public static <T> T toBean(String jsonString, Class<T> cls) {
        return gson.fromJson(jsonString, cls);
    }

    /**
     * 对象经 JSON 转换为指定类型
     */
    public static <T> T toBean(Object jsonString, Class<T> cls) {
        // Converts an already parsed object, such as a map, into cls by serializing it and parsing
        // the result.
        return gson.fromJson(toJson(jsonString), cls);
    }


    /**
     * JSON 字符串转带泛型的对象
     */
    public static <T> T toTBean(String jsonString, Class<?> cls, Class<?> elements) {
        //使用GSON
        return gson.fromJson(jsonString, new genOfJson(cls, elements));
    }

    /**
     * 对象转 JSON
     */
    public static String toJson(Object src) {
        //使用GSON
        return gson.toJson(src);
    }

    /**
     * 按带泛型的类型转 JSON
     */
    public static String toJson(Object src, Class<?> cls, Class<?> elements) {
        //使用GSON
        return gson.toJson(src, new genOfJson(cls, elements));
    }

    /**
     * JSON 字符串转 List
     */
    public static <T> List<T> toList(String jsonString, Class<T> cls) {
        //使用GSON
        return gson.fromJson(jsonString, new genOfJson(List.class, cls));
    }

    /**
     * A String passed through this Object overload is serialized as a JSON string literal, not
     * parsed as JSON. The String overload above is chosen only when the argument's static type is
     * String.
     */
    public static <T> List<T> toList(Object jsonString, Class<T> cls) {
        //使用GSON
        return gson.fromJson(JsonUtils.toJson(jsonString), new genOfJson(List.class, cls));
    }

    public static <T> List<Map<String, T>> toListMap(String jsonString, Class<T> cls) {
        // Builds List<Map<String, cls>> by nesting a mapOfJson inside TypeToken's parameterized
        // List type.
        Type type = TypeToken.getParameterized(List.class, new mapOfJson(new Type[]{String.class, cls})).getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * 获得Map，键为 String
     */
    public static <V> Map<String, V> toMap(String jsonString, Type cls) {
        Type[] types = new Type[]{String.class, cls};
        return gson.fromJson(jsonString, new mapOfJson(types));
    }

    /**
     * 获得Map，键值类型由 types 指定
     */
    public static <K, V> Map<K, V> toMap(String jsonString, Type[] types) {
        return gson.fromJson(jsonString, new mapOfJson(types));
    }


    //集合 泛型
    public static class genOfJson implements ParameterizedType {
        private Class<?> rawClass;
        private Class<?> argClass;

        public genOfJson(Class<?> raw, Class<?> ele) {
            argClass = ele;
            rawClass = raw;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // Always a single argument, so this fits only one-parameter types such as List.
            return new Type[]{argClass};
        }

        @Override
        public Type getRawType() {
            return rawClass;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    //Map 泛型
    public static class mapOfJson implements ParameterizedType {
        private Type[] types;

        public mapOfJson(Type[] types) {
            // A null array becomes an empty argument list rather than null.
            this.types = null == types ? new Type[0] : types;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return types;
        }

        @Override
        public Type getRawType() {
            return Map.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
