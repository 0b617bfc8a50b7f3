package app.actions;

import kotlin.jvm.internal.Reflection;

public final class ClassKeys {
    private ClassKeys() {
    }

    /**
     * The container key of a type: its Kotlin class.
     */
    public static Object keyOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static String nameOf(Class type) {
        return type.getSimpleName();
    }
}
