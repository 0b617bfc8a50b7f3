package common;

/**
 * The single "no value" result of the functions here; the other unit names extend it.
 */
public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
