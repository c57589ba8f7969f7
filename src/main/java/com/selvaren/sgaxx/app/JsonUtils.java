package com.selvaren.sgaxx.app;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Thin wrappers over one shared Gson. A null JSON string parses to null.
 */
public class JsonUtils {

    static Gson gson = new Gson();

    private static JSONObject jsonObject;

    /**
     * JSON 字符串转对象
     */
    public static <T> T toBean(String jsonString, Class<T> cls) {
        T t = null;
        t = gson.fromJson(jsonString, cls);
        return t;
    }

    /**
     * 对象经 JSON 转换为指定类型
     */
    public static <T> T toBean(Object jsonString, Class<T> cls) {
        T t = null;
        // Converts by writing the object to JSON and reading it back, so only fields whose JSON
        // names match carry over.
        t = gson.fromJson(toJson(jsonString), cls);
        return t;
    }


    /**
     * JSON 字符串转带泛型的对象
     */
    public static <T> T toTBean(String jsonString, Class<?> cls, Class<?> elements) {
        T t = null;
        //使用GSON
        t = gson.fromJson(jsonString, new genOfJson(cls, elements));
        return t;
    }

    /**
     * 对象转 JSON
     */
    public static String toJson(Object src) {
        //使用GSON
        String jString = gson.toJson(src);
        return jString;
    }

    /**
     * 按带泛型的类型转 JSON
     */
    public static String toJson(Object src, Class<?> cls, Class<?> elements) {
        //使用GSON
        String jString = gson.toJson(src, new genOfJson(cls, elements));
        return jString;
    }

    /**
     * JSON 字符串转 List
     */
    public static <T> List<T> toList(String jsonString, Class<T> cls) {
        List<T> list = null;
        //使用GSON
        list = gson.fromJson(jsonString, new genOfJson(List.class, cls));
        return list;
    }

    public static <T> List<T> toList(Object jsonString, Class<T> cls) {
        List<T> list = null;
        //使用GSON
        list = gson.fromJson(JsonUtils.toJson(jsonString), new genOfJson(List.class, cls));
        return list;
    }

    public static <T> List<Map<String, T>> toListMap(String jsonString, Class<T> cls) {
        List<Map<String, T>> list = null;
        Type type = TypeToken.getParameterized(List.class, new mapOfJson(new Type[]{String.class, cls})).getType();
        list = gson.fromJson(jsonString, type);
        return list;
    }

    /**
     * 获得Map，键为 String
     */
    public static <V> Map<String, V> toMap(String jsonString, Type cls) {
        Map<String, V> map = null;
        // The key type is fixed to String and the value type comes from cls.
        Type[] types = new Type[]{String.class, cls};
        map = gson.fromJson(jsonString, new mapOfJson(types));
        return map;
    }

    /**
     * 获得Map，键值类型由 types 指定
     */
    public static <K, V> Map<K, V> toMap(String jsonString, Type[] types) {
        Map<K, V> map = null;
        // The types array is expected to be {key type, value type}, in that order.
        map = gson.fromJson(jsonString, new mapOfJson(types));
        return map;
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
            // A null argument becomes an empty array so getActualTypeArguments never returns null.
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
