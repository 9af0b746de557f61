/*
 * Supplies one shared Gson that reads a JSON null into a String field as an empty string.
 * getInstance creates the single helper under a class lock. getGson builds the Gson on first use
 * and caches it in a static field. Its factory returns StringTypeAdapter for String and null for
 * every other type, which makes Gson fall back to its built-in adapters. Writing is unchanged: a
 * null String is still written as JSON null.
 */
package app.audio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHelper {
    public static GsonHelper instance;
    public static Gson gson;

    public static GsonHelper getInstance(){
        synchronized (GsonHelper.class) {
        if (instance==null){
            instance = new GsonHelper();
        }
        }
        return instance;
    }

    public Gson getGson() {
        // StringAdapterFactory is an inner class, so creating it needs this GsonHelper instance.
        if (gson==null){
            //创建一个gson 的构建者
            GsonBuilder gsonBuilder = new GsonBuilder();
            //设置空值适配器工厂
            gsonBuilder.registerTypeAdapterFactory(new StringAdapterFactory<>());
            gson = gsonBuilder.create();
        }
        return gson;
    }

    /**
     * 字符串类型适配器，把 null 读成空字符串
     */
    public class StringTypeAdapter extends TypeAdapter {

        public void write(JsonWriter writer, Object value) throws IOException {
            String ret = (String) value;
            if (null == ret) {
                writer.nullValue();
            } else {
                writer.value(ret);
            }
        }
        //解析json的时候会调用
        public Object read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // nextNull consumes the null token; without it the reader would stay on that token
                // for the next read.
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
    }

    /**
     * 空值适配器工厂
     */
    public class StringAdapterFactory<T> implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        public  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            //获取调用进来的对象类型
            Class<T> rawType = (Class<T>) type.getRawType();
            //如果是 String 类型则调用string类型的空值适配器
            if (rawType == String.class) {
                return (TypeAdapter<T>) new StringTypeAdapter();
            }
            // Returning null tells Gson this factory does not handle the type.
            return null;
        }
    }
}
