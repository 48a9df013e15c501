/*
 * Helpers for copying, merging, converting and length-limiting org.json objects and arrays, plus a
 * builder for a four-entry report object. Conversion runs toStringList to toList to
 * collectNonNull, and toStringMap to toMap, each driven by a small reader callback that pulls one
 * value per index or key. Sanitizing runs sanitizeObject to sanitizeField to sanitizeValue, which
 * recurses into nested objects through sanitizeJson and into arrays through sanitizeArray and
 * sanitizeElement, cutting long strings in place. Key names, a suffix and log text are computed at
 * run time by decryptString, a 16-round Feistel routine that locks CipherState. Two static int
 * counters are rewritten modulo 128 by most methods and shared across all calls.
 */
package com.ironsource.adqualitysdk.sdk.json;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Shared counter starting at 1; every update adds a constant and keeps the result modulo 128,
     * so it stays in 0..127.
     */
    private static int mutationCounter = 1;
    /**
     * Paired counter, starting at 0 and kept in 0..127 the same way.
     */
    private static int rotationState;
    // Round keys for the string cipher (placeholder values).
    private static final int[] cipherKeys = new int[18];

    // Decodes an obfuscated string from its packed int form and cuts it to the given length.
    private static String decryptString(int[] buffer, int length) {
        // Holds CipherState.lock for the whole decode because the block halves and the index live
        // in static CipherState fields shared by every call.
        synchronized (CipherState.lock) {
            char[] data = new char[4];
            // Output holds two chars per input int, so length must not exceed twice the buffer
            // length; a two-int buffer gives at most four chars.
            char[] strBuffer = new char[buffer.length << 1];
            // Clones the round keys so any change made through the keys array during this call
            // stays out of cipherKeys.
            int[] keys = cipherKeys.clone();
            CipherState.index = 0;
            // Each pass consumes two ints as one block and writes four chars; the buffer length
            // must be even or buffer[index + 1] runs past the end.
            while (true) {
                int index = CipherState.index;
                if (index >= buffer.length) {
                    // Trims to length, so trailing chars of the last block are dropped.
                    return new String(strBuffer, 0, length);
                }
                int word = buffer[index];
                // Splits the two ints into four 16-bit chars, high half first, then rebuilds them
                // into the left and right 32-bit halves.
                char ch0 = data[0] = (char) (word >> 16);
                char ch1 = data[1] = (char) word;
                char ch2 = data[2] = (char) (buffer[index + 1] >> 16);
                index++;
                char ch3 = data[3] = (char) buffer[index];
                CipherState.left = (ch0 << 16) + ch1;
                CipherState.right = (ch2 << 16) + ch3;
                CipherState.mix(keys);
                // Each round xors left with its round key, passes it through transform, xors that
                // into right, and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.transform(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int previousLeft = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previousLeft;
                }
                // Undoes the final swap, then xors the halves with keys 16 and 17 before splitting
                // them back into chars.
                int oldLeft = CipherState.left;
                int swappedLeft = CipherState.left = CipherState.right;
                CipherState.right = oldLeft;
                int finalRight = oldLeft ^ keys[16];
                CipherState.right = finalRight;
                int finalLeft = swappedLeft ^ keys[17];
                CipherState.left = finalLeft;
                data[0] = (char) (finalLeft >>> 16);
                data[1] = (char) finalLeft;
                data[2] = (char) (finalRight >>> 16);
                data[3] = (char) finalRight;
                CipherState.mix(keys);
                int position = CipherState.index;
                // Chars go to positions 2*index through 2*index+3, and index advances by two ints,
                // matching the four chars just written.
                strBuffer[position << 1] = data[0];
                strBuffer[(position << 1) + 1] = data[1];
                strBuffer[(position << 1) + 2] = data[2];
                strBuffer[(position << 1) + 3] = data[3];
                CipherState.index = position + 2;
            }
        }
    }

    /**
     * Callback that pulls one typed value for a key; toMap stores whatever it returns, including
     * null.
     */
    public static interface ValueReader<T> {
        T getValue(JSONObject jsonObject, String key);
    }

    /**
     * Callback that pulls one typed item by index; collectNonNull drops null results.
     */
    public static interface ItemReader<T> {
        T getItem(JSONArray jsonArray, int i);
    }

    /**
     * Whether the sensitive key is stripped depends on the parity of mutationCounter + 91; with
     * the counter at 1 the sum is 92, even, so the key is kept.
     */
    public static JSONObject copyJsonObject(JSONObject properties) {
        int first = mutationCounter + 91;
        rotationState = first % 128;
        JSONObject result = copyJsonObjectFiltered(properties, first % 2 != 0);
        rotationState = (mutationCounter + 85) % 128;
        return result;
    }

    public static List<String> toStringList(JSONArray array) {
        // A null array gives null; otherwise the elements are the raw non-null items collected by
        // toList.
        if (array == null) {
            int second = mutationCounter + 15;
            rotationState = second % 128;
            if (second % 2 != 0) {
                throw null;
            }
            return null;
        }
        List<String> result = toList(array);
        int size = rotationState + 53;
        mutationCounter = size % 128;
        if (size % 2 == 0) {
            int i = 0 / 0;
        }
        return result;
    }

    /**
     * Recursion entry for a nested object: every field is sanitized, with no exclusions.
     */
    private static void sanitizeJson(JSONObject json, int maxStringLength) {
        mutationCounter = (rotationState + 89) % 128;
        sanitizeObject(json, maxStringLength, null);
        rotationState = (mutationCounter + 35) % 128;
    }

    public static JSONObject copyJsonObjectFiltered(JSONObject properties, boolean removeSensitive) {
        rotationState = (mutationCounter + 83) % 128;
        if (properties != null) {
            JSONObject result;
            try {
                // Deep-copies by serializing to text and parsing it back, so nested objects and
                // arrays in the copy are independent of the source.
                result = new JSONObject(properties.toString());
                if (!removeSensitive) {
                    return result;
                }
                // Only the top-level Constants.SENSITIVE_KEY entry is removed; nested ones stay.
                result.remove(Constants.SENSITIVE_KEY);
            } catch (JSONException e) {
                // A parse failure yields an empty object instead of an exception.
                return new JSONObject();
            }
            rotationState = (mutationCounter + 75) % 128;
            return result;
        }
        // Null input gives an empty object, never null.
        return new JSONObject();
    }

    public static <T> List<T> toList(JSONArray array) {
        // Keeps every element that opt returns as non-null; JSONObject.NULL entries are real
        // objects and so are kept.
        List<T> result = collectNonNull(array, new ItemReader<T>() {
            @Override
            public T getItem(JSONArray array, int i) {
                // The cast is unchecked, so an element of another type only fails later where it
                // is used as T.
                return (T) array.opt(i);
            }
        });
        int first = rotationState + 49;
        mutationCounter = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static void mergeInto(JSONObject dest, JSONObject src, boolean removeSensitive) {
        rotationState = (mutationCounter + 7) % 128;
        // Either side null makes this a no-op.
        if (!(dest == null || src == null)) {
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                mutationCounter = (rotationState + 113) % 128;
                String key = it.next();
                try {
                    // Overwrites same-named keys in dest; values are put by reference, so nested
                    // objects end up reachable from both objects.
                    dest.put(key, src.opt(key));
                } catch (JSONException e) {
                }
            }
            // Removal runs after the copy, so it also deletes a sensitive key dest already had.
            if (removeSensitive) {
                dest.remove(Constants.SENSITIVE_KEY);
            }
        }
    }

    public static List<String> getStringList(JSONObject properties, String key, List<String> defaultValue) {
        int first = rotationState + 123;
        mutationCounter = first % 128;
        if (first % 2 == 0) {
            properties.optJSONArray(key);
            throw null;
        }
        // properties must be non-null; a missing key or a non-array value returns defaultValue.
        JSONArray array = properties.optJSONArray(key);
        if (array == null) {
            rotationState = (mutationCounter + 53) % 128;
            return defaultValue;
        }
        return toStringList(array);
    }

    private static void sanitizeArray(JSONArray array, int maxStringLength) {
        mutationCounter = (rotationState + 91) % 128;
        // Sanitizes each element in place by index, re-reading the length on every pass.
        for (int i = 0; i < array.length(); i++) {
            sanitizeElement(array, i, maxStringLength);
            rotationState = (mutationCounter + 27) % 128;
        }
        mutationCounter = (rotationState + 79) % 128;
    }

    public static Map<String, String> toStringMap(JSONObject properties) {
        // Returns null for null properties; otherwise each value becomes its string form via
        // optString, so 5 becomes "5".
        Map<String, String> result = toMap(properties, new ValueReader<String>() {
            @Override
            public String getValue(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        int first = mutationCounter + 101;
        rotationState = first % 128;
        if (first % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static void merge(JSONObject dest, JSONObject src) {
        int first = mutationCounter + 21;
        rotationState = first % 128;
        // Removal of the sensitive key follows the parity of mutationCounter + 21; with the
        // counter at 1 the sum is 22, even, so nothing is removed.
        mergeInto(dest, src, first % 2 != 0);
    }

    public static JSONObject buildReport(int folderCount, int fileCount, long upTime, long idleTime) {
        JSONObject result = new JSONObject();
        JSONException error;
        report:
        {
            // Zero or positive upTime stores all four values as given; a negative one stores -1
            // under each of the four keys.
            if (upTime > -1L) {
                rotationState = (mutationCounter + 97) % 128;
                try {
                    result.put(decryptString(new int[]{-1541009894, -924313111},
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern(), folderCount);
                    result.put(decryptString(new int[]{1152688240, 266234741},
                            AndroidCharacter.getMirror('0') - 47).intern(), fileCount);
                    result.put(decryptString(new int[]{-1384553687, 680286553},
                            1 - Gravity.getAbsoluteGravity(0, 0)).intern(), upTime);
                    int[] idleKey = {-1056622296, 1788332105};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    result.put(decryptString(idleKey,
                            currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern(),
                            idleTime);
                    // Leaving the labelled block skips the error logging below.
                    break report;
                } catch (JSONException e) {
                    // A failed put keeps the entries already added and falls through to logging.
                    error = e;
                }
            } else {
                try {
                    result.put(decryptString(new int[]{-1541009894, -924313111},
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), -1);
                    result.put(decryptString(new int[]{1152688240, 266234741}, Color.green(0) + 1).intern(), -1);
                    result.put(decryptString(new int[]{-1384553687, 680286553},
                            -android.os.Process.getGidForName("")).intern(), -1);
                    result.put(decryptString(new int[]{-1056622296, 1788332105}, Color.green(0) + 1).intern(), -1);
                    break report;
                } catch (JSONException e) {
                    error = e;
                }
            }
            // Logs the caught exception with a computed tag and message; result is still returned,
            // possibly holding only some entries.
            Logger.getStackTrace(decryptString(new int[]{-1349732139, 783411595, -1008704245, 1979279449,
                            -1829298634, -306661175}, 8 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decryptString(new int[]{-1281885105, 1214876572, -490413162, 1461695234, 1240285503, 1538012776,
                            -1415646418, -772324787, -1864371192, -819063629, 542209106, -536855876, -1789634290,
                            1612620357, -2105414827, 1090236688}, 29 - (ViewConfiguration.getEdgeSlop() >> 16))
                            .intern(), error);
        }
        int last = mutationCounter + 103;
        rotationState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns null for a null array, else a new ArrayList of the reader's non-null results in
     * array order; if the reader returns null for index 1 of three, the list holds items 0 and 2.
     */
    public static <T> List<T> collectNonNull(JSONArray array, ItemReader<T> reader) {
        List<T> result = null;
        mutationCounter = (rotationState + 65) % 128;
        if (array != null) {
            List<T> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                T value = reader.getItem(array, i);
                if (value != null) {
                    items.add(value);
                }
                mutationCounter = (rotationState + 3) % 128;
            }
            result = items;
        }
        return result;
    }

    public static <T> Map<String, T> toMap(JSONObject properties, ValueReader<T> reader) {
        if (properties == null) {
            mutationCounter = (rotationState + 125) % 128;
            return null;
        }
        // HashMap does not keep the JSON key order.
        Map<String, T> result = new HashMap<>();
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Null values from the reader are stored, so containsKey is true even where get
            // returns null.
            result.put(key, reader.getValue(properties, key));
        }
        int i = mutationCounter + 17;
        rotationState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Sanitizes every field of the object except those named in blackList.
    public static void sanitizeObject(JSONObject json, int maxStringLength, List<String> blackList) {
        try {
            // names() is a snapshot, so values replaced in sanitizeField do not disturb the loop;
            // an object with no fields gives null and is skipped.
            JSONArray fieldNames = json.names();
            if (fieldNames != null) {
                rotationState = (mutationCounter + 9) % 128;
                for (int i = 0; i < fieldNames.length(); i++) {
                    mutationCounter = (rotationState + 35) % 128;
                    String fieldName = fieldNames.optString(i);
                    // A null blackList excludes nothing; names are matched exactly.
                    if (blackList != null) {
                        rotationState = (mutationCounter + 61) % 128;
                        if (blackList.contains(fieldName)) {
                            continue;
                        }
                    }
                    sanitizeField(json, fieldName, maxStringLength);
                }
            }
        } catch (JSONException e) {
            // A JSONException from any field stops the loop, leaving later fields untouched, and
            // is logged rather than thrown.
            int[] tagKey = {-1349732139, 783411595, -1008704245, 1979279449, -1829298634, -306661175};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger.getStackTrace(decryptString(tagKey,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10).intern(),
                    decryptString(new int[]{-1281885105, 1214876572, -1739218394, -69952560, -598892577, 1530458490,
                            -624014220, -1520230438, -1789634290, 1612620357, -2105414827, 1090236688},
                            TextUtils.getTrimmedLength("") + 21).intern(), e);
        }
    }

    private static String sanitizeValue(Object value, int maxStringLength) {
        int counter = rotationState;
        mutationCounter = (counter + 115) % 128;
        // Returns a replacement only for strings; nested objects and arrays are sanitized in place
        // and yield null, as do numbers, booleans and JSONObject.NULL.
        if (value instanceof JSONObject) {
            counter += 121;
            mutationCounter = counter % 128;
            sanitizeJson((JSONObject) value, maxStringLength);
        } else if (value instanceof JSONArray) {
            sanitizeArray((JSONArray) value, maxStringLength);
        } else if (value instanceof String) {
            counter += 65;
            mutationCounter = counter % 128;
            if (counter % 2 == 0) {
                ((String) value).length();
                throw null;
            }
            String originalString = (String) value;
            // A longer string keeps its first maxStringLength chars plus a computed suffix, so a
            // limit of 3 turns "abcdef" into "abc" and the suffix; maxStringLength must be
            // non-negative or substring throws.
            if (originalString.length() > maxStringLength) {
                StringBuilder builder = new StringBuilder().append(originalString.substring(0, maxStringLength));
                int[] suffixKey = {-1071674465, 310275926, -1727224816, 1312209778, -1801294351, -1058775554,
                        -64801234, 335709623};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                originalString = builder.append(decryptString(suffixKey,
                        14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).toString();
                mutationCounter = (rotationState + 97) % 128;
            }
            // Strings at or under the limit come back unchanged and are still written back by the
            // caller.
            return originalString;
        }
        return null;
    }

    private static void sanitizeField(JSONObject json, String fieldName, int maxStringLength) throws JSONException {
        rotationState = (mutationCounter + 77) % 128;
        String sanitized = sanitizeValue(json.opt(fieldName), maxStringLength);
        // Only string results are written back.
        if (sanitized != null) {
            // An empty string becomes null, and put with a null value removes the key from the
            // object.
            if (sanitized.equals("")) {
                int counter = mutationCounter + 115;
                rotationState = counter % 128;
                if (counter % 2 != 0) {
                    int i = 37 / 0;
                }
                sanitized = null;
            }
            json.put(fieldName, sanitized);
        }
    }

    /**
     * Array counterpart of sanitizeField, but an empty string is written as-is rather than
     * removed.
     */
    private static void sanitizeElement(JSONArray array, int i, int maxStringLength) {
        try {
            String sanitized = sanitizeValue(array.opt(i), maxStringLength);
            if (sanitized != null) {
                int counter = rotationState + 73;
                mutationCounter = counter % 128;
                int parity = counter % 2;
                // Replaces the element at index i, keeping the array length.
                array.put(i, sanitized);
                if (parity == 0) {
                    int j = 25 / 0;
                }
                rotationState = (mutationCounter + 17) % 128;
            }
            rotationState = (mutationCounter + 125) % 128;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
