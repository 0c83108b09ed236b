/*
 * Centralizes JSON conversion on one shared Jackson ObjectMapper that is configured once in the
 * static initializer and then reused by every method. Jackson supports this concurrent reuse as
 * long as the configuration is not changed afterwards. Each method turns Jackson's checked
 * exceptions into one of two private unchecked types, so callers see only a serialize or
 * deserialize failure with the cause attached. Strings, byte arrays, streams, trees and
 * already-built objects all pass through the same mapper, so the date and unknown-field rules set
 * below apply everywhere.
 */
package kd.bsc.bcc.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Json序列化和反序列化
 */
public class JsonUtil {

    private JsonUtil() { throw new IllegalStateException("JsonUtil class"); }

    private static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * json序列化反序列化配置初始化
     */
    static {
        // The JavaTimeModule is needed for java.time values; with WRITE_DATES_AS_TIMESTAMPS on and
        // both nanosecond features off, such values are written and read as numeric timestamps at
        // millisecond rather than nanosecond precision.
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.disable(SerializationFeature.WRITE_DATE_TIMESTAMPS_AS_NANOSECONDS);
        objectMapper.enable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // Unknown JSON fields are ignored rather than failing the parse, and a bean with no
        // serializable properties is written as {} instead of throwing.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.disable(DeserializationFeature.READ_DATE_TIMESTAMPS_AS_NANOSECONDS);
    }

    public static String stringify(Object o) {
        try {
            return objectMapper.writeValueAsString(o);
        } catch (IOException e) {
            throw new JsonSerializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static String toPretty(String json) {
        try {
            // Parsing to Object yields maps, lists and scalars, so the output is a reindented copy
            // of the input; a parse error surfaces as the JsonDeserializeException from parse, not
            // as a serialize failure.
            Object o = parse(json, Object.class);
            return objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(o);
        } catch (JsonProcessingException e) {
            throw new JsonSerializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static String prettyToString(String pretty) {
        // The reverse of toPretty: the round trip through Object drops all formatting whitespace,
        // giving compact single-line JSON.
        Object o = parse(pretty, Object.class);
        return stringify(o);
    }

    @SuppressWarnings("unused")
    public static Map<String, Object> parseToMap(Object object) {
        // Converts any object by writing it to JSON and reading it back, so nested beans also
        // become maps and lists, and date values appear as the numeric timestamps configured
        // above.
        String json = stringify(object);
        return parse(json, new TypeReference<Map<String, Object>>() {
        });
    }

    public static <T> T parse(String json, Class<T> clazz) {
        try {
            return objectMapper.readValue(json, clazz);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static <T> List<T> parseToList(String json, Class<T> clazz) {
        try {
            // A Class argument cannot carry a generic element type, so an ArrayList of clazz is
            // built here; without it the elements would come back as maps rather than as T.
            JavaType javaType = getCollectionType(ArrayList.class, clazz);
            return objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    public static <T> T parse(String json, TypeReference<T> type) {
        try {
            return objectMapper.readValue(json, type);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static JsonNode readTree(String json) {
        try {
            return objectMapper.readTree(json);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static <T> T treeToValue(JsonNode jsonNode, Class<T> clazz) {
        try {
            return objectMapper.treeToValue(jsonNode, clazz);
        } catch (JsonProcessingException e) {
            throw new JsonDeserializeException(e);
        }
    }

    public static <T> T deserialize(InputStream stream, Class<T> clazz) {
        try {
            return objectMapper.readValue(stream, clazz);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static <T> T deserialize(InputStream stream, TypeReference<T> type) {
        try {
            return objectMapper.readValue(stream, type);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static byte[] serialize(Object o) {
        try {
            return objectMapper.writeValueAsBytes(o);
        } catch (JsonProcessingException e) {
            throw new JsonSerializeException(e);
        }
    }

    public static <T> T deserialize(byte[] bytes, Class<T> clazz) {
        try {
            return objectMapper.readValue(bytes, clazz);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }

    @SuppressWarnings("unused")
    public static <T> T deserialize(byte[] bytes, TypeReference<T> typeReference) {
        try {
            return objectMapper.readValue(bytes, typeReference);
        } catch (IOException e) {
            throw new JsonDeserializeException(e);
        }
    }


    @SuppressWarnings("unused")
    public static <T> T convertValue(Object object, TypeReference<T> typeReference) {
        try {
            // convertValue reports failures as IllegalArgumentException rather than IOException,
            // which is why Exception is caught here.
            return objectMapper.convertValue(object, typeReference);
        } catch (Exception e) {
            throw new JsonDeserializeException(e);
        }
    }

    private static final class JsonSerializeException extends RuntimeException {

        JsonSerializeException(Throwable cause) {
            super("json serialize failure", cause);
        }
    }

    private static final class JsonDeserializeException extends RuntimeException {

        JsonDeserializeException(Throwable cause) {
            super("json deserialize failure", cause);
        }
    }

    private static JavaType getCollectionType(Class<?> collectionClass, Class<?>... elementClasses) {
        return objectMapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }
}
