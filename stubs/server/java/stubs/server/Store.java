/* Part of the stand-in for the app's API server (the real one can't be had): the in-memory data
 * the endpoints work on. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Named lists of records (each a map from field to value, as in the JSON the app reads), the
 * users' log-in tokens, the SMS codes "sent" and the payments made. Every data file NAME.json in
 * the data folder holds a JSON array of objects and becomes the list NAME; whole numbers load as
 * Long, others as Double. The user records are the list "users", with the fields the profile
 * reply carries plus "password" (MD5 hex, as the app sends it).
 *
 * All methods lock the store; ApiServer also holds that lock while a handler runs.
 */
public class Store {

    public static final String USERS = "users";

    private final Map<String, List<Map<String, Object>>> lists = new HashMap<>();
    private final Map<String, Object> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    synchronized void load(File folder) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            throw new IOException("No data folder at " + folder.getAbsolutePath());
        }
        for (File file : files) {
            if (file.getName().endsWith(".json")) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                List<Map<String, Object>> list = list(file.getName().substring(0, file.getName().length() - 5));
                for (JsonElement element : (JsonArray) new JsonParser().parse(text)) {
                    list.add((Map<String, Object>) toJava(element));
                }
            }
        }
    }

    private static Object toJava(JsonElement element) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                String number = primitive.getAsString();
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
            }
            return primitive.getAsString();
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), toJava(entry.getValue()));
        }
        return map;
    }

    /**
     * The live list of this name, made empty on first use.
     */
    public synchronized List<Map<String, Object>> list(String name) {
        List<Map<String, Object>> list = lists.get(name);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(name, list);
        }
        return list;
    }

    /**
     * The record whose "id" reads as the given id (1, 1L and "1" are the same), or null.
     */
    public synchronized Map<String, Object> byId(String listName, Object id) {
        for (Map<String, Object> record : list(listName)) {
            if (String.valueOf(record.get("id")).equals(String.valueOf(id))) {
                return record;
            }
        }
        return null;
    }

    /**
     * Appends the record; one without an "id" gets the next free whole number.
     */
    public synchronized Map<String, Object> add(String listName, Map<String, Object> record) {
        if (record.get("id") == null) {
            long next = 1;
            for (Map<String, Object> other : list(listName)) {
                if (other.get("id") instanceof Number) {
                    next = Math.max(next, ((Number) other.get("id")).longValue() + 1);
                }
            }
            record.put("id", next);
        }
        list(listName).add(record);
        return record;
    }

    public synchronized boolean remove(String listName, Object id) {
        return list(listName).remove(byId(listName, id));
    }

    /**
     * The records whose field reads as value. An empty or null value filters nothing, as the app
     * sends "" for "any".
     */
    public static List<Map<String, Object>> where(List<Map<String, Object>> records, String field, String value) {
        if (value == null || value.isEmpty()) {
            return records;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (value.equals(String.valueOf(record.get(field)))) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * The records where any of the fields contains the keyword; an empty keyword filters nothing.
     */
    public static List<Map<String, Object>> like(List<Map<String, Object>> records, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) {
            return records;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            for (String field : fields) {
                Object value = record.get(field);
                if (value != null && String.valueOf(value).contains(keyword)) {
                    found.add(record);
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Page "page" (from 1, default 1) of "rows" records (default 10); past the end it is empty.
     */
    public static <T> List<T> page(List<T> records, String page, String rows) {
        int pageNo = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        int size = rows == null || rows.isEmpty() ? 10 : Integer.parseInt(rows);
        int from = Math.max(0, (pageNo - 1) * size);
        if (from >= records.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(records.subList(from, Math.min(records.size(), from + size)));
    }

    /**
     * The user whose consumername or cellphone is this, or null.
     */
    public synchronized Map<String, Object> findUser(String name) {
        for (Map<String, Object> user : list(USERS)) {
            if (name != null && (name.equals(user.get("consumername")) || name.equals(user.get("cellphone")))) {
                return user;
            }
        }
        return null;
    }

    /**
     * A new user named after the phone; null when the phone is taken.
     */
    public synchronized Map<String, Object> signUp(String cellphone, String md5Password) {
        if (findUser(cellphone) != null) {
            return null;
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("consumername", cellphone);
        user.put("cellphone", cellphone);
        user.put("password", md5Password);
        return add(USERS, user);
    }

    /**
     * A fresh token for the user named so, or null when the name or password is wrong.
     */
    public synchronized String logIn(String name, String md5Password) {
        Map<String, Object> user = findUser(name);
        if (user == null || md5Password == null || !md5Password.equalsIgnoreCase(String.valueOf(user.get("password")))) {
            return null;
        }
        return newToken(user);
    }

    /**
     * A fresh token for this user; earlier tokens stay valid.
     */
    public synchronized String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id"));
        return token;
    }

    public synchronized Map<String, Object> userByToken(String token) {
        Object id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(USERS, id);
    }

    /**
     * "Sends" a new six-digit code to the phone and returns it.
     */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * True when the code is the last one sent to the phone; a code works once.
     */
    public synchronized boolean checkSms(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /**
     * Payments are a service: an order stays unpaid unless test code marks it paid.
     */
    public synchronized boolean isPaid(String orderNo) {
        return paidOrders.contains(orderNo);
    }

    public synchronized void markPaid(String orderNo) {
        paidOrders.add(orderNo);
    }
}
