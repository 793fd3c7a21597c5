// Stand-in for an obfuscated helper (androidx.activity.d) seen at its call site: joins a text and a value.
package androidx.activity;

public final class d {
    public static String l(String text, Object value) {
        return text + value;
    }
}
